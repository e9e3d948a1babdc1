/*
 * Drives the points withdrawal from end to end against the shared store. It seeds a member who has
 * is_real set, a second-level password, an Alipay account and 100 points, then reaches the
 * withdrawal screen through the points screen's button. It checks that amounts which are not
 * multiples of 20 are refused. It then submits 40 through the Alipay option and follows the result
 * through the dialog, the return to the main tabs, the debited balance and the new withdrawal
 * record.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.userliushui.CostScoreActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Withdraw points to Alipay, from the points screen's 提现. */
public class TianxianActivctyTest extends AppTest {
    @Test
    public void withdrawsPointsToAlipay() throws Exception {
        Store.User u = login(member(null));
        // The member's fields change while the store's monitor is held, so other code that locks
        // the same store never sees them half set.
        synchronized (store) {
            u.is_real = 1;
            u.er_password = "135790";
            u.alipay_account = "zs@example.com";
            // Credits 100 to the coupon balance; after withdrawing 40 below, 100 − 40 leaves the
            // 60 that the end of the test checks.
            store.book(u, "coupon", 100, "1", "订单积分", 0, u.user_id);
        }
        CostScoreActivity points = launch(CostScoreActivity.class);
        waitUntil(() -> text(points, R.id.tv_zonge).equals("100.00"));
        click(points, R.id.text_user_tixian);
        TianxianActivcty a = (TianxianActivcty) follow(nextStarted());
        // Both the label and get_userinfo must be ready, so the submits below run against a loaded
        // profile rather than racing the request.
        waitUntil(() -> text(a, R.id.te_user_money).equals("可提现积分：100.00") && a.get_userinfo != null);
        type(a, R.id.ed_user_ger_money, "30");
        click(a, R.id.btn_message_tixian);
        assertEquals("提现金额必须为20的倍数额", toast());
        // A fraction is also refused: 40.5 fails even though 40 passes below.
        type(a, R.id.ed_user_ger_money, "40.5");
        click(a, R.id.btn_message_tixian);
        assertEquals("提现金额必须为20的倍数额", toast());

        type(a, R.id.ed_user_ger_money, "40");
        ((RadioButton) ((RadioGroup) a.findViewById(R.id.radio_group)).getChildAt(1)).performClick();
        // The second radio option, at index 1, shows the Alipay account stored on the member.
        assertEquals("zs@example.com", text(a, R.id.text_user_title));
        // Must equal the er_password seeded above.
        type(a, R.id.ed_twopwd, "135790");
        click(a, R.id.btn_message_tixian);
        // The success dialog is recognised by its iv_know view, since it appears only after the
        // request returns.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_know) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.iv_know).performClick();
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(60, u.coupon, 0);
        // The newest withdrawal is the last entry of the store's list.
        Store.Withdrawal w = store.withdrawals.get(store.withdrawals.size() - 1);
        assertEquals(u.user_id, w.user_id);
        assertEquals("支付宝 zs@example.com", w.account_name);
    }
}
