/*
 * Logs a member in and checks the VIP grid: its one goods shows the member price, and a tap opens
 * the details of goods 3. Then it clears the saved USER_ID and checks that the same tap shows a
 * login toast and opens the login screen.
 */
package com.shopping.mall.lanke.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;

import org.junit.Test;

/** The VIP-zone goods; a tap opens their details, or the login screen without a user. */
public class ShengjiProductActivityTest extends AppTest {
    @Test
    public void listsTheMemberGoods() {
        login(member(null));
        ShengjiProductActivity a = launch(ShengjiProductActivity.class);
        assertEquals("VIP专区", text(a, R.id.te_sendmessage_title));
        RecyclerView grid = a.findViewById(R.id.rv_shengji);
        waitUntil(() -> grid.getChildCount() == 1);
        assertEquals("会员升级礼包", text(grid.getChildAt(0), R.id.image_shop_name));
        assertEquals("会员价:￥399.00", text(grid.getChildAt(0), R.id.image_shop_price_news));
        grid.getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details id is the goods id as a string.
        assertEquals("3", details.getStringExtra("id"));

        // With USER_ID saved as empty, the same already-open grid now refuses the tap, so the
        // login check is made on each tap and not only at launch.
        SharePreferencesUtil.saveStr(app(), "USER_ID", "");
        grid.getChildAt(0).performClick();
        assertEquals("亲，你还没登录或登录已失效！", toast());
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
