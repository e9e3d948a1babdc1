/*
 * Books one referral bonus and one withdrawal, opens the income summary, and follows its referral
 * row to the detail page, which must list only the bonus.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Income details: a row of the income summary opens the records of its kind only.
 */
public class ShouyiDetailActivityTest extends AppTest {

    @Test
    public void theReferralRowListsTheReferralBonusesOnly() throws Exception {
        Store.User u = login(member(null));
        synchronized (store) {
            // Type "3" is the referral bonus and type "5" is the withdrawal of -20; only the first
            // belongs in the referral list.
            store.book(u, "user_money", 39.9, "3", "推荐奖：" + member(u).mobile + "开通会员", 0, u.user_id);
            store.book(u, "user_money", -20, "5", "提现申请", u.user_id, 0);
        }
        YouPinShouyiActivity summary = launch(YouPinShouyiActivity.class, new Intent(app(), YouPinShouyiActivity.class).putExtra("sumMoney", "0"));
        // The -20 withdrawal leaves the referral figure alone, so 39.9 shows as "39.90".
        waitUntil(() -> "39.90".equals(text(summary, R.id.tv_tuijianMoney)));
        click(summary, R.id.rl_commentJiang);
        ShouyiDetailActivity a = (ShouyiDetailActivity) follow(nextStarted());
        assertEquals("推荐奖收益", text(a, R.id.te_sendmessage_title));
        RecyclerView list = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Exactly one item after the wait shows that the withdrawal was filtered out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("39.90", a.datalist.get(0).getCoupon());
    }
}
