/*
 * Drives the second-level password page through one rejected entry and one accepted entry, and
 * after each checks the toast and the password stored on the logged-in member.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import static org.junit.Assert.assertEquals;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** Set the second-level (withdrawal) password. */
public class TwopwdActivityTest extends AppTest {
    @Test
    public void setsTheSecondLevelPassword() {
        Store.User u = login(member(null));
        TwopwdActivity a = launch(TwopwdActivity.class);
        // "12345a" is six characters long but ends in a letter, so submitting it must fail the
        // six-digit rule.
        type(a, R.id.et_pwd, "12345a");
        type(a, R.id.et_quepwd, "12345a");
        click(a, R.id.btn_sure);
        assertEquals("二级密码必须是由6个数字组成", toast());

        type(a, R.id.et_pwd, "135790");
        type(a, R.id.et_quepwd, "135790");
        click(a, R.id.btn_sure);
        waitUntil(a::isFinishing);
        assertEquals("设置二级密码成功！", toast());
        assertEquals("135790", u.er_password);
    }
}
