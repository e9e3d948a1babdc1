/*
 * Saves bank and Alipay payout details for the member. A seven-digit card number is refused. The
 * form is then filled with a full card number, holder, branch, a bank chosen from the popup list
 * and Alipay details. Saving closes the screen and stores the card number, bank name and Alipay
 * account on the member.
 */
package com.shopping.mall.lanke.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Set the payout accounts. */
public class UseeCentenFiveActivityTest extends AppTest {
    @Test
    public void savesThePayoutAccounts() {
        Store.User u = login(member(null));
        UseeCentenFiveActivity a = launch(UseeCentenFiveActivity.class);
        type(a, R.id.ed_ban_name, "6222020");
        click(a, R.id.btn_submit);
        assertEquals("银行卡卡号格式不正确额", toast());

        type(a, R.id.ed_ban_name, "6222020200112233445");
        type(a, R.id.ed_user_name, "李雷");
        type(a, R.id.ed_user_name_address, "北京海淀支行");
        click(a, R.id.re_content_five_3);
        ListView banks = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view is itself the bank ListView; position 3 holds the bank shown in
        // the assertion.
        banks.performItemClick(null, 3, 3);
        assertEquals("中国建设银行", text(a, R.id.ed_user_name_selected));
        type(a, R.id.ed_user_name_zhifuabo, "lilei@example.com");
        type(a, R.id.ed_user_name_zhifuabo_name, "李雷");
        // Clears the refusal toast so 保存成功 is read fresh.
        ShadowToast.reset();
        click(a, R.id.btn_submit);
        waitUntil(a::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("6222020200112233445", u.bank_account);
        assertEquals("中国建设银行", u.bank_name);
        assertEquals("lilei@example.com", u.alipay_account);
    }
}
