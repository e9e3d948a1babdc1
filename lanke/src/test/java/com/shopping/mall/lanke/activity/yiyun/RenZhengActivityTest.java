/*
 * Checks real-name verification step by step: a one-character name is refused, and a missing back
 * photo is refused. With both photos chosen, the confirm dialog completes verification, marks the
 * user verified and starts Main2Activity. pick writes a small PNG to the cache, opens the photo
 * popup, and returns the file as the result of the activity the screen started.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Verify one's real name with the two photos of the ID card. */
public class RenZhengActivityTest extends AppTest {
    @Test
    public void verifiesTheRealName() throws IOException {
        Store.User u = login(member(null));
        RenZhengActivity a = launch(RenZhengActivity.class);
        // A single character fails the name check even with a valid ID number.
        type(a, R.id.et_tureName, "李");
        type(a, R.id.et_sfzID, "440101199001011234");
        click(a, R.id.btn_submit);
        assertEquals("真实姓名太假了吧", toast());

        ShadowToast.reset();
        type(a, R.id.et_tureName, "李四");
        // Only the front slot is filled, so the next refusal is about the back photo.
        pick(a, R.id.iv_addimag1);
        click(a, R.id.btn_submit);
        assertEquals("身份证反面照也要上传额", toast());

        ShadowToast.reset();
        pick(a, R.id.iv_addimag2);
        click(a, R.id.btn_submit);
        // Submitting shows a dialog, and verification runs only after its tv_sure is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("认证成功", toast());
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // is_real becomes 1 once verified, and the name and card number are saved with it.
        assertEquals(1, u.is_real);
        assertEquals("李四", u.name);
        assertEquals("440101199001011234", u.card_no);
    }

    /** Taps a photo slot, chooses the album and picks a picture there. */
    private static void pick(RenZhengActivity a, int slot) throws IOException {
        // Both slots reuse the same file, and each call overwrites it with a 40 × 30 image.
        File photo = new File(app().getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The stream is closed before the click, so the file is complete when the screen reads
            // it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(a, slot);
        ViewGroup choices = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Child 1 of the popup is the album entry; reordering the popup's children would break
        // this.
        choices.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(a);
        // Robolectric runs no picker, so the test feeds RESULT_OK with the file's URI back to the
        // intent the screen started for result.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
    }
}
