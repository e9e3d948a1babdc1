/*
 * Tests two ways into the payment page. An unpaid order from the order list is paid from the
 * balance: a wrong second-level password only toasts and leaves the order unpaid, while the right
 * one marks it paid, takes the amount from the balance and opens the success page. An order just
 * placed at checkout instead goes on to PaymentActivity, carrying its order number and price.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitMoneyFragmentTest;
import com.shopping.mall.babaoyun.activity.shopcar.ShopCarBuyActivity;
import com.shopping.mall.babaoyun.activity.yiyun.PaymentActivity;
import com.shopping.mall.babaoyun.activity.yiyun.ZhifuSuccessActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Paying an order: the one just placed at checkout goes on to online payment; an unpaid one of
 * my orders is paid from the balance once the second-level password is right.
 */
public class ShoppingCartActivityTest extends AppTest {

    @Test
    public void paysAnOrderFromTheBalance() throws Exception {
        Store.User u = login(member(null));
        synchronized (store) {
            // Gives the user a balance of 500 and a second-level password, set under the store
            // lock.
            u.user_money = 500;
            u.er_password = "135790";
        }
        // The order from WaitMoneyFragmentTest.order starts unpaid (status 0) and is shown as
        // 199.00 due.
        Store.Order order = WaitMoneyFragmentTest.order(u, 0);
        // The list is opened with type "1" and must show this single order.
        WaitMoneyFragment orders = launch(WaitMoneyFragment.class, new Intent(app(), WaitMoneyFragment.class).putExtra("type", "1"));
        RecyclerView list = orders.findViewById(R.id.rv_order);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_go).performClick();
        ShoppingCartActivity pay = (ShoppingCartActivity) follow(nextStarted());
        assertEquals("订单号：" + order.order_sn, text(pay, R.id.tv_order_sn));
        assertEquals("应付金额：￥199.00", text(pay, R.id.tv_order_money));

        // A wrong password toasts and leaves the order at status 0.
        type(pay, R.id.ed_er_password, "000000");
        click(pay, R.id.btn_pay_yue);
        assertEquals("二级密码错误", toast());
        assertEquals(0, order.status);

        ShadowToast.reset();
        type(pay, R.id.ed_er_password, "135790");
        click(pay, R.id.btn_pay_yue);
        // The lambda saves the first non-null start into this array so it can be followed after
        // the wait; a lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(1, order.status);
        // Paying from the balance leaves 500 − 199 = 301.
        assertEquals(301.0, u.user_money, 0.001);
        ZhifuSuccessActivity done = (ZhifuSuccessActivity) follow(next[0]);
        assertEquals("￥199.00", text(done, R.id.tv_zf2));
        assertEquals("订单：" + order.order_sn, text(done, R.id.tv_zf3));
    }

    @Test
    public void theOrderJustPlacedGoesOnToOnlinePayment() throws Exception {
        Store.User u = login(member(null));
        address(u);
        // One shower, goods 5 at 45, plus 8 postage makes 53.00 due.
        cart(u, 5, "", 1);
        ShopCarBuyActivity buy = launch(ShopCarBuyActivity.class, new Intent(app(), ShopCarBuyActivity.class)
                .putExtra("typeid", "119").putExtra("gold", "0").putExtra("is_vip_product", "0"));
        waitUntil(() -> text(buy, R.id.te_user_name).contains("李四"));
        click(buy, R.id.btn_submit);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        ShoppingCartActivity pay = (ShoppingCartActivity) follow(next[0]);
        // This user's only order is the one just placed.
        Store.Order order = store.orders(u).get(0);
        assertEquals("订单号：" + order.order_sn, text(pay, R.id.tv_order_sn));
        assertEquals("应付金额：￥53.00", text(pay, R.id.tv_order_money));

        click(pay, R.id.btn_pay_online);
        Intent online = nextStarted();
        assertEquals(PaymentActivity.class.getName(), online.getComponent().getClassName());
        assertEquals(order.order_sn, online.getStringExtra("order_sn"));
        // The online payment gets the price as a two-decimal string, "53.00".
        assertEquals("53.00", online.getStringExtra("order_price"));
    }
}
