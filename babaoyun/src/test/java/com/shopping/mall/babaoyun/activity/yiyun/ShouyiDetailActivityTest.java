package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * B34 income details: a row of the income summary opens the records of its kind only.
 */
public class ShouyiDetailActivityTest extends AppTest {

    @Test
    public void theReferralRowListsTheReferralBonusesOnly() throws Exception {
        Store.User u = login(member(null));
        synchronized (store) {
            Store.User buyer = member(u);
            Store.Entry referral = new Store.Entry(), withdrawal = new Store.Entry();
            referral.user_id = withdrawal.user_id = u.user_id;
            referral.kind = withdrawal.kind = "user_money";
            referral.type = "3";
            referral.content = "推荐奖：" + buyer.mobile + "开通会员";
            referral.amount = 39.9;
            withdrawal.type = "5";
            withdrawal.content = "提现申请";
            withdrawal.amount = -20;
            referral.addtime = withdrawal.addtime = "2019-07-10 10:00:00";
            store.entries.add(referral);
            store.entries.add(withdrawal);
        }
        YouPinShouyiActivity summary = launch(YouPinShouyiActivity.class, new Intent(app(), YouPinShouyiActivity.class).putExtra("sumMoney", "0"));
        waitUntil(() -> "39.90".equals(text(summary, R.id.tv_tuijianMoney)));
        click(summary, R.id.rl_commentJiang);
        ShouyiDetailActivity a = (ShouyiDetailActivity) follow(nextStarted());
        assertEquals("推荐奖收益", text(a, R.id.te_sendmessage_title));
        RecyclerView list = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("39.90", a.datalist.get(0).getCoupon());
    }
}
