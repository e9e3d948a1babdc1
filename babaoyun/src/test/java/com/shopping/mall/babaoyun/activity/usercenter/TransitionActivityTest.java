/*
 * Moves vouchers between two members. The sender holds 50 coupon points. Sending is refused until
 * a voucher type is picked from the popup. The second attempt then gives 30 to the friend, found
 * by mobile number, and returns to the main tabs.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Transfer vouchers to another member. */
public class TransitionActivityTest extends AppTest {
    @Test
    public void transfersVouchersToAnotherMember() {
        Store.User u = login(member(null)), friend = member(null);
        synchronized (store) {
            store.book(u, "coupon", 50, "1", "订单积分", 0, u.user_id);
        }
        TransitionActivity a = launch(TransitionActivity.class);
        type(a, R.id.et_voucher, "30");
        type(a, R.id.et_no, friend.mobile);
        click(a, R.id.btn_out);
        assertEquals("请选择类型", toast());

        click(a, R.id.tv_select_voucher);
        // The popup's tv_voucher entry sets the type label read in the next check.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_voucher).performClick();
        assertEquals("抵扣券", text(a, R.id.tv_select_voucher));
        click(a, R.id.btn_out);
        // The transfer finishes asynchronously, so the test waits on the friend's balance before
        // reading the toast.
        waitUntil(() -> friend.coupon > 0);
        assertEquals("转赠成功", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // 50 − 30 = 20 stays with the sender.
        assertEquals(20, u.coupon, 0);
        assertEquals(30, friend.coupon, 0);
    }
}
