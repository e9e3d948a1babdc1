/*
 * Exercises the user-centre dashboard along its main paths. These are: joining an upline's agent
 * team, following one's own agent task and then the county tasks under it, and logging out through
 * a confirm dialog. They also cover the profile, balances, region and order badges, a token
 * replaced by a login elsewhere, an avatar upload from the album, the gold-coupon statement, and a
 * team screen that stays shut until the profile has loaded online. Each test seeds the store, logs
 * a member in, launches the screen and waits for the asynchronous loads before it asserts.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.fragment.WaitMoneyFragmentTest;
import com.shopping.mall.babaoyun.activity.userliushui.FragmentVip;
import com.shopping.mall.babaoyun.activity.yiyun.GoldQuanActivity;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Every test here gives the logged-in member a province before it launches the user centre.
 */
public class UserCenterActivityTest extends AppTest {
    /** A member joins the team of his upline's agent task. */
    @Test
    public void joinsTheUplinesTeam() {
        // member(leader) makes u a downline of leader, so the join dialog names leader as the
        // upline.
        Store.User leader = member(null), u = login(member(leader));
        leader.name = "郑队长";
        u.province = "1";
        // The leader's task is the team joined below; on success, u is added to its members list.
        Store.Task team = task(leader, 1, 1, 102, 10202);

        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.btn_shengqing);
        // The join dialog appears only after a network load, so the test waits until its tv_join
        // view exists.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_join) != null);
        Dialog join = ShadowDialog.getLatestDialog();
        // The dialog's texts are looked up under its content view.
        View says = join.findViewById(android.R.id.content);
        assertEquals("您的上级：郑队长", text(says, R.id.tv_tishi));
        assertEquals("已申请：县级代理", text(says, R.id.tv_tishi2));
        assertEquals("代理区域：广东省 深圳市 福田区", text(says, R.id.tv_tishi3));
        join.findViewById(R.id.tv_join).performClick();

