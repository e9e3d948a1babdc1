/*
 * Fills the payout-account form and first checks that a short card number is refused. It then
 * picks a bank from a popup list, enters a 19-digit card, the branch and the holder, and adds the
 * Alipay and WeChat details. After submitting, it checks each value on the logged-in member's
 * record.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Set the payout accounts. */
public class UseeCentenFiveActivityTest extends AppTest {
    @Test
    public void savesThePayoutAccounts() {
        Store.User u = login(member(null));
        UseeCentenFiveActivity a = launch(UseeCentenFiveActivity.class);
        type(a, R.id.ed_ban_name, "62220201");
        click(a, R.id.btn_submit);
        // The 8-digit number fails the format check before any other field is looked at.
        assertEquals("银行卡卡号格式不正确额", toast());

        click(a, R.id.re_content_five_3);
        // The popup's content view is itself the bank ListView.
        ListView banks = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The item at position 6 is expected to be 招商银行, which the next check reads back.
        banks.performItemClick(null, 6, 6);
        assertEquals("招商银行", text(a, R.id.ed_user_name_selected));
        type(a, R.id.ed_ban_name, "6222020100123456789");
        type(a, R.id.ed_user_name, "张三");
        type(a, R.id.ed_user_name_address, "深圳南山支行");
        type(a, R.id.ed_user_name_zhifuabo, "zs@example.com");
        type(a, R.id.ed_user_name_zhifuabo_name, "张三");
        type(a, R.id.ed_user_name_weix_name, "zhangsan_wx");
        click(a, R.id.btn_submit);
        // The screen finishes after a successful save, so the test waits for that before reading
        // the toast and the store.
        waitUntil(a::isFinishing);
        assertEquals("保存成功", toast());
        // Four fields are joined with spaces so that one assertion covers them.
        assertEquals("招商银行 6222020100123456789 深圳南山支行 张三", u.bank_name + " " + u.bank_account + " " + u.bank_address + " " + u.bname);
        assertEquals("zs@example.com 张三 zhangsan_wx", u.alipay_account + " " + u.alipay_name + " " + u.weixin_account);
    }
}
