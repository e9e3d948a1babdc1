/*
 * Transfers 30 of a member's 50 gold points to another member, found by mobile. Without a chosen
 * voucher type the transfer is refused. Picking the gold voucher in the popup sets the label. The
 * transfer then succeeds, opens the main screen and leaves 20 with the sender and 30 with the
 * receiver.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Transfer gold coupons to another member. */
public class TransitionActivityTest extends AppTest {
    @Test
    public void transfersGoldCoupons() {
        Store.User u = login(member(null)), other = member(null);
        synchronized (store) {
            store.book(u, "gold_points", 50, "2", "活动赠送", 0, u.user_id);
        }
        TransitionActivity a = launch(TransitionActivity.class);
        type(a, R.id.et_voucher, "30");
        type(a, R.id.et_no, other.mobile);
        click(a, R.id.btn_out);
        assertEquals("请选择类型", toast());

        // Clears the refusal toast so the success check reads a new one.
        ShadowToast.reset();
        click(a, R.id.tv_select_voucher);
        // The type menu is a PopupWindow, so it is found through the application's shadow rather
        // than among the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_gold_voucher).performClick();
        assertEquals("黄金抵扣券", text(a, R.id.tv_select_voucher));
        click(a, R.id.btn_out);
        assertEquals("转赠成功", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(20, u.gold_points, 0);
        assertEquals(30, other.gold_points, 0);
    }
}
