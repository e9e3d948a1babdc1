/*
 * Opens the video screen and clicks two of its tab headers in turn. Each time it waits until
 * main_container holds a Qiyefragment whose first video has the expected title.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.support.v4.app.Fragment;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;

import org.junit.Test;

/**
 * Promotional videos: each tab lists its kind of video.
 */
public class VideoFragmentTest extends AppTest {

    @Test
    public void eachTabListsItsVideos() {
        VideoFragment a = launch(VideoFragment.class);
        waitUntil(() -> shows(a, "企业介绍"));
        click(a, R.id.rl_SecondVip);
        waitUntil(() -> shows(a, "智能门锁演示"));
        click(a, R.id.rl_threeeVip);
        waitUntil(() -> shows(a, "商城使用教程"));
    }

    /** Whether the tab shown lists title first. */
    private static boolean shows(VideoFragment a, String title) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The adapter count is tested first, so videos.get(0) is reached only once the list has
        // rows.
        return f instanceof Qiyefragment && ((Qiyefragment) f).rv_order.getAdapter().getItemCount() > 0
                && title.equals(((Qiyefragment) f).videos.get(0).get("title").getAsString());
    }
}
