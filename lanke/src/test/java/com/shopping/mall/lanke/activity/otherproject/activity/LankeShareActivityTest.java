/*
 * Logs in a member, opens the invitation poster and checks that it carries the member's code, the
 * member's mobile and a generated QR bitmap. Saving reports the saved file's path inside its
 * toast. Sharing starts a chooser that wraps a text intent carrying the invitation link.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import java.io.File;

/** The invitation poster with the user's code and QR, saved as an image and the link shared. */
public class LankeShareActivityTest extends AppTest {
    @Test
    public void showsTheInvitationAndSharesIt() {
        Store.User u = login(member(null));
        LankeShareActivity a = launch(LankeShareActivity.class);
        waitUntil(() -> text(a, R.id.tv_rules).contains(u.re_code));
        assertEquals(u.mobile, text(a, R.id.tv_username));
        assertTrue(((ImageView) a.findViewById(R.id.iv_code)).getDrawable() instanceof BitmapDrawable);

        click(a, R.id.tv_save);
        String saved = toast();
        assertTrue(saved, saved.startsWith("图片已保存到"));
        // The rest of the toast after the prefix is the saved file's path; a missing or empty file
        // has length 0.
        assertTrue(new File(saved.substring("图片已保存到".length())).length() > 0);

        click(a, R.id.tv_share1);
        Intent chooser = nextStarted();
        assertNotNull(chooser);
        // A chooser intent carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("share/" + u.re_code));
    }
}
