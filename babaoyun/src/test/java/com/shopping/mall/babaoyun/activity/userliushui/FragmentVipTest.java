/*
 * Checks the partner list by level. The member has a child and a grandchild. The first tab shows
 * the team total and the child's row, and the second-level tab shows the grandchild, whose missing
 * name becomes a placeholder.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The team's first and second levels (ThreevipFragmentTest: the third). */
public class FragmentVipTest extends AppTest {
    @Test
    public void showsTheTeamByLevel() {
        // Builds the chain me → child → grandchild; the team total of 2 counts both.
        Store.User me = login(member(null)), child = member(me), grandchild = member(child);
        child.name = "张三";
        FragmentVip a = launch(FragmentVip.class);
        assertEquals("我的合伙人", text(a, R.id.te_sendmessage_title));
        waitUntil(() -> text(a, R.id.tv_team_sum).equals("团队总人数：2"));
        View row = row(a);
        assertEquals("姓名:张三", text(row, R.id.te_vip_name));
        assertEquals("手机号:" + child.mobile, text(row, R.id.te_vip_mobile));

        click(a, R.id.rl_SecondVip);
        // The second-level tab adds a 人 suffix to the same total.
        waitUntil(() -> text(a, R.id.tv_team_sum).equals("团队总人数：2人"));
        row = row(a);
        // The grandchild has no name, so the placeholder text is shown.
        assertEquals("姓名:暂未完善个人资料", text(row, R.id.te_vip_name));
        assertEquals("手机号:" + grandchild.mobile, text(row, R.id.te_vip_mobile));
    }

    /**
     * Waits until the list holds exactly one row and returns it, so each level must have a single
     * member.
     */
    private static View row(FragmentVip a) {
        RecyclerView list = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }
}
