/*
 * Launches each static page in turn and checks its title or text, then how its back control
 * leaves. Three pages finish themselves, while the placeholder page started with a name extra
 * starts the main tabs instead. The closing loop only checks that three more pages stay open right
 * after launch.
 */
package com.shopping.mall.babaoyun.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.HomeTypeDetailsActivity;
import com.shopping.mall.babaoyun.activity.home.SeeNewsActivity;
import com.shopping.mall.babaoyun.activity.userliushui.EmityActivity;
import com.shopping.mall.babaoyun.activity.userliushui.MyfirstVipActivity;
import com.shopping.mall.babaoyun.activity.userliushui.VipDianpuActivity;
import com.shopping.mall.babaoyun.activity.yiyun.EmityDataActivity;
import com.shopping.mall.babaoyun.activity.yiyun.JiankangBaoActivity;

import org.junit.Test;

/** The static pages open with their titles and texts, and back closes them (or, on the placeholder page, goes to the main tabs). */
public class AboutmeActivityTest extends AppTest {
    @Test
    public void staticPagesShowTheirContent() {
        Activity a = launch(AboutmeActivity.class);
        assertEquals("联系我们", text(a, R.id.te_sendmessage_title));
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());

        // Only the title of the registration page is checked here; its back control is not tapped.
        a = launch(RegistrationProtocolActivity.class);
        assertEquals("注册协议", text(a, R.id.te_sendmessage_title));

        a = launch(MyfirstVipActivity.class);
        assertEquals("示例优选授权代理协议", text(a, R.id.te_sendmessage_title));
        assertTrue(text(a, R.id.tv_xieyiContent).startsWith("示例优选电子商务平台\n授权代理协议"));
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());

        // The "guo_num" extra is copied unchanged into tv_wenzi2, so "3" in gives "3" shown.
        a = launch(JiankangBaoActivity.class, new Intent(app(), JiankangBaoActivity.class).putExtra("guo_num", "3"));
        assertEquals("健康包", text(a, R.id.te_sendmessage_title));
        assertEquals("3", text(a, R.id.tv_wenzi2));

        // Here the "name" extra becomes the page title.
        a = launch(EmityActivity.class, new Intent(app(), EmityActivity.class).putExtra("name", "视频宣传"));
        assertEquals("视频宣传", text(a, R.id.tv_title));
        click(a, R.id.rl_back);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        a = launch(EmityDataActivity.class);
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());

        // Each element of the raw Class array is taken as a Class<? extends Activity>, and no such
        // page may finish itself at launch.
        for (Class<? extends Activity> page : new Class[]{SeeNewsActivity.class, VipDianpuActivity.class, HomeTypeDetailsActivity.class}) {
            assertFalse(launch(page).isFinishing());
        }
    }
}
