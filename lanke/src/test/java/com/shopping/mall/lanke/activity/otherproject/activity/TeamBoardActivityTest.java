package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** L37: the team order ranking of a day picked in the date picker. */
public class TeamBoardActivityTest extends AppTest {
    @Test
    public void ranksTheDaysMemberOrders() {
        Store.User first = member(null), second = member(null);
        synchronized (store) {
            first.name = "王芳";
            second.name = "张伟";
            for (Store.User parent : new Store.User[]{first, first, second}) paid(member(parent), "2021-03-09 10:00:00");
        }
        TeamBoardActivity a = launch(TeamBoardActivity.class);
        waitUntil(() -> !text(a, R.id.tv_username1).isEmpty());
        click(a, R.id.tv_select_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2021, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(a, R.id.tv_username1).equals("王芳"));
        assertEquals("2021-3-9", text(a, R.id.tv_select_date));
        assertEquals("张伟", text(a, R.id.tv_username2));
        assertEquals("暂无", text(a, R.id.tv_username3));
    }

    /** An order of a member goods that buyer paid at time. */
    private static void paid(Store.User buyer, String time) {
        Store.Line line = new Store.Line();
        for (Store.Goods g : store.goods) {
            if (g.is_vip_user == 1) {
                line.goods_id = g.goods_id;
                line.goods_price = g.shop_price;
            }
        }
        line.goods_num = 1;
        Store.Order o = new Store.Order();
        o.order_id = store.orders.size() + 1;
        o.order_sn = "T" + o.order_id;
        o.user_id = buyer.user_id;
        o.status = 1;
        o.add_time = o.pay_time = time;
        o.lines.add(line);
        store.orders.add(o);
    }
}
