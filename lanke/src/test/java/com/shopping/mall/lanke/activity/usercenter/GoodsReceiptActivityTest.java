/*
 * Adds addresses through the form and then picks one as the default from the list. The list starts
 * empty, so its empty label shows. A ten-digit mobile is refused. The first accepted address is
 * marked default and shown with province, city, district and street joined. Tapping the second row
 * makes it the default, clears the first's flag and closes the screen.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My addresses: add two, then pick the second as the default. */
public class GoodsReceiptActivityTest extends AppTest {
    @Test
    public void addsAndPicksAddresses() {
        Store.User u = login(member(null));
        GoodsReceiptActivity a = launch(GoodsReceiptActivity.class);
        waitUntil(() -> a.findViewById(R.id.tv_address_emity).getVisibility() == View.VISIBLE);
        add(a, "张三", "1381234567", "中山路8号");
        assertEquals(a.getString(R.string.str_error_phone), toast());

        ListView rows = a.findViewById(R.id.lv_address);
        add(a, "张三", "13812345678", "中山路8号");
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三  13812345678  [默认]", text(rows.getChildAt(0), R.id.tv_address_name));
        assertEquals("广东省广州市天河区中山路8号", text(rows.getChildAt(0), R.id.tv_address_detail));
        add(a, "李四", "13912345678", "解放路2号");
        // getCount reads the adapter, which holds both entries even if only some rows are laid
        // out.
        waitUntil(() -> rows.getCount() == 2);

        ShadowToast.reset();
        rows.performItemClick(null, 1, 1);
        assertEquals("已设为默认收货地址", toast());
        waitUntil(a::isFinishing);
        assertEquals(0, u.addresses.get(0).is_default);
        assertEquals(1, u.addresses.get(1).is_default);
    }

    private static void add(GoodsReceiptActivity a, String consignee, String mobile, String street) {
        // Reset first so that each add's toast is the one read afterwards.
        ShadowToast.reset();
        type(a, R.id.ed_consignee, consignee);
        type(a, R.id.ed_mobile, mobile);
        type(a, R.id.ed_province, "广东省");
        type(a, R.id.ed_city, "广州市");
        type(a, R.id.ed_district, "天河区");
        type(a, R.id.ed_address, street);
        click(a, R.id.btn_add_address);
    }
}
