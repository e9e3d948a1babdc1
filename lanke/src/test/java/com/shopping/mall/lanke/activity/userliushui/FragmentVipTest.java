package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The team, direct shares on the first tab, the whole team on the second, with their counts; the third level on the third tab. */
public class FragmentVipTest extends AppTest {
    @Test
    public void showsDirectAndTeamShares() {
        Store.User u = login(member(null)), child = member(u), grandchild = member(child), third = member(grandchild);
        synchronized (store) {
            child.lk_level = 2;
        }
        FragmentVip a = launch(FragmentVip.class);
        waitUntil(() -> text(a, R.id.tv_count).equals("直接分享人数：1人"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(child.mobile, text(rows.getChildAt(0), R.id.te_vip_mobile));
        assertEquals("会员等级:2", text(rows.getChildAt(0), R.id.te_vip));

        click(a, R.id.rl_SecondVip);
        assertEquals("团队分享人数：2人", text(a, R.id.tv_count));
        waitUntil(() -> lists(a, grandchild));

        click(a, R.id.rl_ThreeVip);
        waitUntil(() -> lists(a, third));
    }

    /** Whether the tab shown lists member alone. */
    private static boolean lists(FragmentVip a, Store.User member) {
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        return rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.te_vip_mobile).equals(member.mobile);
    }
}
