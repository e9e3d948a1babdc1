/*
 * Gives two members paid VIP orders from their downlines on the same day: two under the first
 * member and one under the second. That day is then picked in the team board. The expected ranking
 * is the first member, then the second, with 暂无 in third place.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The team order ranking of a day picked in the date picker. */
public class TeamBoardActivityTest extends AppTest {
    @Test
    public void ranksTheDaysMemberOrders() {
        Store.User first = member(null), second = member(null);
        synchronized (store) {
            first.name = "王芳";
            second.name = "张伟";
            Store.Goods vip = null;
            // Keeps the last goods marked as VIP; all three orders use it.
            for (Store.Goods g : store.goods) if (g.is_vip_user == 1) vip = g;
            for (Store.User parent : new Store.User[]{first, first, second}) order(member(parent), vip, 1).pay_time = "2021-03-09 10:00:00";
        }
        TeamBoardActivity a = launch(TeamBoardActivity.class);
        waitUntil(() -> !text(a, R.id.tv_username1).isEmpty());
        click(a, R.id.tv_select_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 appears as 3 in the label.
        picker.updateDate(2021, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(a, R.id.tv_username1).equals("王芳"));
        assertEquals("2021-3-9", text(a, R.id.tv_select_date));
        assertEquals("张伟", text(a, R.id.tv_username2));
        assertEquals("暂无", text(a, R.id.tv_username3));
    }
}
