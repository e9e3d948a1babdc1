/*
 * Checks that the profile editor opened from the user centre shows the stored profile, rejects a
 * blank name, and writes the saved fields back to the store's user record. The test changes store
 * fields inside synchronized blocks on store.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Edit one's profile from the user centre's settings. */
public class UserSettingDetailsAactivtyTest extends AppTest {
    @Test
    public void savesTheProfile() throws ClassNotFoundException {
        Store.User u = login(member(null));
        synchronized (store) {
            u.name = "林小青";
            u.qq_number = "10001";
        }
        UserCenterActivity center = launch(UserCenterActivity.class);
        // The greeting shows the name only after the centre has fetched the user, so waiting on it
        // orders the steps before the settings tap.
        waitUntil(() -> text(center, R.id.text_user_nicheng).equals("欢迎您，林小青"));
        click(center, R.id.btn_setting);
        UserSettingDetailsAactivty a = (UserSettingDetailsAactivty) follow(nextStarted());
        assertEquals("林小青", text(a, R.id.ed_name));
        assertEquals("10001", text(a, R.id.ed_qq));
        assertEquals("所在区域：未选择", text(a, R.id.tv_region));

        // A single space is expected to count as no name, so the check must treat whitespace as
        // empty.
        type(a, R.id.ed_name, " ");
        click(a, R.id.btn_save);
        assertEquals("请输入姓名", toast());

        // Clearing the recorded toasts makes the next toast() read the save result, not the
        // earlier warning.
        ShadowToast.reset();
        type(a, R.id.ed_name, "林青");
        click(a, R.id.rb_woman);
        type(a, R.id.ed_address, "天河路1号");
        click(a, R.id.btn_save);
        assertEquals("资料修改成功", toast());
        assertTrue(a.isFinishing());
        assertEquals("林青", u.name);
        // Choosing rb_woman is stored as sex "2".
        assertEquals("2", u.sex);
        assertEquals("天河路1号", u.address);
    }
}
