/*
 * Checks the security centre's title and version text, that each of three rows starts its own
 * password page, and that back finishes the page.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.UserForgetPwdActivity;
import com.shopping.mall.babaoyun.activity.userliushui.ForgetTwopwdActivity;
import com.shopping.mall.babaoyun.activity.userliushui.TwopwdActivity;

import org.junit.Test;

/** The security centre's rows open their password pages; the version row shows the app's version. */
public class SafeCenterActivityTest extends AppTest {
    @Test
    public void rowsOpenTheirPages() {
        login(member(null));
        SafeCenterActivity a = launch(SafeCenterActivity.class);
        assertEquals("安全中心", text(a, R.id.te_sendmessage_title));
        // The expected version is the literal "2.0.2", so a version change needs this line changed
        // too.
        assertEquals("2.0.2", text(a, R.id.tv_banben));
        click(a, R.id.rl_loginpwd);
        assertEquals(UserForgetPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.rl_applypwd);
        assertEquals(ForgetTwopwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.rl_setAppypwd);
        assertEquals(TwopwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No assertion follows this tap; it only has to run without an exception before back is
        // tested.
        click(a, R.id.rl_check_banben);
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
    }
}
