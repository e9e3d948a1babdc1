/*
 * Books user_money rewards of 30 and 20, then expects each in its own field and their total,
 * 50.00, as the sum and, with a "+ " prefix, as today's income. Tapping rl_xiaoshou must start the
 * record page titled 销售奖收益.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The income summary adds up today's rewards; a row opens its records. */
public class YouPinShouyiActivityTest extends AppTest {
    @Test
    public void summarisesTheIncome() {
        Store.User u = login(member(null));
        synchronized (store) {
            store.book(u, "user_money", 30, "3", "直推奖励", 0, u.user_id);
            store.book(u, "user_money", 20, "4", "团队奖励", 0, u.user_id);
        }
        YouPinShouyiActivity a = launch(YouPinShouyiActivity.class);
        // Waiting on the total first ensures the loaded figures are in place before the other
        // fields are read.
        waitUntil(() -> text(a, R.id.tv_sumMoney).equals("50.00"));
        assertEquals("30.00", text(a, R.id.tv_tuijianMoney));
        assertEquals("20.00", text(a, R.id.tv_leadMoney));
        assertEquals("+ 50.00", text(a, R.id.tvgettodayMoney));

        click(a, R.id.rl_xiaoshou);
        Intent next = nextStarted();
        assertEquals(ShouyiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("销售奖收益", next.getStringExtra("title"));
    }
}
