/*
 * Places a cart order that uses points for part of the price. The checkout screen is built through
 * an ActivityController from the intent the cart started. This lets the test later run it through
 * pause, stop, restart and resume, as if coming back from the address screen. The screen first
 * asks for a missing address. With an address stored, it shows the goods, the total, the points
 * offer and the note, and placing the order starts the payment screen and records the order in the
 * store.
 */
package com.shopping.mall.lanke.activity.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.GoodsReceiptActivity;
import com.shopping.mall.lanke.activity.usercenter.ShoppingCartActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Checkout of the cart: the address, the goods, points, a note, and the order placed. */
public class ShopCarBuyActivityTest extends AppTest {
    @Test
    public void placesTheOrderPartlyPaidWithPoints() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "coupon", 100, "1", "购物返积分", 0, u.user_id);
        }
        cart(u, 2, "105", 1);
        cart(u, 5, "", 1);
        click(launch(ShopCarActivity.class), R.id.btn_submit_get);
        ActivityController<ShopCarBuyActivity> screen = Robolectric.buildActivity(ShopCarBuyActivity.class, nextStarted()).setup();
        ShopCarBuyActivity a = screen.get();
        // The points label is filled once the checkout data has loaded; waiting on it keeps the
        // clicks below from running against an empty screen.
        waitUntil(() -> text(a, R.id.te_jifen_num).startsWith("使用"));

        // No address yet: placing the order asks for one.
        click(a, R.id.btn_submit);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你还没填写收货地址呢，请立即去填写", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(GoodsReceiptActivity.class.getName(), waitStarted().getComponent().getClassName());
        address(u);
        // The address is added straight to the store, and the lifecycle cycle stands in for coming
        // back from the address screen so that the address is shown.
        screen.pause().stop().restart().start().resume();

        waitUntil(() -> text(a, R.id.te_user_name).equals("收货人：李四"));
        assertEquals("收货地址：广东省 深圳市 南山区 科技园8号", text(a, R.id.te_address));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.re_cyview)).getAdapter().getItemCount());
        // 199 for the lamp, 45 and 8 postage for the shower; points up to 20 + 5.
        assertEquals("实付金额:252.00元", text(a, R.id.btn_submit_price));
        assertEquals("使用25积分抵用25.00元", text(a, R.id.te_jifen_num));
        click(a, R.id.chebox);
        // Ticking the box takes the 25 off, so 252 − 25 = 227; this label shows one decimal.
        assertEquals("实际付款：￥227.0元", text(a, R.id.btn_submit_price));
        type(a, R.id.ed_beizhu, "周末送货");
        click(a, R.id.btn_submit);

        Intent pay = waitStarted();
        assertEquals(ShoppingCartActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(a.isFinishing());
        synchronized (store) {
            Store.Order o = store.orders(u).get(0);
            assertEquals(0, o.status);
            assertEquals(227.0, o.order_amount, 0);
            assertEquals(25, o.points_used);
            assertEquals("周末送货", o.user_note);
            // 100 booked points less the 25 used.
            assertEquals(75.0, u.coupon, 0);
            assertTrue(u.cart.isEmpty());
        }
    }
}
