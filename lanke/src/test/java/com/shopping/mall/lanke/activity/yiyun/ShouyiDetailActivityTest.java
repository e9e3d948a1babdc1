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
        synchronized (store) {
            store.book(u, "coupon", 30, "1", "购物赠送积分", 0, u.user_id);
        }
        ShouyiDetailActivity a = launch(ShouyiDetailActivity.class,
                new Intent(app(), ShouyiDetailActivity.class).putExtra("title", "消费积分"));
        assertEquals("消费积分", text(a, R.id.tv_titledetail));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("购物赠送积分", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("30.00", text(rows.getChildAt(0), R.id.tv_money));
    }
}
