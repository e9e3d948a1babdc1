package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UserCenterActivityTest extends AppTest {
    /** B41: a member joins the team of his upline's agent task. */
    @Test
    public void joinsTheUplinesTeam() {
        Store.User leader = member(null), u = login(member(leader));
        leader.name = "郑队长";
        u.province = "1";
        Store.Task team = task(leader, 1, 1, 102, 10202);

        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.btn_shengqing);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_join) != null);
        Dialog join = ShadowDialog.getLatestDialog();
        View says = join.findViewById(android.R.id.content);
        assertEquals("您的上级：郑队长", text(says, R.id.tv_tishi));
        assertEquals("已申请：县级代理", text(says, R.id.tv_tishi2));
        assertEquals("代理区域：广东省 深圳市 福田区", text(says, R.id.tv_tishi3));
        join.findViewById(R.id.tv_join).performClick();

        assertEquals("加入团队成功", toast());
        waitUntil(() -> text(a, R.id.tv_jointeam).equals("我的加入的团队：【郑队长团队】"));
        assertEquals("团队任务：县级代理", text(a, R.id.tv_dailishenfen));
        assertEquals("还差9人", text(a, R.id.tv_haicha));
        assertEquals(u.user_id, team.members.get(0).user_id);
    }

    /** B42: an agent follows the task's progress and its members; once done, the county tasks inside the city. */
    @Test
    public void tracksTheAgentTask() throws Exception {
        Store.User u = login(member(null)), joined = member(u), county = member(u);
        u.province = "2";
        county.name = "冯县长";
        Store.Task t = task(u, 2, 2, 201, 0);
        Store.Member m = new Store.Member();
        m.user_id = joined.user_id;
        m.join_time = "2019-08-01 10:00:00";
        t.members.add(m);

        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> text(a, R.id.tv_renwu).equals("1 / 10"));
        assertEquals("市级代理", text(a, R.id.tv_dailishenfen));
        assertEquals("距离还剩下30天", text(a, R.id.tv_juday));
        assertEquals("还差9人", text(a, R.id.tv_haicha));
        click(a, R.id.rl_goto_renwu);
        Activity members = follow(nextStarted());
        RecyclerView rows = members.findViewById(R.id.rv_data);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("联系电话：" + joined.mobile, text(rows.getChildAt(0), R.id.tv_phone));

        t.target_number = 1;
        task(county, 1, 2, 201, 20102);
        UserCenterActivity done = launch(UserCenterActivity.class);
        waitUntil(() -> text(done, R.id.tv_juday).equals("恭喜你成为市级代理"));
        click(done, R.id.tv_xiajiTeam);
        Activity juniors = follow(nextStarted());
        assertEquals("浙江省 杭州市内的申请情况", text(juniors, R.id.tv_title));
        RecyclerView tasks = juniors.findViewById(R.id.rv_data);
        waitUntil(() -> tasks.getChildCount() == 1);
        assertEquals("发起人：冯县长", text(tasks.getChildAt(0), R.id.tv_jointeam));
        assertEquals("县级代理任务进行中", text(tasks.getChildAt(0), R.id.tv_juday));
    }

    /** B47: log out, after confirming; cancelling keeps the user. */
    @Test
    public void logsOut() {
        Store.User u = login(member(null));
        u.province = "1";
        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.tv_edit_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_break_close).performClick();
        assertFalse(SharePreferencesUtil.getStr(a, "USER_ID").isEmpty());

        click(a, R.id.tv_edit_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_jixu).performClick();
        Intent next = nextStarted();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharePreferencesUtil.getStr(a, "USER_ID"));
        assertTrue(a.isFinishing());
    }
}
