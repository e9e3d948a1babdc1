/*
 * Opens the address picker from btn_clickaddress and picks index 1 in the first and third columns
 * of the AddressPickerView inside the latest PopupWindow. It then confirms and expects the joined
 * province, city and district in tv_address, with the popup closed.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.ywp.addresspickerlib.AddressPickerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The address picker page writes the region picked from the bundled province.json. */
public class ShengqingDailiActivityTest extends AppTest {
    @Test
    public void picksAnAddress() {
        ShengqingDailiActivity a = launch(ShengqingDailiActivity.class);
        click(a, R.id.btn_clickaddress);
        // The popup is found through Robolectric's shadow of the application, which records the
        // latest PopupWindow shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AddressPickerView picker = popup.getContentView().findViewById(R.id.apvAddress);
        ViewGroup columns = (ViewGroup) picker.getChildAt(0);
        ListView provinces = (ListView) columns.getChildAt(0), areas = (ListView) columns.getChildAt(2);
        provinces.performItemClick(null, 1, 1);
        areas.performItemClick(null, 1, 1);
        // The picker's second child is clicked as its confirm control; the middle column is left
        // at its current choice.
        picker.getChildAt(1).performClick();

        assertEquals("浙江省杭州市滨江区", text(a, R.id.tv_address));
        assertFalse(popup.isShowing());
    }
}
