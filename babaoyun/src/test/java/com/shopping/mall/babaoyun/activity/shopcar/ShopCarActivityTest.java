/*
 * Tests the cart tab for a logged-in member whose cart lines are put straight into the store. It
 * checks each row's name, spec and price, the shop, and the totals. It then raises a quantity,
 * unticks a row, opens a row's details, swipes a row away, and goes on to checkout. Each change is
 * awaited on both the screen and the user's cart lines, which the page writes back to the store.
 * The delete helper acts out the swipe with raw touch events.
 */
package com.shopping.mall.babaoyun.activity.shopcar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The cart tab: its rows and total, quantity, choice, removal, and on to checkout. */
@Config(qualifiers = "h780dp")
public class ShopCarActivityTest extends AppTest {
    /** Swipes the row left and taps the 删除 that shows. */
    private static void delete(View row) {
        // All three events share down time t and keep y at 20, while x moves from 300 to 100, a
        // 200-pixel drag to the left that ends on ACTION_UP.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 20, 0));
        ArrayList<View> menu = new ArrayList<>();
        // Finds every view under the row whose text is 删除; menu.get(0) throws if there is none.
        row.findViewsWithText(menu, "删除", View.FIND_VIEWS_WITH_TEXT);
        menu.get(0).performClick();
    }

    @Test
    public void editsTheCartAndGoesToCheckout() {
        // With no login, checkout shows a toast and starts LogActivity.
        click(launch(ShopCarActivity.class), R.id.btn_submit_get);
        assertEquals("亲，你还没登录呢！", toast());
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());

        Store.User u = login(member(null));
        // The lamp, goods 2 with spec "105", costs 199 and the shower, goods 5 with no spec, costs
        // 45, so the total and the original price are both 199 + 45 = 244.00.
        cart(u, 2, "105", 1);
        Store.CartLine shower = cart(u, 5, "", 1);
        ShopCarActivity a = launch(ShopCarActivity.class);
        RecyclerView rows = a.findViewById(R.id.recy_view);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("总计：￥244.00元", text(a, R.id.te_car_sum));
        assertEquals("原价：244.00元", text(a, R.id.te_car_yuan));
        assertEquals("智能LED吸顶灯", text(rows.getChildAt(0), R.id.te_shop_car_name));
        assertEquals("尺寸:50cm", text(rows.getChildAt(0), R.id.te_shop_car_color));
        assertEquals("￥199.00", text(rows.getChildAt(0), R.id.te_shop_car_price));
        // A line with an empty spec_key shows the no-spec text rather than a spec.
        assertEquals("该商品暂没有颜色尺寸", text(rows.getChildAt(1), R.id.te_shop_car_color));
        assertEquals("城南生活馆", text(rows.getChildAt(1), R.id.tv_kuayudianpu));

        // Plus on the shower makes 2 × 45 = 90, so the total becomes 199 + 90 = 289.00; the shower
        // line held by the test also reads goods_num 2.
        rows.getChildAt(1).findViewById(R.id.iv_goods_fits_add).performClick();
        waitUntil(() -> text(a, R.id.te_car_sum).equals("总计：￥289.00元"));
        assertEquals(2, shower.goods_num);
        // Unticking the lamp drops it from the total, leaving 90.00, and sets its line's selected
        // to 0.
        rows.getChildAt(0).findViewById(R.id.item_checkbox).performClick();
        waitUntil(() -> text(a, R.id.te_car_sum).equals("总计：￥90.00元"));
        assertEquals(0, u.cart.get(0).selected);
        // Tapping a row opens that goods' details, here goods 5.
        rows.getChildAt(1).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("id"));

        // The lamp is deleted; the wait covers both the list and the stored cart, leaving only
        // goods 5.
        delete(rows.getChildAt(0));
        assertEquals("你已成功将智能LED吸顶灯从购物车移除！", toast());
        waitUntil(() -> rows.getChildCount() == 1 && u.cart.size() == 1);
        assertEquals(5, u.cart.get(0).goods_id);

        // Checkout starts ShopCarBuyActivity with typeid "119".
        click(a, R.id.btn_submit_get);
        Intent checkout = nextStarted();
        assertEquals(ShopCarBuyActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("119", checkout.getStringExtra("typeid"));
    }
}
