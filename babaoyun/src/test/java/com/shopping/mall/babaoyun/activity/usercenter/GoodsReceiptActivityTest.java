package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.ShopRule;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B27 my shipping addresses: add one, then pick it for the next order.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsReceiptActivityTest {

    @Test
    public void addsAnAddressAndPicksItForCheckout() throws Exception {
        final Store.User u = ShopRule.signIn();
        final int before = u.addresses.size();
        final GoodsReceiptActivity a = Robolectric.setupActivity(GoodsReceiptActivity.class);
        final RecyclerView list = a.findViewById(R.id.rv_address);
        ShopRule.await(() -> list.getAdapter().getItemCount() == before);

        ((EditText) a.findViewById(R.id.ed_consignee)).setText("李四");
        ((EditText) a.findViewById(R.id.ed_mobile)).setText("13900000009");
        ((EditText) a.findViewById(R.id.ed_province)).setText("浙江省");
        ((EditText) a.findViewById(R.id.ed_city)).setText("杭州市");
        ((EditText) a.findViewById(R.id.ed_district)).setText("西湖区");
        ((EditText) a.findViewById(R.id.ed_address)).setText("北山街8号");
        a.findViewById(R.id.btn_add_address).performClick();
        ShopRule.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Store.Address added = u.addresses.get(before);
        assertEquals("北山街8号", added.address);

        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(before);
        assertTrue(((TextView) row.itemView.findViewById(android.R.id.text2)).getText().toString().contains("杭州市"));
        row.itemView.performClick();
        ShopRule.await(a::isFinishing);
        assertEquals(1, added.is_default);
        assertEquals(0, u.addresses.get(0).is_default);
    }
}
