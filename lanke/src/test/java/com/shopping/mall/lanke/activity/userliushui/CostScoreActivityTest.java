/*
 * Checks that the balance screen shows the booked total and its log row, and refuses withdrawal
 * below VIP level. After a level change and a new booking, the same instance must refresh on
 * resume and then open TianxianActivcty.
 */
package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.TianxianActivcty;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My balance and its log; only a VIP may go on to withdraw. */
public class CostScoreActivityTest extends AppTest {
    @Test
    public void showsTheBalanceAndLetsAVipWithdraw() {
        Store.User u = login(member(null));
        synchronized (store) {
            // Books 60 into user_money, with the log text the list row must show.
            store.book(u, "user_money", 60, "3", "分享奖励", 0, u.user_id);
        }
        // The screen is built through an ActivityController rather than launch, so the test can
        // later pause and resume this same instance.
        ActivityController<CostScoreActivity> screen = Robolectric.buildActivity(CostScoreActivity.class).setup();
        CostScoreActivity a = screen.get();
        // The total is shown with two decimals: 60 becomes "60.00".
        waitUntil(() -> text(a, R.id.tv_zonge).equals("60.00"));
        assertEquals("60.00", text(a, R.id.tv_jiangjin));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("分享奖励", text(rows.getChildAt(0), R.id.tv_content));
        click(a, R.id.text_user_tixian);
        assertEquals("请先升级到VIP才能提现额", toast());

        synchronized (store) {
            // With lk_level at 0 the button was refused above; at 1 it must go through.
            u.lk_level = 1;
            store.book(u, "user_money", 40, "3", "分享奖励", 0, u.user_id);
        }
        // Pausing and resuming is expected to reload, so the total reaches 60 + 40 = "100.00"
        // without a relaunch.
        screen.pause().resume();
        waitUntil(() -> text(a, R.id.tv_zonge).equals("100.00"));
        click(a, R.id.text_user_tixian);
        assertEquals(TianxianActivcty.class.getName(), nextStarted().getComponent().getClassName());
    }
}
