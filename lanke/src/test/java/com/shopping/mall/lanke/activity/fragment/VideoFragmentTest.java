/*
 * Checks the video screen's two tabs, each listing one entry: the first tab's item differs from
 * the second's. Tapping the second tab's entry starts a VIEW intent for a video file under the
 * test server's URL.
 */
package com.shopping.mall.lanke.activity.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;

import org.junit.Test;

/** The promotional videos by tab; a tap plays one. */
public class VideoFragmentTest extends AppTest {
    @Test
    public void playsAProductVideo() {
        VideoFragment a = launch(VideoFragment.class);
        assertEquals("视频宣传", text(a, R.id.te_sendmessage_title));
        // The first item is checked as well as the count, because both tabs hold one entry and the
        // count alone could not tell which tab's list has loaded.
        waitUntil(() -> list(a).getCount() == 1 && "企业介绍".equals(list(a).getItemAtPosition(0)));

        click(a, R.id.rl_SecondVip);
        waitUntil(() -> list(a).getCount() == 1 && "智能门锁演示".equals(list(a).getItemAtPosition(0)));
        list(a).performItemClick(null, 0, 0);
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(server.url() + "video/lock.mp4", play.getDataString());
    }

    /**
     * The list is looked up on each call, so every poll in the waits reads the view as it is now.
     */
    private static ListView list(VideoFragment a) {
        return a.findViewById(R.id.lv_video);
    }
}
