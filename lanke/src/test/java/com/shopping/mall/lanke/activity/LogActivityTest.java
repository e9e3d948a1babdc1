/*
 * Drives the login screen and each screen it leads to against the in-process shop server. SMS
 * codes are read straight from the server's store. Each test checks the toasts shown and what ends
 * up saved on the device or on the server. Every test makes its own member, so no account is
 * shared between tests. A screen opened by a tap is reached through follow on the intent the app
 * started.
 */
package com.shopping.mall.lanke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.PhoneLogin2Activity;
import com.shopping.mall.lanke.activity.otherproject.activity.PhoneLoginActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.SendCodeActivity;
import com.shopping.mall.lanke.activity.yiyun.UserXieyiActivity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen and the ways it leads to: password login, SMS login, register, reset. */
public class LogActivityTest extends AppTest {
    /**
     * Reads under the same store lock that AppTest's helpers take; the result is null until the
     * server has recorded a code for that mobile.
     */
    private static String sms(String mobile) {
        synchronized (store) {
            return store.lastSms(mobile);
        }
    }

    /**
     * Takes the next started intent off the queue, so two calls in a row see different screens; it
     * throws if nothing was started.
     */
    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void logsInWithThePassword() {
        Store.User u = member(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        LogActivity a = launch(LogActivity.class);
        // With every permission granted the form is not checked before the user taps 登录.
        assertNull(ShadowToast.getLatestToast());
        // A seven-digit number is rejected by the format check.
        type(a, R.id.ed_user_register_phone, "1390000");
        click(a, R.id.btn_register_log);
        assertEquals("手机格式不对额！", toast());

        type(a, R.id.ed_user_register_phone, u.mobile);
        type(a, R.id.ed_user_register_pwd, "654321");
        // Clearing earlier toasts makes toast() wait for the one this tap produces, not return a
        // stale one.
        ShadowToast.reset();
        click(a, R.id.btn_register_log);
        // Only the server can tell that the password is wrong, so this toast comes from its reply.
        assertEquals("密码错误", toast());

        type(a, R.id.ed_user_register_pwd, "123456");
        click(a, R.id.btn_register_log);
        // Once the screen finishes, the saved TOKEN must equal the token the server issued to u.
        waitUntil(a::isFinishing);
        assertEquals(String.valueOf(u.user_id), SharePreferencesUtil.getStr(a, "USER_ID"));
        assertEquals(u.token, SharePreferencesUtil.getStr(a, "TOKEN"));
        assertEquals(u.mobile, SharePreferencesUtil.getStr(a, "USER_MOBILE"));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        Store.User u = member(null);
        click(launch(LogActivity.class), R.id.te_user_sms_login);
        // The SMS route goes through two screens before the code screen: an entry page and then
        // the phone form.
        PhoneLoginActivity p = (PhoneLoginActivity) follow(nextStarted());
        assertEquals("请先登录", text(p, R.id.tv_phone));
        click(p, R.id.rl_phonelogin);
        PhoneLogin2Activity p2 = (PhoneLogin2Activity) follow(nextStarted());
        click(p2, R.id.tv_next);
        // With the phone field still empty, the phone form refuses to go on.
        assertEquals("请先输入手机号", toast());
        type(p2, R.id.et_phone, u.mobile);
        click(p2, R.id.tv_next);
        SendCodeActivity s = (SendCodeActivity) follow(nextStarted());
        // The code is sent by a request, so the test waits until the server has stored it before
        // typing it.
        waitUntil(() -> sms(u.mobile) != null);
        ShadowToast.reset();
        // No button is tapped: entering the code is enough for the screen to submit it and finish.
        type(s, R.id.et_code, sms(u.mobile));
        waitUntil(s::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(String.valueOf(u.user_id), SharePreferencesUtil.getStr(s, "USER_ID"));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void registersWithAnInvitationCode() throws Exception {
        Store.User parent = member(null);
        // This number is outside the 1390000NNNN range that member() hands out, so it can't clash
        // with an existing member.
        String mobile = "13712340001";
        click(launch(LogActivity.class), R.id.te_user_register);
        RegisterActivity r = (RegisterActivity) follow(nextStarted());
        click(r, R.id.tv_xieyi);
        // The agreement link opens a screen, and the test checks its title text.
        assertEquals("示例平台协议", text(follow(nextStarted()), R.id.te_sendmessage_title));

        type(r, R.id.ed_user_phone, mobile);
        click(r, R.id.btn_send_verification_code);
        assertEquals("验证码发送成功！", toast());
        type(r, R.id.ed_user_verification_code, sms(mobile));
        type(r, R.id.ed_user_pwd, "246810");
        // The confirmation differs in its last two digits, so the first tap of the register button
        // must be refused.
        type(r, R.id.ed_user_pwd_s, "246801");
        type(r, R.id.ed_invitation_code, parent.re_code);
        click(r, R.id.btn_log);
        assertEquals("前后密码不一致", toast());
        type(r, R.id.ed_user_pwd_s, "246810");
        click(r, R.id.btn_log);
        waitUntil(r::isFinishing);
        assertEquals("注册成功", toast());
        // The new account's parent is the member whose invitation code was typed, and its password
        // is stored as typed.
        synchronized (store) {
            assertEquals(parent.user_id, store.user(mobile).parent_id);
            assertEquals("246810", store.user(mobile).password);
        }
    }

    @Test
    public void resetsTheForgottenPassword() throws Exception {
        Store.User u = member(null);
        click(launch(LogActivity.class), R.id.te_user_forget_pwd);
        UserForgetPwdActivity f = (UserForgetPwdActivity) follow(nextStarted());
        type(f, R.id.ed_user_phone, u.mobile);
        click(f, R.id.btn_send_verification_code);
        // The reset screen's success toast has no trailing mark, unlike the register screen's, so
        // the two toast texts are not interchangeable.
        assertEquals("验证码发送成功", toast());
        type(f, R.id.ed_user_verification_code, sms(u.mobile));
        type(f, R.id.ed_user_pwd, "135790");
        click(f, R.id.btn_log);
        // An empty confirmation field is refused before anything else happens.
        assertEquals("确认密码不能为空额", toast());
        type(f, R.id.ed_user_pwd_s, "135790");
        ShadowToast.reset();
        click(f, R.id.btn_log);
        assertEquals("修改密码成功！", toast());
        // After the reset the app returns to the login screen, and u's password on the server is
        // the new one.
        assertEquals(LogActivity.class.getName(), started());
        synchronized (store) {
            assertEquals("135790", u.password);
        }
    }
}
