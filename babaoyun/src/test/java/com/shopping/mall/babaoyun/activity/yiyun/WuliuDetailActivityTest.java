/*
 * Logs in an existing store user by mobile number and picks a shipped order. It then checks that
 * the logistics page shows the first goods name, the courier line with the waybill number, the
 * transit status and two trace entries.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The logistics of a shipped order: its goods and courier, then the parcel's trace.
 */
public class WuliuDetailActivityTest extends AppTest {

    @Test
    public void showsTheCourierAndTheTraceOfAShippedOrder() {
        Store.User u = login(store.user("13800000001"));
        Store.Order shipped = null;
        // Keeps the last order with a non-empty invoice number, so a later shipped order wins over
        // an earlier one.
        for (Store.Order o : store.orders(u)) if (!o.invoice_no.isEmpty()) shipped = o;
        WuliuDetailActivity a = launch(WuliuDetailActivity.class,
                new Intent(app(), WuliuDetailActivity.class).putExtra("order_id", "" + shipped.order_id));
        RecyclerView trace = a.findViewById(R.id.rv_wuliu);
        // The goods and status checks below run only after the trace list has items.
        waitUntil(() -> trace.getAdapter().getItemCount() > 0);

        assertEquals(shipped.lines.get(0).goods_name, text(a, R.id.tv_productName));
        assertTrue(text(a, R.id.tv_kuaidiType).contains(shipped.invoice_no));
        assertEquals("运输中", text(a, R.id.tv_yunshuStaus));
        assertEquals(2, trace.getAdapter().getItemCount());
    }
}
