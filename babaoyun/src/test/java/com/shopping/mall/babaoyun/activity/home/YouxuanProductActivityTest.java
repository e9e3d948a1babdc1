/*
 * Tests the member mall's themed list and the hot-goods list against the store's goods. The themed
 * list is opened from an entry in HomeActivity's home list. A member goods row opens its details
 * without a login, while an ordinary row first sends the user to log in; after login it opens with
 * its id and typi_id. The hot list's rows show two-decimal prices and open their goods.
 */
package com.shopping.mall.babaoyun.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;

import org.junit.Test;

/** The member mall's themed lists (member goods open freely, others after the login) and the hot-goods list. */
public class YouxuanProductActivityTest extends AppTest {
    @Test
    public void listsThemedAndHotGoods() throws Exception {
        RecyclerView mall = launch(HomeActivity.class).findViewById(R.id.rv_home);
        // The home list is measured and laid out by hand so the themed entry view exists to be
        // clicked; a 4000 height leaves room for it.
        mall.measure(0, 0);
        mall.layout(0, 0, 1000, 4000);
        mall.findViewById(R.id.rl_vip_zhuanxiang).performClick();
        YouxuanProductActivity themed = (YouxuanProductActivity) follow(nextStarted());
        assertEquals("会员专享", text(themed, R.id.te_sendmessage_title));
        RecyclerView rows = themed.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("会员升级礼包", text(rows.getChildAt(0), R.id.image_shop_name));
        assertEquals("积分兑换保温杯", text(rows.getChildAt(1), R.id.image_shop_name));
        // Row 0 is member goods 3 and opens with no login; row 1, goods 7, starts LogActivity
        // until login(member(null)) and only then opens its details.
        rows.getChildAt(0).performClick();
        assertEquals("3", nextStarted().getStringExtra("id"));
        rows.getChildAt(1).performClick();
        assertEquals("亲，你还没登录或登录已失效！", toast());
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());
        login(member(null));
        rows.getChildAt(1).performClick();
        Intent details = nextStarted();
        assertEquals("7", details.getStringExtra("id"));
        assertEquals("119", details.getStringExtra("typi_id"));

        HotProductActivity hot = launch(HotProductActivity.class);
        assertEquals("热销商品", text(hot, R.id.te_sendmessage_title));
        RecyclerView hotRows = hot.findViewById(R.id.rl_vipReview);
        // The hot list has 4 goods; its first row, goods 1, shows 1299.00.
        waitUntil(() -> hotRows.getChildCount() == 4);
        assertEquals("￥1299.00", text(hotRows.getChildAt(0), R.id.image_shop_price_news));
        hotRows.getChildAt(0).performClick();
        assertEquals("1", nextStarted().getStringExtra("id"));
    }
}
