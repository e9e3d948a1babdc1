/*
 * Drives the after-sales screen through one order of a non-member goods that used 20 points and is
 * in status 5, the status WaitMoneyFragmentTest expects after a refund request. The second tab
 * lists it with a points-return button. Following the started intent credits the points to the
 * member. Following the same intent again is refused and credits nothing more.
 */
package com.shopping.mall.lanke.activity.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The after-sales lists; the points an order used are asked back, once. */
public class ShouhouFragmentTest extends AppTest {
    @Test
    public void returnsTheOrdersPoints() throws ClassNotFoundException {
        Store.User u = login(member(null));
        Store.Goods plain = null;
        // The loop keeps the last goods whose is_vip_user is 0, so the order is never for member
        // goods.
        for (Store.Goods g : store.goods) if (g.is_vip_user == 0) plain = g;
        Store.Order refunded = order(u, plain, 5);
        refunded.points_used = 20;

        ShouhouFragment a = launch(ShouhouFragment.class, new Intent(app(), ShouhouFragment.class).putExtra("type", "1111"));
        click(a, R.id.rl_SecondVip);
        waitUntil(() -> ((ListView) a.findViewById(R.id.lv_order)).getChildCount() == 1);
        ListView normal = a.findViewById(R.id.lv_order);
        assertEquals("积分退还", text(normal.getChildAt(0), R.id.btn_order1));
        normal.getChildAt(0).findViewById(R.id.btn_order1).performClick();
        Intent back = nextStarted();
        follow(back);
        assertEquals("积分退还成功！", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The 20 points the order used are now in the member's coupon field; the zero delta makes
        // it an exact comparison of doubles.
        assertEquals(20, u.coupon, 0);

        ShadowToast.reset();
        // Replaying the same intent is a duplicate request: it is refused with its own toast and
        // coupon stays at 20, so an order's points come back only once.
        follow(back);
        assertEquals("该订单没有可退还的积分", toast());
        assertEquals(20, u.coupon, 0);
    }
}
