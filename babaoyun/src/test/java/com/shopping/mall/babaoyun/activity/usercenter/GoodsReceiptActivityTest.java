/*
 * Logs a member in and opens the address list, which starts empty. The test adds two addresses
 * through the form and checks that only the first becomes the default. Tapping the second row
 * makes it the default instead and finishes the page.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My shipping addresses: add two, then pick the first for the next order.
 */
public class GoodsReceiptActivityTest extends AppTest {

    @Test
    public void addsAddressesAndPicksOneForCheckout() {
        Store.User u = login(member(null));
        GoodsReceiptActivity a = launch(GoodsReceiptActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_address);
        // The empty-list view is awaited before any address is added.
        waitUntil(() -> a.findViewById(R.id.tv_address_emity).isShown());

        add(a, "李四", "北山街8号");
        assertEquals("添加成功", toast());
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        add(a, "王五", "文三路9号");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The first address added is the default (1); the second is not (0).
        assertEquals(1, u.addresses.get(0).is_default);
        assertEquals(0, u.addresses.get(1).is_default);

        list.measure(0, 0);
        // Layout is done by hand so position 1 has a bound row holder.
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertTrue(((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString().startsWith("王五"));
        // Tapping row 1 swaps the default flags, and the page finishes on its own.
        row.itemView.performClick();
        waitUntil(a::isFinishing);
        assertEquals(0, u.addresses.get(0).is_default);
        assertEquals(1, u.addresses.get(1).is_default);
    }

    /**
     * Fills all six fields with a fixed phone, province, city and district, and submits.
     */
    private static void add(GoodsReceiptActivity a, String consignee, String street) {
        type(a, R.id.ed_consignee, consignee);
        type(a, R.id.ed_mobile, "13900000009");
        type(a, R.id.ed_province, "浙江省");
        type(a, R.id.ed_city, "杭州市");
        type(a, R.id.ed_district, "西湖区");
        type(a, R.id.ed_address, street);
        click(a, R.id.btn_add_address);
    }
}
