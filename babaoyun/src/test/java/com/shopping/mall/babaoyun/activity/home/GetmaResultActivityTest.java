/*
 * Launches the result screen three times with a scanned value in the "path" extra, once per kind
 * of value. Plain text must show in the toast and the label. A page on the local test server must
 * load in the embedded WebView. An https address must start an ACTION_VIEW intent.
 */
package com.shopping.mall.babaoyun.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;

import org.junit.Test;

/** A scanned code's content: text is shown, an http page opens inside, an https page in the browser. */
public class GetmaResultActivityTest extends AppTest {
    private static GetmaResultActivity scanned(String path) {
        return launch(GetmaResultActivity.class, new Intent(app(), GetmaResultActivity.class).putExtra("path", path));
    }

    @Test
    public void showsWhatWasScanned() {
        GetmaResultActivity a = scanned("会员码 800001");
        assertEquals("扫到以下内容：会员码 800001", toast());
        assertEquals("扫描到以下内容：会员码 800001", text(a, R.id.receptionTv));

        // server.url() gives an http address on the local test server, so this value takes the
        // in-app page path and hides the text label.
        a = scanned(server.url() + "share/800001");
        assertEquals(View.GONE, a.findViewById(R.id.receptionTv).getVisibility());
        assertEquals(server.url() + "share/800001", shadowOf((WebView) a.findViewById(R.id.wb)).getLastLoadedUrl());

        // Only the started intent is checked here; the https address leaves the app for whatever
        // handles ACTION_VIEW.
        scanned("https://www.example.com/");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.example.com/"), view.getData());
    }
}
