/*
 * Tests the customer service page. The phone row starts a dial intent on the service number and
 * the back row finishes the page. For a logged-in member with storage permission granted, the chat
 * row starts the chat activity.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Contact customer service by phone. */
public class CenterServiceActivityTest extends AppTest {
    @Test
    public void opensTheDialerOnTheServiceNumber() {
        CenterServiceActivity a = launch(CenterServiceActivity.class);
        assertEquals("联系客服", text(a, R.id.te_sendmessage_title));
        click(a, R.id.rl_bodaphone);
        Intent dial = nextStarted();
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
    }

    /** The chat row opens the in-app chat. */
    @Test
    public void opensTheChat() {
        login(member(null));
        // The storage permission is granted before launch, and the chat start is checked with it
        // in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CenterServiceActivity a = launch(CenterServiceActivity.class);
        click(a, R.id.re_kuayuu_servicde);
        assertEquals(MQConversationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
