/*
 * Exercises the region page. Activating with nothing chosen toasts a prompt. Picking from the
 * options dialog fills the address text. Confirming the AlertDialog toasts success, starts
 * Main2Activity, and saves city and district_name on the logged-in user.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choose one's own region once, from the bundled region list. */
public class SelectAreaActivityTest extends AppTest {
    @Test
    public void setsTheRegion() {
        Store.User u = login(member(null));
        SelectAreaActivity a = launch(SelectAreaActivity.class);
        click(a, R.id.tv_jihuo);
        assertEquals("请选择区域", toast());

        // Clears recorded toasts so that the later toast() check cannot match the earlier prompt.
        ShadowToast.reset();
        click(a, R.id.rl_xieyi);
        // The picker's views are reached by position. The content's first child is the bar
        // (Cancel, title, Submit, so index 2 is Submit), and its second child holds the linked
        // columns, of which index 1 is the second.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) picker.getChildAt(0), columns = (ViewGroup) content.getChildAt(1);
        ((ListView) columns.getChildAt(1)).performItemClick(null, 1, 1);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        // The expected names depend on the order of the bundled region list; reordering that data
        // changes which region index 1 selects.
        assertEquals("广东省深圳市南山区", text(a, R.id.tv_selectaddress));

        click(a, R.id.tv_jihuo);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("区域设置成功", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("102", u.city);
        assertEquals("南山区", u.district_name);
    }
}
