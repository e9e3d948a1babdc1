/*
 * A newly logged-in member gets a dialog on the user centre whose tv_jihuo button leads to the
 * region page. On that page an empty choice is refused. The picker dialog then chooses a region,
 * which the address line shows, and the confirmed save stores province and city codes and the
 * district name on the member before starting the main tabs.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user centre asks a member without a region to choose one, once, from the bundled region list. */
public class SelectAreaActivityTest extends AppTest {
    @Test
    public void setsTheRegion() throws Exception {
        Store.User u = login(member(null));
        UserCenterActivity center = launch(UserCenterActivity.class);
        // Waits until the latest dialog exists and contains tv_jihuo, so the click below cannot
        // land on a null view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_jihuo) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_jihuo).performClick();
        SelectAreaActivity a = (SelectAreaActivity) follow(nextStarted());
        assertEquals("区域选择", text(a, R.id.te_sendmessage_title));
        click(a, R.id.tv_jihuo);
        assertEquals("请选择区域", toast());

        ShadowToast.reset();
        click(a, R.id.rl_xieyi);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is reached by child positions: child 1 of its root holds the list, where item
        // 1 is chosen, and child 2 of child 0 is then clicked, so reordering that layout breaks
        // these casts.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).performItemClick(null, 1, 1);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("浙江省杭州市西湖区", text(a, R.id.tv_selectaddress));

        click(a, R.id.tv_jihuo);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("区域设置成功", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("2", u.province);
        assertEquals("201", u.city);
        assertEquals("西湖区", u.district_name);
    }
}
