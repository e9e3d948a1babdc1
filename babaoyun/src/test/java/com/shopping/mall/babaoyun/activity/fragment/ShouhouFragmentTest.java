/*
 * Builds one refund-requested order (status 5) with WaitMoneyFragmentTest.order. It then changes
 * the amounts so that 20 points paid part of the order. The test checks that the after-sales
 * screen lists the order and that its return-points action adds those 20 to the member's coupon
 * balance. Reading row text and clicking by label both reuse WaitMoneyFragmentTest's helpers.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * After-sales: the refund-asked orders of normal goods are listed in their tab, and a row
 * gives back the points the order spent.
 */
public class ShouhouFragmentTest extends AppTest {

    @Test
    public void listsRefundsAndReturnsTheirPoints() throws Exception {
        Store.User u = login(member(null));
        Store.Order refund = WaitMoneyFragmentTest.order(u, 5);
        // The goods cost 199, and 20 of that was paid in points, which leaves 179 as the amount
        // the row must show as ¥179.00.
        synchronized (store) {
            refund.points_used = 20;
            refund.points_money = 20;
            refund.order_amount = 179;
        }
        ShouhouFragment a = launch(ShouhouFragment.class, new Intent(app(), ShouhouFragment.class).putExtra("type", "1111"));
        // The tab click replaces the fragment in main_container, so the wait looks it up again
        // each round. It keeps the list in a one-slot array because a lambda cannot assign a local
        // variable.
        click(a, R.id.rl_SecondVip);
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.main_container);
            list[0] = f instanceof NormalShouhoufragment ? ((NormalShouhoufragment) f).rv_order : null;
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        // A manual measure and a layout at 480 by 2000 create the view holder that row() reads.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 2000);
        assertTrue(WaitMoneyFragmentTest.row(list[0], 0).contains("智能LED吸顶灯"));
        assertTrue(WaitMoneyFragmentTest.row(list[0], 0).contains("¥179.00"));

        // The balance is read before the action, so the check below tests a rise of exactly the 20
        // points used.
        double coupon = u.coupon;
        WaitMoneyFragmentTest.click(list[0].findViewHolderForAdapterPosition(0).itemView, "退还积分");
        follow(nextStarted());
        assertEquals("积分退还成功！", toast());
        assertEquals(coupon + 20, u.coupon, 0.001);
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
