/*
 * Checks that one booked commission of 12.5 shows both as the total and as the only log row, each
 * with two decimals. It also checks that te_right_title opens ChongzhiMoneyActivity.
 */
package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.yiyun.ChongzhiMoneyActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The cloud-merchant balance and its commission log; "充值" leads to the recharge. */
public class UserjinDetailActivityTest extends AppTest {
    @Test
    public void showsTheBalanceAndItsLog() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "user_money", 12.5, "3", "直推奖励", 0, u.user_id);
        }
        UserjinDetailActivity a = launch(UserjinDetailActivity.class);
        // 12.5 is shown as "12.50", in the header and in the row alike.
        waitUntil(() -> text(a, R.id.tv_zonge).equals("12.50"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("直推奖励", text(rows.getChildAt(0), R.id.tv_content));
        // The row's amount uses the same two-decimal format as the total.
        assertEquals("12.50", text(rows.getChildAt(0), R.id.tv_money));

        click(a, R.id.te_right_title);
        assertEquals(ChongzhiMoneyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
