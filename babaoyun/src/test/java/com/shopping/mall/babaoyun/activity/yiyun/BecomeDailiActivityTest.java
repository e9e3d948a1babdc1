/*
 * Covers both modes of the agent application page: "add", reached from the user centre button, and
 * "update", launched with a type extra. The add pass checks that a missing level is refused, picks
 * city level and the first province and city, confirms, and reads the new task from the store. The
 * update pass moves the same application to county level.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Apply from the user centre to become a city agent, then change it to a county of that city. */
public class BecomeDailiActivityTest extends AppTest {
    @Test
    public void appliesAndChangesTheApplication() throws Exception {
        Store.User u = login(member(null));
        UserCenterActivity center = launch(UserCenterActivity.class);
        click(center, R.id.btn_shengqing);
        // The next page is not started at once, so the test waits until one is queued before it
        // reads the type extra.
        waitUntil(() -> shadowOf((Application) app()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals("add", next.getStringExtra("type"));
        BecomeDailiActivity a = (BecomeDailiActivity) follow(next);
        assertEquals("立即申请", text(a, R.id.btn_shengqing));

        type(a, R.id.et_usertureName, "吴七");
        type(a, R.id.et_userID, "440101199001011234");
        click(a, R.id.btn_shengqing);
        assertEquals("请选择您的代理等级", toast());
        // Clears the earlier toasts so that the check after the dialog sees only the success
        // message.
        ShadowToast.reset();
        click(a, R.id.rl_daili_selectquyu);
        popup().findViewById(R.id.tv_city_daili).performClick();
        assertEquals("市级代理", text(a, R.id.et_dailiquyu));
        // Province row 0 and then city row 0 yield 广州市, which the store records as city 101.
        pick(a, R.id.et_quyu_sheng, 0);
        pick(a, R.id.et_quyu_shi, 0);
        assertEquals("广州市", text(a, R.id.et_quyu_shi));
        click(a, R.id.btn_shengqing);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("申请成功，代理任务已开启", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The newest task is the last one in store.tasks.
        Store.Task t = store.tasks.get(store.tasks.size() - 1);
        assertEquals(u.user_id, t.user_id);
        assertEquals(2, t.level);
        assertEquals(101, t.city);
        assertEquals("吴七", t.name);

        ShadowToast.reset();
        BecomeDailiActivity update = launch(BecomeDailiActivity.class, new Intent(app(), BecomeDailiActivity.class).putExtra("type", "update"));
        // The checks on the button and name field below rely on this wait for the county prompt to
        // appear.
        waitUntil(() -> text(update, R.id.et_dailiquyu_new).equals("*请选择县代理"));
        assertEquals("修改申请", text(update, R.id.btn_shengqing));
        assertEquals("吴七", text(update, R.id.et_usertureName));
        click(update, R.id.rl_daili_selectquyu);
        popup().findViewById(R.id.tv_xianji_daili).performClick();
        pick(update, R.id.et_quyu_xian, 1);
        assertEquals("越秀区", text(update, R.id.et_quyu_xian));
        click(update, R.id.btn_shengqing);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("修改成功，代理任务已重新开启", toast());
        // t is the object read before the update, so these checks pass only if the update changes
        // that stored task; county level gives level 1, and county row 1 gives district 10102.
        assertEquals(1, t.level);
        assertEquals(10102, t.district);
    }

    /**
     * Returns the content view of the most recently shown popup window, as recorded by
     * Robolectric's shadow application.
     */
    private static View popup() {
        return shadowOf((Application) app()).getLatestPopupWindow().getContentView();
    }

    /** Opens the region popup of field and picks its row at position once the list has come. */
    private static void pick(BecomeDailiActivity a, int field, int position) {
        click(a, field);
        RecyclerView rows = popup().findViewById(R.id.rv_address);
        // Waits until row position exists before tapping it; for example, position 1 needs at
        // least two rows.
        waitUntil(() -> rows.getChildCount() > position);
        rows.getChildAt(position).performClick();
    }
}
