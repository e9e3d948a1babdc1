/*
 * Starts the profile editor with the extras a caller passes and checks that they prefill the
 * fields. It then edits the name, the QQ number and the sex, and checks that the saved values land
 * on the member.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Editing my profile: the loaded fields come filled in, the edited ones are saved.
 */
public class UserSettingDetailsAactivtyTest extends AppTest {

    @Test
    public void savesTheEditedProfile() {
        Store.User u = login(member(null));
        Intent intent = new Intent(app(), UserSettingDetailsAactivty.class)
                .putExtra("name", "老李").putExtra("sex", "0").putExtra("qq", "null").putExtra("wx", "null");
        UserSettingDetailsAactivty a = launch(UserSettingDetailsAactivty.class, intent);
        assertEquals("老李", text(a, R.id.ed_name));
        assertEquals("", text(a, R.id.ed_qq));

        type(a, R.id.ed_name, "小李");
        type(a, R.id.ed_qq, "123456");
        // The woman option is saved as sex "2".
        click(a, R.id.rb_woman);
        click(a, R.id.btn_save);
        assertEquals("资料修改成功", toast());
        // The editor finishes after saving, so the test waits for that before it reads the member.
        waitUntil(a::isFinishing);
        assertEquals("小李", u.name);
        assertEquals("123456", u.qq_number);
        assertEquals("2", u.sex);
    }
}
