/*
 * Checks that an 80 booking in gold_points shows as the total and as the single log row. Pulling
 * for more on this one-page log only shows the end-of-list toast.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The gold-coupon balance and its log; there is no page after the last. */
public class GoldQuanActivityTest extends AppTest {
    @Test
    public void showsTheGoldCouponLog() {
        Store.User u = login(member(null));
        synchronized (store) {
            // The log text given here must come back unchanged as the row's content.
            store.book(u, "gold_points", 80, "2", "收到13800000002的转赠", 1, u.user_id);
        }
        GoldQuanActivity a = launch(GoldQuanActivity.class);
        assertEquals("黄金抵扣券", text(a, R.id.te_sendmessage_title));
        waitUntil(() -> text(a, R.id.tv_zonge).equals("80.00"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("收到13800000002的转赠", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("80.00", text(rows.getChildAt(0), R.id.tv_money));

        // With one row there is no further page, so the screen answers with a toast instead of
        // adding rows.
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经没有啦", toast());
    }
}
