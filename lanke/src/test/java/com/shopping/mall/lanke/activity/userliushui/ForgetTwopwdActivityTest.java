/*
 * Checks the reset of the second-level password. A malformed phone number is refused before any
 * SMS, and the user's own number gets a code. That code, with a matching new password typed twice,
 * updates er_password and starts Main2Activity.
 */
package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reset the second-level password with a code sent by SMS. */
public class ForgetTwopwdActivityTest extends AppTest {
    @Test
    public void resetsTheSecondLevelPassword() {
        Store.User u = login(member(null));
        ForgetTwopwdActivity a = launch(ForgetTwopwdActivity.class);
        assertEquals("修改二级密码", text(a, R.id.te_sendmessage_title));
        // Seven digits fail the phone-format check, so no code is sent.
        type(a, R.id.et_twophone, "1380000");
        click(a, R.id.btn_send_code);
        assertEquals("手机格式不对额", toast());

        ShadowToast.reset();
        type(a, R.id.et_twophone, u.mobile);
        click(a, R.id.btn_send_code);
        assertEquals("短信已发送", toast());
        ShadowToast.reset();
        // The code typed is the last one the store recorded for this number, so the server must
        // accept it.
        type(a, R.id.et_twocode, store.lastSms(u.mobile));
        type(a, R.id.et_newtwopwd, "135790");
        type(a, R.id.et_newtwo_rellpwd, "135790");
        click(a, R.id.btn_new_twopwd);
        assertEquals("修改二级密码成功！", toast());
        // The success path leaves by starting Main2Activity, not just by finishing.
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("135790", u.er_password);
    }
}
