/*
 * Opens the balance page once with an empty statement. It then books two commissions into the
 * store and opens the page again, checking the total, the row order, the two-decimal money format,
 * the end-of-list toast and the recharge link.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.yiyun.ChongzhiMoneyActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The balance and its commission statement ("暂无数据" while it is empty); 充值 opens the recharge. */
public class UserjinDetailActivityTest extends AppTest {
    @Test
    public void showsTheBalanceAndItsStatement() {
        Store.User u = login(member(null));
        UserjinDetailActivity empty = launch(UserjinDetailActivity.class);
        waitUntil(() -> empty.findViewById(R.id.tv_emitydata).getVisibility() == View.VISIBLE);

        // Both entries are booked under the store's lock before the second page is launched, so
        // that page finds them when it loads.
        synchronized (store) {
            store.book(u, "user_money", 39.9, "3", "推荐奖：13900009999开通会员", 0, u.user_id);
            store.book(u, "user_money", 19.95, "4", "团队奖：13900009998开通会员", 0, u.user_id);
        }
        UserjinDetailActivity a = launch(UserjinDetailActivity.class);
        // 39.9 plus 19.95 gives the expected balance of 59.85.
        waitUntil(() -> text(a, R.id.tv_jiangjin).equals("59.85"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 2);
        // Row 0 holds the entry booked last, so the list must show the newest entry first; the
        // 39.9 in row 1 is shown as "39.90".
        assertEquals("团队奖：13900009998开通会员", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("19.95", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("39.90", text(rows.getChildAt(1), R.id.tv_money));
        assertEquals(View.GONE, a.findViewById(R.id.tv_emitydata).getVisibility());

        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经没有啦", toast());
        click(a, R.id.te_right_title);
        assertEquals(ChongzhiMoneyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
