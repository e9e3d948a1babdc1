/*
 * Walks two orders of one member through the shared action screen. The unpaid order, status 0, is
 * cancelled from the unpaid list and ends at status 4. The paid order, status 1, gets a refund
 * request from the awaiting-shipment list, ends at status 5 and leaves the after-sales screen
 * open. Both go through press, which needs each list to hold exactly one row and the button to
 * start AgreeSuoquActivity.
 */
package com.shopping.mall.lanke.activity.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.userliushui.AgreeSuoquActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Cancel an unpaid order, and ask a refund of a paid one, from the order lists. */
public class WaitMoneyFragmentTest extends AppTest {
    @Test
    public void cancelsAndAsksARefund() throws ClassNotFoundException {
        Store.User u = login(member(null));
        // Each list must show a single row, so the member has exactly one order in each of the two
        // statuses.
        Store.Order unpaid = order(u, store.goods.get(5), 0), paid = order(u, store.goods.get(1), 1);

        press(launch(WaitMoneyFragment.class), R.id.btn_order2, "取消订单");
        assertEquals("你已经成功取消该订单！", toast());
        // After the cancel, the unpaid list is started again.
        assertEquals(WaitMoneyFragment.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(4, unpaid.status);

        // Reset so that toast() reads the refund message and not the cancel message left over from
        // before.
        ShadowToast.reset();
        press(launch(WaitFahuoFragment.class), R.id.btn_order1, "申请退款");
        assertEquals("申请退款成功！", toast());
        ShouhouFragment after = (ShouhouFragment) follow(nextStarted());
        assertEquals("退款/售后", text(after, R.id.te_sendmessage_title));
        assertEquals(5, paid.status);
    }

    /** Presses button (its label) of the list's one order, and opens the action screen it starts. */
    private static void press(Activity list, int button, String label) throws ClassNotFoundException {
        ListView rows = list.findViewById(R.id.lv_order);
        // The list fills only after its data arrives, so the row count is polled before any child
        // is read.
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(label, text(rows.getChildAt(0), button));
        rows.getChildAt(0).findViewById(button).performClick();
        assertEquals(AgreeSuoquActivity.class, follow(nextStarted()).getClass());
    }
}
