/*
 * Checks the withdrawal history. An empty history brings up a toast. Two seeded withdrawals, one
 * approved and one rejected, give the totals and row texts checked below. Back opens the
 * withdrawal screen.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.TianxianActivcty;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The withdrawal history with its totals; back goes to the withdrawal screen. */
public class TixianActivityTest extends AppTest {
    @Test
    public void listsTheWithdrawalsWithTheirTotals() {
        Store.User u = login(member(null));
        launch(TixianActivity.class);
        // With no withdrawals yet, the screen reports the empty history.
        assertEquals("您暂时还没有提现记录额！", toast());

        synchronized (store) {
            // Status 1 is shown as approved and status 2 as rejected with its remark.
            withdrawal(u, 100, 1, "");
            withdrawal(u, 40, 2, "账户信息有误");
        }
        TixianActivity a = launch(TixianActivity.class);
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 2);
        // 100 + 40 = 140.0.
        assertEquals("提现总额:140.0元", text(a, R.id.tv_sumtixian));
        // Only the approved withdrawal counts: it shows 90.0, nine tenths of its 100, and the
        // rejected row shows 36.0, nine tenths of its 40.
        assertEquals("到账总额:90.0元", text(a, R.id.tv_sumdaozhang));
        // The newest withdrawal comes first, so the rejected one is row 0.
        assertEquals("审核未通过", text(rows.getChildAt(0), R.id.te_tixianStaus));
        assertEquals("到账金额36.0元", text(rows.getChildAt(0), R.id.te_tomyMoney));
        assertEquals("审核通过", text(rows.getChildAt(1), R.id.te_tixianStaus));

        click(a, R.id.rl_back);
        // Back opens TianxianActivcty rather than only closing the history.
        assertEquals(TianxianActivcty.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Appends a withdrawal to the shared list with the next sequential id; callers hold the
     * store's lock while doing this.
     */
    private static void withdrawal(Store.User u, double money, int status, String remark) {
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = store.withdrawals.size() + 1;
        w.user_id = u.user_id;
        w.money = money;
        w.status = status;
        w.remark = remark;
        w.w_type = "2";
        w.account_name = "支付宝 zs@example.com";
        w.add_time = "2019-07-10 10:00:00";
        store.withdrawals.add(w);
    }
}
