/*
 * Walks the recharge flow from an unselected amount to a placed order and its payment page. It
 * checks the order kind and amount in the store, the amount and order number shown for payment,
 * and that neither payment route marks the order paid.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Recharge the balance: pick an amount, place the recharge order, pay it (the payment stand-in answers unpaid). */
public class ChongzhiMoneyActivityTest extends AppTest {
    @Test
    public void placesARechargeOrderAndOffersItsPayment() throws Exception {
        Store.User u = login(member(null));
        ChongzhiMoneyActivity a = launch(ChongzhiMoneyActivity.class);
        click(a, R.id.tv_sureChongzhi);
        assertEquals("请选择充值金额", toast());

        RecyclerView options = a.findViewById(R.id.rv_chongzhi);
        waitUntil(() -> options.getChildCount() == 3);
        // Option 1 of the three is the 500 amount, as the selection text confirms.
        options.getChildAt(1).performClick();
        assertEquals("你已选择’充值500元‘", text(a, R.id.tv_selectContext));
        click(a, R.id.tv_sureChongzhi);
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // keep the intent it found.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        Store.Order order = store.orders(u).get(0);
        assertEquals("recharge", order.kind);
        // The third argument 0 is the allowed delta, so the amount must equal 500 exactly.
        assertEquals(500, order.order_amount, 0);

        PaymentActivity pay = (PaymentActivity) follow(next[0]);
        assertEquals("500.00", text(pay, R.id.tv_money));
        assertEquals(order.order_sn, text(pay, R.id.tv_ordersn));
        click(pay, R.id.rl_wx_apply);
        assertEquals("您尚未安装微信或者安装的微信版本不支持", toast());
        ShadowToast.reset();
        click(pay, R.id.rl_zfb_apply);
        assertTrue(toast().startsWith("支付失败"));
        assertEquals(0, order.status);
    }
}
