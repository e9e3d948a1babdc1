/*
 * Walks a member with an expired task from the user centre into the application form. It checks
 * the ID number check, picks the city level and a region through popups, confirms, and checks the
 * new task stored on the server. popup reads the latest popup window's content; pick opens a
 * region field and taps a row once its list has loaded.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.UserCenterActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Holds the application test and two helpers that act on whichever popup Robolectric saw shown
 * last.
 */
public class BecomeDailiActivityTest extends AppTest {
    /** A member whose task failed applies anew, from the user centre, as a city service provider. */
    @Test
    public void appliesAsServiceProvider() throws Exception {
        Store.User u = login(member(null));
        // A deadline 1 ms in the past makes the seeded task already expired when the centre loads
        // it.
        task(u, 1, 1, 101, 10102).deadline = System.currentTimeMillis() - 1;
        UserCenterActivity center = launch(UserCenterActivity.class);
        // The centre shows the current task's level, which confirms the task was loaded before
        // applying.
        waitUntil(() -> text(center, R.id.tv_dailishenfen2).equals("县级服务商"));
        click(center, R.id.btn_shengqing);
        // The form starts only after the centre's request returns, so the test waits for a started
        // activity.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals("add", next.getStringExtra("type"));
        BecomeDailiActivity a = (BecomeDailiActivity) follow(next);

        type(a, R.id.et_usertureName, "孙五");
        // Ten digits fail the ID check; the accepted number below has 18.
        type(a, R.id.et_userID, "4401011990");
        click(a, R.id.btn_shengqing);
        assertEquals("身份证格式不正确", toast());
        ShadowToast.reset();
        type(a, R.id.et_userID, "440101199001011234");
        click(a, R.id.rl_daili_selectquyu);
        // The level options live in a popup, so the option is clicked there rather than on the
        // activity.
        popup().findViewById(R.id.tv_city_daili).performClick();
        assertEquals("市级服务商", text(a, R.id.et_dailiquyu));
        // Region lists load one after another: row 0 of the province list, then row 1 of the city
        // list, which must be 深圳市.
        pick(a, R.id.et_quyu_sheng, 0);
        pick(a, R.id.et_quyu_shi, 1);
        assertEquals("深圳市", text(a, R.id.et_quyu_shi));

        click(a, R.id.btn_shengqing);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("申请成功，代理任务已开启", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The new task is expected as the last entry of the store's task list.
        Store.Task t = store.tasks.get(store.tasks.size() - 1);
        assertEquals(u.user_id, t.user_id);
        assertEquals(2, t.level);
        // The stored level is 2 and the chosen city is stored as 102.
        assertEquals(102, t.city);
        assertEquals("孙五", t.name);
    }

    private static View popup() {
        // Robolectric keeps only the most recently shown popup, so this returns that one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the region popup of field and picks its row at position once the list has come. */
    private static void pick(BecomeDailiActivity a, int field, int position) {
        click(a, field);
        RecyclerView rows = popup().findViewById(R.id.rv_address);
        // Rows come from a request, so the click waits until the wanted position exists.
        waitUntil(() -> rows.getChildCount() > position);
        rows.getChildAt(position).performClick();
    }
}
