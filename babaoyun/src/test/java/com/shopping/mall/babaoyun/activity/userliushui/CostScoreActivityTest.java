/*
 * Checks the points balance and its statement, and that the withdraw button sends a member without
 * is_real set to verification. A second test checks that a token replaced by a login elsewhere
 * leaves the balance showing 0.00.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.yiyun.RenZhengActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The points and their statement; withdrawing asks an unverified member to verify first. */
public class CostScoreActivityTest extends AppTest {
    @Test
    public void showsThePointsAndTheirStatement() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "coupon", 80, "1", "订单积分", 0, u.user_id);
            // 80 − 15 = 65, the balance awaited below.
            store.book(u, "coupon", -15, "1", "订单积分抵扣", u.user_id, 0);
        }
        CostScoreActivity a = launch(CostScoreActivity.class);
        waitUntil(() -> text(a, R.id.tv_zonge).equals("65.00"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 2);
        // The newest entry comes first, so the deduction is row 0.
        assertEquals("订单积分抵扣", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("-15.00", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("80.00", text(rows.getChildAt(1), R.id.tv_money));

        // This member never had is_real set, so withdrawing leads to RenZhengActivity instead of
        // the withdrawal screen.
        click(a, R.id.text_user_tixian);
        assertEquals("请先认证", toast());
        assertEquals(RenZhengActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void showsNoPointsAfterASignInElsewhere() {
        Store.User u = login(member(null));
        synchronized (store) {
            // The new token makes the app's stored one stale, so the balance request yields no
            // figure and the screen shows 0.00.
            store.newToken(u);
        }
        CostScoreActivity a = launch(CostScoreActivity.class);
        waitUntil(() -> text(a, R.id.tv_zonge).equals("0.00"));
    }
}
