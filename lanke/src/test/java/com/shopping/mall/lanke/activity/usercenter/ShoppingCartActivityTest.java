/*
 * Places an order for two of goods 5 and pays it on the payment screen. Before that, the member
 * gets a second-level password, 300 points and an address. The checkout is launched directly with
 * the extras the cart passes. Online payment only starts the payment service screen and leaves the
 * order unpaid. Paying from points needs the password and refuses a wrong one without changing the
 * order; on success it marks the order paid, takes the 90 from the points and opens the result
 * screen, whose two buttons lead to the order list and the home screen.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fragment.WaitFahuoFragment;
import com.shopping.mall.lanke.activity.shopcar.ShopCarBuyActivity;
import com.shopping.mall.lanke.activity.yiyun.PaymentActivity;
import com.shopping.mall.lanke.activity.yiyun.ZhifuSuccessActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Paying the order just placed, from the points with the second-level password, and its result. */
public class ShoppingCartActivityTest extends AppTest {
    @Test
    public void paysFromThePointsAndShowsTheResult() throws Exception {
        Store.User u = login(member(null));
        synchronized (store) {
            u.er_password = "135246";
            store.book(u, "coupon", 300, "1", "购物返积分", 0, u.user_id);
        }
        address(u);
        cart(u, 5, "", 2);
        // The order placed at checkout, as the cart opens it.
        ShopCarBuyActivity checkout = launch(ShopCarBuyActivity.class, new Intent().putExtra("typeid", "1").putExtra("is_vip_product", "0"));
        waitUntil(() -> text(checkout, R.id.te_user_name).equals("收货人：李四"));
        click(checkout, R.id.btn_submit);
        ShoppingCartActivity a = (ShoppingCartActivity) follow(waitStarted());
        Store.Order o = store.orders(u).get(0);
        assertEquals("￥90.00", text(a, R.id.tv_money));
        assertEquals("订单：" + o.order_sn, text(a, R.id.tv_ordersn));

        // Online payment goes to the payment service's screen (BeeCloud: unpaid here).
        click(a, R.id.btn_online_pay);
        Intent online = nextStarted();
        assertEquals(PaymentActivity.class.getName(), online.getComponent().getClassName());
        assertEquals(o.order_sn, online.getStringExtra("order_sn"));
        // The price travels as a two-decimal string.
        assertEquals("90.00", online.getStringExtra("order_price"));

        click(a, R.id.btn_yue_pay);
        assertEquals("请输入二级密码", toast());
        type(a, R.id.ed_er_password, "135247");
        // Without this reset, the earlier 请输入二级密码 toast could satisfy the next check.
        ShadowToast.reset();
        click(a, R.id.btn_yue_pay);
        assertEquals("二级密码错误", toast());
        assertEquals(0, o.status);
        type(a, R.id.ed_er_password, "135246");
        click(a, R.id.btn_yue_pay);
        ZhifuSuccessActivity done = (ZhifuSuccessActivity) follow(waitStarted());
        assertTrue(a.isFinishing());
        assertEquals(1, o.status);
        // 300 points less the 90 order amount.
        assertEquals(210.0, u.coupon, 0);
        assertEquals("￥90.00", text(done, R.id.tv_zf2));
        assertEquals("订单：" + o.order_sn, text(done, R.id.tv_zf3));
        click(done, R.id.btn_go_order);
        assertEquals(WaitFahuoFragment.class.getName(), nextStarted().getComponent().getClassName());
        click(done, R.id.btn_go_home);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
