/*
 * Checks setting the second-level password. A mismatched confirmation is refused; a matching pair
 * closes the screen, shows success and stores the password on the user.
 */
package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** Set the second-level password. */
public class TwopwdActivityTest extends AppTest {
    @Test
    public void setsTheSecondLevelPassword() {
        Store.User u = login(member(null));
        TwopwdActivity a = launch(TwopwdActivity.class);
        type(a, R.id.et_pwd, "246810");
        type(a, R.id.et_quepwd, "246813");
        click(a, R.id.btn_sure);
        assertEquals("前后密码不一致额", toast());

        type(a, R.id.et_quepwd, "246810");
        click(a, R.id.btn_sure);
        // The save completes asynchronously, so the test waits for the screen to close before
        // reading the toast and the store.
        waitUntil(a::isFinishing);
        assertEquals("设置二级密码成功！", toast());
        assertEquals("246810", u.er_password);
    }
}
