package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.widget.EditText;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.ShopRule;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * B26 editing my profile: the loaded fields come filled in, the edited ones are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingDetailsAactivtyTest {

    @Test
    public void savesTheEditedProfile() throws Exception {
        Store.User u = ShopRule.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSettingDetailsAactivty.class)
                .putExtra("name", u.name).putExtra("sex", "0").putExtra("qq", "null").putExtra("wx", "null");
        final UserSettingDetailsAactivty a = Robolectric.buildActivity(UserSettingDetailsAactivty.class, intent).setup().get();
        assertEquals(u.name, ((EditText) a.findViewById(R.id.ed_name)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.ed_qq)).getText().toString());

        ((EditText) a.findViewById(R.id.ed_name)).setText("小李");
        ((EditText) a.findViewById(R.id.ed_qq)).setText("123456");
        a.findViewById(R.id.rb_woman).performClick();
        a.findViewById(R.id.btn_save).performClick();
        ShopRule.await(a::isFinishing);
        assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小李", u.name);
        assertEquals("123456", u.qq_number);
        assertEquals("2", u.sex);
    }
}
