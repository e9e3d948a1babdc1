/*
 * Drives the settings page row by row: each tap either toasts or starts a specific activity, read
 * back with nextStarted right after the click. Logging out goes through a confirmation dialog.
 * Cancelling it keeps the stored USER_ID. Confirming clears USER_ID, starts the login page in a
 * cleared task and finishes this page.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.UserXieyiActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.YinsiXieyiActivity;
import com.shopping.mall.lanke.activity.userliushui.ForgetTwopwdActivity;
import com.shopping.mall.lanke.activity.userliushui.TwopwdActivity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SafeCenterActivityTest extends AppTest {
    /** The settings rows, and the version shown. */
    @Test
    public void rowsOpenTheirPages() {
        login(member(null));
        SafeCenterActivity a = launch(SafeCenterActivity.class);
        // The expected version is a literal, so any change to the version the page displays must
        // be repeated here.
        assertEquals("2.0.5", text(a, R.id.tv_banben));
        click(a, R.id.rl_loginpwd);
        assertEquals("正在开发中...", toast());
        click(a, R.id.rl_applypwd);
        // Each nextStarted() is read straight after its click, which pairs every row with the
        // intent it produced.
        assertEquals(ForgetTwopwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.rl_setAppypwd);
        assertEquals(TwopwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.tv_xieyi);
        assertEquals(UserXieyiActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.rl_yinsi);
        assertEquals(YinsiXieyiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Log out, after confirming; cancelling keeps the user. */
    @Test
    public void logsOut() {
        login(member(null));
        SafeCenterActivity a = launch(SafeCenterActivity.class);
        click(a, R.id.tv_editlogin);
        // The confirmation is a plain Dialog taken from Robolectric's latest-dialog shadow;
        // btn_break_close is the button that must leave the user logged in.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_break_close).performClick();
        // After cancelling, the USER_ID preference must still be non-empty.
        assertTrue(!SharePreferencesUtil.getStr(a, "USER_ID").isEmpty());

        // The dialog is opened a second time, and this time btn_jixu confirms the logout.
        click(a, R.id.tv_editlogin);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_jixu).performClick();
        Intent next = nextStarted();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested with a bitwise AND because other flags may be set alongside it;
        // CLEAR_TASK makes the login page replace the whole back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logging out must leave USER_ID reading back as an empty string, and the page itself must
        // be finishing.
        assertEquals("", SharePreferencesUtil.getStr(a, "USER_ID"));
        assertTrue(a.isFinishing());
    }
}
