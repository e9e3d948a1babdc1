/*
 * Checks the record page: the title extra is shown as given, and the list holds the logged-in
 * user's booked records chosen by the type extra. Without the extra the coupon record is listed;
 * with type "2" only the user_money record is.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The consumption-points records under the title the user centre gives. */
public class ShouyiDetailActivityTest extends AppTest {
    @Test
    public void listsThePointsRecords() {
        Store.User u = login(member(null));
        // Booking is done holding store's lock, since the page loads its rows asynchronously, as
        // the waitUntil below shows.
        synchronized (store) {
            store.book(u, "coupon", 30, "1", "购物赠送积分", 0, u.user_id);
        }
        ShouyiDetailActivity a = launch(ShouyiDetailActivity.class,
                new Intent(app(), ShouyiDetailActivity.class).putExtra("title", "消费积分"));
        assertEquals("消费积分", text(a, R.id.tv_titledetail));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("购物赠送积分", text(rows.getChildAt(0), R.id.tv_content));
        // An amount of 30 is displayed with two decimals, as "30.00".
        assertEquals("30.00", text(rows.getChildAt(0), R.id.tv_money));
    }

    /** A row of the income summary lists the kind of income it names, not the points. */
    @Test
    public void listsTheIncomeOfItsRow() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "coupon", 30, "1", "购物赠送积分", 0, u.user_id);
            store.book(u, "user_money", 20, "4", "团队奖励", 0, u.user_id);
        }
        ShouyiDetailActivity a = launch(ShouyiDetailActivity.class,
                new Intent(app(), ShouyiDetailActivity.class).putExtra("title", "领导奖收益").putExtra("type", "2"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        // Waiting for exactly one child also proves that the coupon record was left out.
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("团队奖励", text(rows.getChildAt(0), R.id.tv_content));
    }
}
