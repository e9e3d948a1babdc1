package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** B33: the gold-coupon balance and its statement. */
public class GoldQuanActivityTest extends AppTest {
    @Test
    public void showsTheGoldCouponsAndTheirStatement() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "gold_points", 120, "2", "收到13800000001的转赠", 1, u.user_id);
            store.book(u, "gold_points", -20, "2", "转赠给13800000002", u.user_id, 2);
        }
        GoldQuanActivity a = launch(GoldQuanActivity.class);
        waitUntil(() -> text(a, R.id.tv_zonge).equals("100.00"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("转赠给13800000002", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("-20.00", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("120.00", text(rows.getChildAt(1), R.id.tv_money));

        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经没有啦", toast());
    }
}
