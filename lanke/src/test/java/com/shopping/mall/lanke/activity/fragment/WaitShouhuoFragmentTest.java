/*
 * Gives a member one order in status 2 with a courier name and tracking number. Then checks that
 * the second button of the awaiting-delivery row opens an alert dialog whose message holds both,
 * one per line.
 */
package com.shopping.mall.lanke.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The logistics of a shipped order: its courier and tracking number. */
public class WaitShouhuoFragmentTest extends AppTest {
    @Test
    public void showsTheLogistics() {
        Store.User u = login(member(null));
        Store.Order shipped = order(u, store.goods.get(5), 2);
        shipped.shipping_name = "顺丰速运";
        shipped.invoice_no = "SF1234567890";

        WaitShouhuoFragment a = launch(WaitShouhuoFragment.class);
        ListView rows = a.findViewById(R.id.lv_order);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("查看物流", text(rows.getChildAt(0), R.id.btn_order2));
        rows.getChildAt(0).findViewById(R.id.btn_order2).performClick();
        // The dialog is polled for rather than read straight away, so the test does not depend on
        // when the tap's handling shows it.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog tracking = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("物流信息", shadowOf(tracking).getTitle().toString());
        // The courier line comes first and the tracking number second, each behind its own label,
        // joined by a single newline.
        assertEquals("快递公司：顺丰速运\n运单号：SF1234567890", shadowOf(tracking).getMessage().toString());
    }
}
