package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UserCenterActivityTest extends AppTest {
    /** L45: a member whose own task failed joins the team of his upline's task. */
    @Test
    public void joinsTheUplinesTeam() {
        Store.User leader = member(null), u = login(member(leader));
        leader.name = "钱队长";
        Store.Task team = task(leader, 1, 1, 102, 10202);
        task(u, 1, 1, 102, 10201).deadline = System.currentTimeMillis() - 1;

        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> text(a, R.id.tv_dailishenfen2).equals("县级服务商"));
        click(a, R.id.btn_shengqing);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_join) != null);
        Dialog join = ShadowDialog.getLatestDialog();
        View says = join.findViewById(android.R.id.content);
        assertEquals("您的上级：钱队长", text(says, R.id.tv_tishi));
        assertEquals("已申请：县级服务商", text(says, R.id.tv_tishi2));
        assertEquals(View.VISIBLE, says.findViewById(R.id.tv_tishi3).getVisibility());
        join.findViewById(R.id.tv_join).performClick();

        assertEquals("加入团队成功", toast());
        waitUntil(() -> text(a, R.id.tv_jointeam).equals("我的加入的团队：【钱队长团队】"));
        assertEquals("还差9人", text(a, R.id.tv_haicha));
        assertEquals(u.user_id, team.members.get(0).user_id);
    }

    /** L46: an agent whose team reached its target sees the success panel. */
    @Test
    public void showsTheAgentsTask() {
        Store.User u = login(member(null));
        Store.Task t = task(u, 1, 1, 101, 10102);
        t.target_number = 1;
        Store.Member m = new Store.Member();
        m.user_id = member(u).user_id;
        m.join_time = "2019-08-01 10:00:00";
        t.members.add(m);

        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> a.findViewById(R.id.rl_daili1).getVisibility() == View.VISIBLE);
        assertEquals("恭喜你成为县级服务商", text(a, R.id.tv_juday));
        assertEquals("越秀区服务商", text(a, R.id.tv_dailishenfen));
        assertEquals(View.GONE, a.findViewById(R.id.rl_daili2).getVisibility());
    }
}
