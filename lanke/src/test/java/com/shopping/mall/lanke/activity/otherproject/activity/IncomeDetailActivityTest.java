/*
 * Books twelve wallet entries for a fresh member and pages through them in the income list. Entry
 * i is booked with amount i, so newest-first order puts entry 12, shown as 12.00, at the top of a
 * first page of ten. A pull-up with the tenth row on screen loads the remaining two, and a second
 * pull-up at row 12 only reports the end.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import java.time.Duration;

/** The wallet flow, newest first, a page at a time. */
public class IncomeDetailActivityTest extends AppTest {
    @Test
    public void pagesThroughTheWalletFlow() {
        Store.User u = login(member(null));
        synchronized (store) {
            for (int i = 1; i <= 12; i++) store.book(u, "user_money", i, "3", "分享奖励 " + i, 0, u.user_id);
        }
        IncomeDetailActivity a = launch(IncomeDetailActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_home);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("分享奖励 12", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("12.00", text(rows.getChildAt(0), R.id.tv_money));

        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(a.findViewById(R.id.refreshLayout), false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        // Runs a second of delayed main-thread work so the first load settles before the next
        // pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经到底啦", toast());
    }
}
