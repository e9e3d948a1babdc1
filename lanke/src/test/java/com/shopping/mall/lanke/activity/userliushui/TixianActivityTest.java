/*
 * Checks the withdrawal history: two seeded withdrawals produce the requested and received totals.
 * Rows list the later record first, and the refused one shows its reason. Back starts
 * TianxianActivcty. withdrawal appends records straight to the store's list.
 */
package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.TianxianActivcty;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The withdrawal history with its totals; a refused one shows why; back returns to the withdrawal. */
public class TixianActivityTest extends AppTest {
    @Test
    public void listsTheWithdrawals() {
        Store.User u = login(member(null));
        synchronized (store) {
            withdrawal(u, 100, 1, "");
            withdrawal(u, 50, 2, "账户名与实名不符");
        }
        TixianActivity a = launch(TixianActivity.class);
        // The requested total counts both records: 100 + 50 = 150.0.
        waitUntil(() -> text(a, R.id.tv_sumtixian).equals("提现总额:150.0元"));
        // The numbers fit a payout of 90% counted only for approved rows. 100 × 0.9 = 90, while
        // the refused 50 shows 45.0 on its own row but adds nothing to the total.
        assertEquals("到账总额:90.0元", text(a, R.id.tv_sumdaozhang));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 2);
        // Child 0 is the record added second, so the list is expected in reverse of insertion.
        View refused = rows.getChildAt(0);
        assertEquals("审核未通过", text(refused, R.id.te_tixianStaus));
        assertEquals("（驳回：账户名与实名不符）", text(refused, R.id.te_errortitle));
        assertEquals("到账金额45.0元", text(refused, R.id.te_tomyMoney));
        assertEquals("审核通过", text(rows.getChildAt(1), R.id.te_tixianStaus));

        click(a, R.id.rl_back);
        assertEquals(TianxianActivcty.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void withdrawal(Store.User u, double money, int status, String remark) {
        Store.Withdrawal w = new Store.Withdrawal();
        // Ids follow the list size, so the first record gets 1 and the second gets 2. The id also
        // fills part of add_time.
        w.id = store.withdrawals.size() + 1;
        w.user_id = u.user_id;
        w.money = money;
        // Status 1 is asserted as approved and 2 as refused.
        w.status = status;
        w.remark = remark;
        w.w_type = "2";
        w.account_name = "支付宝 lin@example.com";
        w.add_time = "2024-05-0" + w.id % 10 + " 10:00:00";
        store.withdrawals.add(w);
    }
}