        assertEquals("加入团队成功", toast());
        // The team label changes only after the screen reloads, so the test waits for it.
        waitUntil(() -> text(a, R.id.tv_jointeam).equals("我的加入的团队：【郑队长团队】"));
        assertEquals("团队任务：县级代理", text(a, R.id.tv_dailishenfen));
        // With u as the only member, the label reports nine still needed, matching the 1 / 10
        // shown in the next test.
        assertEquals("还差9人", text(a, R.id.tv_haicha));
        assertEquals(u.user_id, team.members.get(0).user_id);
    }

    /** An agent follows the task's progress and its members; once done, the county tasks inside the city. */
    @Test
    public void tracksTheAgentTask() throws Exception {
        // joined and county are both downlines of u, and u is the agent here.
        Store.User u = login(member(null)), joined = member(u), county = member(u);
        u.province = "2";
        county.name = "冯县长";
        Store.Task t = task(u, 2, 2, 201, 0);
        Store.Member m = new Store.Member();
        m.user_id = joined.user_id;
        m.join_time = "2019-08-01 10:00:00";
        // The task starts with no members; adding one by hand makes the progress read 1 / 10.
        t.members.add(m);

        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> text(a, R.id.tv_renwu).equals("1 / 10"));
        assertEquals("市级代理", text(a, R.id.tv_dailishenfen));
        assertEquals("距离还剩下30天", text(a, R.id.tv_juday));
        assertEquals("还差9人", text(a, R.id.tv_haicha));
        click(a, R.id.rl_goto_renwu);
        // follow turns the started intent into the running members screen.
        Activity members = follow(nextStarted());
        RecyclerView rows = members.findViewById(R.id.rv_data);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("联系电话：" + joined.mobile, text(rows.getChildAt(0), R.id.tv_phone));

        // Lowering the target to 1 makes the single member complete the task, so a fresh launch
        // shows the finished state.
        t.target_number = 1;
        // County's task is the entry the juniors screen lists below.
        task(county, 1, 2, 201, 20102);
        // A new instance is launched so the changed task is fetched again rather than read from
        // the first screen.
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

    /** Log out, after confirming; cancelling keeps the user. */
    @Test
    public void logsOut() {
        Store.User u = login(member(null));
        u.province = "1";
        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.tv_edit_login);
        // btn_break_close cancels the dialog, so USER_ID stays stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_break_close).performClick();
        assertFalse(SharePreferencesUtil.getStr(a, "USER_ID").isEmpty());

        click(a, R.id.tv_edit_login);
        // btn_jixu confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_jixu).performClick();
        Intent next = nextStarted();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK starts the login screen in a fresh task, with no user screens
        // left behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharePreferencesUtil.getStr(a, "USER_ID"));
        assertTrue(a.isFinishing());
    }

    /** The dashboard shows the profile, balances, region and order badges; a login elsewhere leads back to the login. */
    @Test
    public void showsTheDashboard() {
        Store.User u = login(member(null));
        synchronized (store) {
            u.name = "钱七";
            u.b_level = 1;
            u.province = "1";
            u.province_name = "广东省";
            u.city_name = "深圳市";
            u.district_name = "福田区";
            // 80 coupon points appear as 80.00 in tv_balance.
            store.book(u, "coupon", 80, "1", "订单积分", 0, u.user_id);
            // 25.5 of user_money appears as 25.50 in tv_bonus.
            store.book(u, "user_money", 25.5, "3", "推荐奖", 0, u.user_id);
        }
        // Two orders made with 0 and one made with 1 give the badge counts 2 and 1; the third
        // badge has nothing and is hidden.
        WaitMoneyFragmentTest.order(u, 0);
        WaitMoneyFragmentTest.order(u, 0);
        WaitMoneyFragmentTest.order(u, 1);
        UserCenterActivity a = launch(UserCenterActivity.class);
        // The name and the badge can arrive separately, so the test waits for both.
        waitUntil(() -> text(a, R.id.text_user_nicheng).equals("欢迎您，钱七") && text(a, R.id.tv_orderNum1).equals("2"));
        assertEquals("会员ID:" + u.re_code, text(a, R.id.text_user_name));
        // b_level 1 is shown as 云商.
        assertEquals("会员等级:云商", text(a, R.id.text_user_dengji));
        assertEquals("80.00", text(a, R.id.tv_balance));
        assertEquals("25.50", text(a, R.id.tv_bonus));
        assertEquals("(所属区域：广东省 深圳市 福田区)", text(a, R.id.tv_dailiwu_quyu));
        assertEquals("1", text(a, R.id.tv_orderNum2));
        assertEquals(View.GONE, a.findViewById(R.id.tv_orderNum3).getVisibility());

        synchronized (store) {
            // A new token makes the one stored by the app stale, as a login on another device
            // would.
            store.newToken(u);
        }
        pull(a.findViewById(R.id.pull_xiala), true);
        // The refresh reports success before the expired-session dialog appears.
        assertEquals("更新成功", toast());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("你的账号在异地登陆了，已被迫下线，需要重新登陆！", shadowOf(expired).getMessage());
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work posted by the click start the login screen before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Change the avatar with a picture from the album; it is uploaded and becomes the profile's. */
    @Test
    public void changesTheAvatar() throws IOException {
        Store.User u = login(member(null));
        u.province = "1";
        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.image_circle);
        // Picking from the album starts an activity for a result, which the test answers below.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_album).performClick();
        File picture = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 60×60 PNG is written to the cache directory to serve as the chosen picture.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(a);
        // The pending request is answered with the file's URI, as an album app would answer it.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        assertTrue(toast().startsWith("已获取图片大小"));
        // head_pic is filled only once the upload is done.
        waitUntil(() -> !u.head_pic.isEmpty());
        assertEquals("头像修改成功", toast());
        // Uploaded files are kept in store.files under the path stored as head_pic.
        assertTrue(store.files.containsKey(u.head_pic));
    }

    /** The user centre's gold-coupon row opens the gold-coupon balance and its statement. */
    @Test
    public void showsTheGoldCoupons() throws Exception {
        Store.User u = login(member(null));
        synchronized (store) {
            u.province = "1";
            store.book(u, "gold_points", 120, "2", "收到13800000001的转赠", 1, u.user_id);
            // 120 − 20 gives the 100.00 total checked below.
            store.book(u, "gold_points", -20, "2", "转赠给13800000002", u.user_id, 2);
        }
        click(launch(UserCenterActivity.class), R.id.ll_gold_voucher);
        GoldQuanActivity a = (GoldQuanActivity) follow(nextStarted());
        waitUntil(() -> text(a, R.id.tv_zonge).equals("100.00"));
        RecyclerView rows = a.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 2);
        // The statement lists the newest entry first, so the −20 row is at index 0.
        assertEquals("转赠给13800000002", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("-20.00", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("120.00", text(rows.getChildAt(1), R.id.tv_money));

        // Pulling with false asks for more rows; both are already shown, so the screen reports
        // nothing left.
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经没有啦", toast());
    }

    /** The team overview opens from the user centre once the profile is in; offline, taps open nothing. */
    @Test
    public void opensTheTeamOnceTheProfileIsIn() {
        Store.User u = login(member(null));
        u.province = "1";
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline while the screen launches.
        shadowOf(network).setActiveNetworkInfo(null);
        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.btn_setting);
        click(a, R.id.tv_team);
        // Offline, the profile never loaded, so tapping team starts nothing.
        assertNull(nextStarted());
        shadowOf(network).setActiveNetworkInfo(online);
        pull(a.findViewById(R.id.pull_xiala), true);
        // The member ID shows once the profile has loaded after the refresh.
        waitUntil(() -> text(a, R.id.text_user_name).equals("会员ID:" + u.re_code));
        click(a, R.id.tv_team);
        assertEquals(FragmentVip.class.getName(), nextStarted().getComponent().getClassName());
    }
}
