/*
 * Launches the invite page with a name, an invitation code and a link built from the test server's
 * URL. It checks that a QR bitmap is drawn and that the code line reads as expected. Its share
 * action goes through a chooser whose inner intent carries the link.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Inviting friends: my invitation link as a QR code, my code, and sharing the link.
 */
public class CreateCodeActivityTest extends AppTest {

    @Test
    public void showsTheQrCodeAndSharesTheInvitationLink() {
        Intent intent = new Intent(app(), CreateCodeActivity.class)
                .putExtra("name", "演示用户").putExtra("re_code", "800002").putExtra("url", server.url() + "reg/800002");
        CreateCodeActivity a = launch(CreateCodeActivity.class, intent);
        // A non-null bitmap in the image view shows that the code was drawn from the url extra.
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_code)).getDrawable()).getBitmap());
        assertEquals("我的邀请码：800002", text(a, R.id.tv_invitema));

        click(a, R.id.tv_fenxiangwm);
        // The started intent is a chooser, so the actual share intent is read from its
        // EXTRA_INTENT extra, the way Intent.createChooser wraps it.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(server.url() + "reg/800002"));
    }
}
