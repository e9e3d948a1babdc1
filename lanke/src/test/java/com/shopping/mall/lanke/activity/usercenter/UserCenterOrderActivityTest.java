/*
 * Checks that the order screen's pager lists a member's orders on the page that matches each
 * order's state, along with the action buttons that state offers. The test seeds two orders in the
 * shared store and launches the activity. It then reads rows from the pager fragments, which rows
 * finds by their tags.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** All my orders, one page per state: unpaid, to ship, to receive, after-sales. */
public class UserCenterOrderActivityTest extends AppTest {
    @Test
    public void showsTheOrdersByState() {
        Store.User u = login(member(null));
        Store.Goods g = store.goods.get(5);
        // The third argument separates the two orders: the one made with 0 is expected on page 0
        // with a pay button, and the one made with 2 on page 2 with receive and logistics buttons.
        Store.Order unpaid = order(u, g, 0), shipped = order(u, g, 2);
        UserCenterOrderActivity a = launch(UserCenterOrderActivity.class);
        // Fragments and their lists fill in asynchronously, so the wait needs page 0's fragment to
        // exist and its list to hold exactly one row, the unpaid order.
        waitUntil(() -> rows(a, 0) != null && rows(a, 0).getChildCount() == 1);
        View row = rows(a, 0).getChildAt(0);
        assertEquals("订单号：" + unpaid.order_sn + "  " + unpaid.add_time, text(row, R.id.tv_order_sn));
        assertEquals(g.goods_name, text(row, R.id.tv_order_goods));
        assertEquals("去支付", text(row, R.id.btn_order1));

        // Tapping main_img3 is expected to move the pager to page 2, whose fragment may be created
        // only now.
        click(a, R.id.main_img3);
        waitUntil(() -> rows(a, 2) != null && rows(a, 2).getChildCount() == 1);
        row = rows(a, 2).getChildAt(0);
        assertEquals("订单号：" + shipped.order_sn + "  " + shipped.add_time, text(row, R.id.tv_order_sn));
        assertEquals("确认收货", text(row, R.id.btn_order1));
        assertEquals("查看物流", text(row, R.id.btn_order2));
    }

    /** The order list on page of the pager, once it is made. */
    private static ListView rows(UserCenterOrderActivity a, int page) {
        // The tag has the form FragmentPagerAdapter gives the fragments it adds:
        // "android:switcher:" plus the pager id and the position. This lookup therefore works only
        // while the pager uses that adapter.
        android.support.v4.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
        // Null means the page's fragment or its view has not been made yet, so callers retry
        // inside waitUntil instead of failing.
        return f == null || f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.lv_order);
    }
}
