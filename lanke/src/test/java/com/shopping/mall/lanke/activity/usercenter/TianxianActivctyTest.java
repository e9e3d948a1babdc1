/*
 * Withdraws part of a 100.00 balance to the stored Alipay account. The form refuses 25 because it
 * is not a multiple of 10, and refuses a huge amount as more than the balance. It accepts 30 with
 * the right second-level password. That opens the main screen, records a withdrawal of type 2 for
 * the member and leaves 70 in the balance.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdraw part of the balance to the Alipay account, with the second-level password. */
public class TianxianActivctyTest extends AppTest {
    @Test
    public void withdrawsToAlipay() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "user_money", 100, "3", "分享奖励", 0, u.user_id);
            u.alipay_account = "lin@example.com";
            u.er_password = "135790";
        }
        TianxianActivcty a = launch(TianxianActivcty.class);
        waitUntil(() -> text(a, R.id.te_user_money).equals("可提现金额：100.00"));
        // Waits until the latest dialog exists and has been dismissed, so nothing is typed while
        // it is up.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        type(a, R.id.ed_user_ger_money, "25");
        click(a, R.id.radio_zhifubao);
        assertEquals("lin@example.com", text(a, R.id.text_user_title));
        click(a, R.id.btn_message_tixian);
        assertEquals("提现金额必须为10元的整倍数", toast());
        type(a, R.id.ed_user_ger_money, "10000000000");
        type(a, R.id.ed_twopwd, "135790");
        click(a, R.id.btn_message_tixian);
        assertEquals("可提现余额不足", toast());

        // Clears the refusal toast so the success message is the one read.
        ShadowToast.reset();
        type(a, R.id.ed_user_ger_money, "30");
        type(a, R.id.ed_twopwd, "135790");
        click(a, R.id.btn_message_tixian);
        assertEquals("提现申请成功！请等待系统审核！", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        Store.Withdrawal w = store.withdrawals.get(store.withdrawals.size() - 1);
        assertEquals(u.user_id, w.user_id);
        assertEquals("2", w.w_type);
        assertEquals(30, w.money, 0);
        assertEquals(70, u.user_money, 0);
    }
}
