/*
 * Opens the address picker popup without logging in, taps its second child, and checks that the
 * chosen region fills the address line and that the popup closes.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;

import org.junit.Test;
import android.app.Application;

/** The address picker page writes the region picked into its address line. */
public class ShengqingDailiActivityTest extends AppTest {
    @Test
    public void writesThePickedRegion() {
        ShengqingDailiActivity a = launch(ShengqingDailiActivity.class);
        click(a, R.id.btn_clickaddress);
        PopupWindow popup = shadowOf((Application) app()).getLatestPopupWindow();
        ViewGroup picker = popup.getContentView().findViewById(R.id.apvAddress);
        // Which region gets written depends only on child order; index 1 is the one the assertion
        // below expects.
        picker.getChildAt(1).performClick();
        assertEquals("广东省广州市天河区", text(a, R.id.tv_address));
        assertFalse(popup.isShowing());
    }
}
