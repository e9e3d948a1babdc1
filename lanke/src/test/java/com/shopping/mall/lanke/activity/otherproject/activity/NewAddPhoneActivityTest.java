/*
 * Walks through the add-number form. A ten-digit number is refused, an eleven-digit one gets a
 * code, and that code, read back from the store's sent messages, completes the form. Confirming
 * the dialog adds the number as the member's first and closes the screen.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a virtual share number with the code sent to it. */
public class NewAddPhoneActivityTest extends AppTest {
    @Test
    public void addsTheNumberWithItsCode() {
        Store.User u = login(member(null));
        NewAddPhoneActivity a = launch(NewAddPhoneActivity.class);
        type(a, R.id.et_phone, "1371234567");
        click(a, R.id.tv_sendCode);
        assertEquals("请输入正确的手机号", toast());

        type(a, R.id.et_phone, "13712345679");
        // Clears the earlier toast so the next check sees only the send result.
        ShadowToast.reset();
        click(a, R.id.tv_sendCode);
        assertEquals("发送成功", toast());
        type(a, R.id.et_phone_code, store.lastSms("13712345679"));
        click(a, R.id.tv_right_add);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认要添加该号码吗？", text(confirm.getWindow().getDecorView(), R.id.tv_jubaoTitle));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitUntil(a::isFinishing);
        assertEquals("添加成功！", toast());
        assertEquals("13712345679", u.mobiles.get(0).get("mobile"));
    }
}
