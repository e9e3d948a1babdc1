/*
 * Submits the real-name form first with a 17-digit ID, which is refused, then with an 18-digit ID
 * and two photos. After confirming the dialog it checks that the member is marked verified and
 * holds the name and number entered. The helper supplies each photo by writing a small PNG and
 * returning its file URI as the result of the activity the page started.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Verify one's real name with the two photos of the ID card, one from the camera, one from the album. */
public class RenZhengActivityTest extends AppTest {
    @Test
    public void verifiesTheRealName() throws IOException {
        Store.User u = login(member(null));
        RenZhengActivity a = launch(RenZhengActivity.class);
        assertEquals("实名认证", text(a, R.id.te_sendmessage_title));
        type(a, R.id.et_tureName, "周六");
        type(a, R.id.et_sfzID, "44010119900101123");
        click(a, R.id.btn_submit);
        assertEquals("请输入正确格式的身份证号", toast());

        ShadowToast.reset();
        type(a, R.id.et_sfzID, "440101199001011234");
        // The first slot uses choice 0 and the second uses choice 1, so both entries of the
        // chooser are exercised.
        photo(a, R.id.iv_addimag1, 0, new File(app().getCacheDir(), "xq1.png"));
        photo(a, R.id.iv_addimag2, 1, new File(app().getCacheDir(), "album.png"));
        click(a, R.id.btn_submit);
        // The submit click shows a dialog, and tapping its tv_sure view confirms the submission.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("认证成功", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, u.is_real);
        assertEquals("周六", u.name);
        assertEquals("440101199001011234", u.card_no);
    }

    /** Taps a photo slot and takes a picture (choice 0, the camera writing file) or picks one (1, the album giving file). */
    private static void photo(RenZhengActivity a, int slot, int choice, File file) throws IOException {
        click(a, slot);
        ViewGroup choices = (ViewGroup) shadowOf((Application) app()).getLatestPopupWindow().getContentView();
        choices.getChildAt(choice).performClick();
        // The image is written before the result is delivered, so the file already exists when the
        // page receives the returned URI.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(a);
        // The intent the page started for a result is answered with RESULT_OK and data holding the
        // file URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }
}
