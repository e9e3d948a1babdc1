/*
 * Checks recharge: confirming with nothing chosen warns, and choosing the middle of three options
 * creates a recharge order of 500 in the store. The payment screen must show that order. Tapping
 * rl_zfb_apply must end in a failure toast, with the order still at status 0.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Recharge: pick an amount, the order is made, and its payment goes as far as the payment service's answer. */
public class ChongzhiMoneyActivityTest extends AppTest {
    @Test
    public void placesARechargeOrder() throws ClassNotFoundException {
        Store.User u = login(member(null));
        ChongzhiMoneyActivity a = launch(ChongzhiMoneyActivity.class);
        click(a, R.id.tv_sureChongzhi);
        assertEquals("请选择充值金额", toast());

        RecyclerView options = a.findViewById(R.id.rv_chongzhi);
        waitUntil(() -> options.getChildCount() == 3);
        // Child 1, the middle of the three options, is the 500 choice.
        options.getChildAt(1).performClick();
        assertEquals("你已选择’充值500元‘", text(a, R.id.tv_selectContext));
        click(a, R.id.tv_sureChongzhi);
        // The order appears only after the request is served, so the test polls the store.
        waitUntil(() -> !store.orders(u).isEmpty());
        Store.Order order = store.orders(u).get(0);
        assertEquals("recharge", order.kind);
        assertEquals(500, order.order_amount, 0);

        // Payment starts from this screen only after the order is made, so the test waits for the
        // intent.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        PaymentActivity payment = (PaymentActivity) follow(nextStarted());
        assertEquals(order.order_sn, text(payment, R.id.tv_ordersn));
        assertEquals("500.00", text(payment, R.id.tv_money));
        ShadowToast.reset();
        click(payment, R.id.rl_zfb_apply);
        assertTrue(toast().startsWith("支付失败"));
        // A failed payment leaves the order's status at 0.
        assertEquals(0, order.status);
    }
}
