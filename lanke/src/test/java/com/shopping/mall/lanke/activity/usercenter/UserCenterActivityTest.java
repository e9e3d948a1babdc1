/*
 * Drives the user centre through five separate cases, each with its own member in the shared
 * store. The cases are: joining the upline's team after one's own task has expired; an agent whose
 * team reached its target; the profile and balance dashboard, with a login made stale by a new
 * token; an avatar picked from the album and uploaded; and the team link, which needs both a
 * network and a loaded profile.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;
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
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.IncomeDetailActivity;
import com.shopping.mall.lanke.activity.userliushui.FragmentVip;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserCenterActivityTest extends AppTest {
    /** A member whose own task failed joins the team of his upline's task. */
    @Test
    public void joinsTheUplinesTeam() {
        Store.User leader = member(null), u = login(member(leader));
        leader.name = "钱队长";
        // The upline's task, whose members list the join adds to.
        Store.Task team = task(leader, 1, 1, 102, 10202);
        // A deadline one millisecond in the past makes the member's own task expired, and that is
        // what offers the join.
        task(u, 1, 1, 102, 10201).deadline = System.currentTimeMillis() - 1;

        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> text(a, R.id.tv_dailishenfen2).equals("县级服务商"));
        click(a, R.id.btn_shengqing);
        // Waits for the latest dialog to be the join dialog, not just any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_join) != null);
        Dialog join = ShadowDialog.getLatestDialog();
        // The dialog's texts are read under its content view.
        View says = join.findViewById(android.R.id.content);
        assertEquals("您的上级：钱队长", text(says, R.id.tv_tishi));
        assertEquals("已申请：县级服务商", text(says, R.id.tv_tishi2));
        assertEquals(View.VISIBLE, says.findViewById(R.id.tv_tishi3).getVisibility());
        join.findViewById(R.id.tv_join).performClick();

        assertEquals("加入团队成功", toast());
        waitUntil(() -> text(a, R.id.tv_jointeam).equals("我的加入的团队：【钱队长团队】"));
        // The count still needed to reach the team's target is nine after this member has joined.
        assertEquals("还差9人", text(a, R.id.tv_haicha));
        assertEquals(u.user_id, team.members.get(0).user_id);
    }

    /** An agent whose team reached its target sees the success panel. */
    @Test
    public void showsTheAgentsTask() {
        Store.User u = login(member(null));
        Store.Task t = task(u, 1, 1, 101, 10102);
        // A target of one is met by the single member added below.
        t.target_number = 1;
        Store.Member m = new Store.Member();
        // The counted member is a new downline of u.
        m.user_id = member(u).user_id;
        m.join_time = "2019-08-01 10:00:00";
        t.members.add(m);

        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> a.findViewById(R.id.rl_daili1).getVisibility() == View.VISIBLE);
        assertEquals("恭喜你成为县级服务商", text(a, R.id.tv_juday));
        assertEquals("越秀区服务商", text(a, R.id.tv_dailishenfen));
        assertEquals(View.GONE, a.findViewById(R.id.rl_daili2).getVisibility());
    }

    /** The dashboard shows the member's profile and balances; an expired login leads to the login screen. */
    @Test
    public void showsTheDashboard() {
        Store.User u = login(member(null));
        synchronized (store) {
            u.name = "林小青";
            u.lk_level = 2;
            // 88.5 is shown with two decimals, as 88.50.
            store.book(u, "user_money", 88.5, "3", "分享奖励", 0, u.user_id);
        }
        UserCenterActivity a = launch(UserCenterActivity.class);
        waitUntil(() -> text(a, R.id.text_user_phone).equals("手机账号：" + u.mobile));
        assertEquals("欢迎您，林小青", text(a, R.id.text_user_nicheng));
        assertEquals("会员ID:" + u.re_code, text(a, R.id.text_user_name));
        assertEquals("会员等级:经理", text(a, R.id.text_user_dengji));
        assertEquals("88.50", text(a, R.id.tv_balance));
        // Nothing else was booked, and this balance shows 0.0 in its own one-decimal format.
        assertEquals("0.0", text(a, R.id.tv_dikouquan));
        click(a, R.id.tv_accountDetail);
        assertEquals(IncomeDetailActivity.class.getName(), nextStarted().getComponent().getClassName());

        synchronized (store) {
            // A new token makes the one the app holds stale, so the next launch is refused as a
            // login elsewhere.
            store.newToken(u);
        }
        UserCenterActivity again = launch(UserCenterActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("你的账号在异地登陆了，已被迫下线，需要重新登陆！", shadowOf(expired).getMessage().toString());
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets queued main-thread work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Read from this activity's shadow, where the relaunched screen records the start.
        assertEquals(LogActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Change the avatar with a picture from the album. */
    @Test
    public void changesTheAvatar() throws IOException {
        Store.User u = login(member(null));
        // A real 64×64 PNG in the cache dir gives the album result a readable file.
        File photo = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.image_circle);
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.choose_from_album).performClick();
        ShadowActivity shadow = shadowOf(a);
        // The album choice starts for a result, so it is read from the for-result queue and
        // answered with receiveResult.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ShadowToast.reset();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload stored the bytes in the store's files under the member's new head_pic path.
        assertTrue(u.head_pic.startsWith("upload/"));
        assertTrue(store.files.get(u.head_pic).length > 0);
    }

    /** The team data open from the user centre once the profile is in; offline, a tap opens nothing. */
    @Test
    public void opensTheTeamOnceTheProfileIsIn() {
        Store.User u = login(member(null));
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after going offline.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        UserCenterActivity a = launch(UserCenterActivity.class);
        click(a, R.id.tv_team);
        assertNull(nextStarted());
        shadowOf(network).setActiveNetworkInfo(online);
        // A pull-down refresh reloads the profile now that the network is back; the team tap needs
        // that profile.
        pull(a.findViewById(R.id.pull_xiala), true);
        waitUntil(() -> text(a, R.id.text_user_name).equals("会员ID:" + u.re_code));
        click(a, R.id.tv_team);
        assertEquals(FragmentVip.class.getName(), nextStarted().getComponent().getClassName());
    }
}
