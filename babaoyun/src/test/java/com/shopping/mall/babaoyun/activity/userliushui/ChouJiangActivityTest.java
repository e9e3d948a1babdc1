/*
 * Opens the lucky-draw web page and checks its URL, which is built from the server base, the user
 * id and the stored token. It also checks that the top button opens MainActivity. Finally it
 * checks that a weixin: link with nothing to handle it brings up a toast.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The lucky-draw page of the user, from the shop's server; close goes to the main tabs; a WeChat link without WeChat asks for it. */
public class ChouJiangActivityTest extends AppTest {
    @Test
    public void opensTheLuckyDraw() {
        Store.User u = login(member(null));
        ChouJiangActivity a = launch(ChouJiangActivity.class);
        assertEquals("抽奖专区", text(a, R.id.te_sendmessage_title));
        WebView page = a.findViewById(R.id.wv_h5);
        // The URL carries the user id and the TOKEN from shared preferences as path segments after
        // user/zhuanpan.
        assertEquals(server.url() + "user/zhuanpan/user_id/" + u.user_id + "/token/" + SharePreferencesUtil.getStr(a, "TOKEN"),
                shadowOf(page).getLastLoadedUrl());

        click(a, R.id.btn_view_top_send);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With checkActivities on, Robolectric refuses to start intents that no activity resolves,
        // as on a device without WeChat.
        shadowOf(a.getApplication()).checkActivities(true);
        // The WebViewClient is called directly, as if the page had followed the link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1");
        assertEquals("请先安装微信", toast());
    }
}
