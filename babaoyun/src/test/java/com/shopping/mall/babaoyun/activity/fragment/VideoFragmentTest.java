package com.shopping.mall.babaoyun.activity.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;

import org.junit.Test;

/** B51: the promotional videos by kind; a tap plays one. */
public class VideoFragmentTest extends AppTest {
    @Test
    public void playsAVideoOfEachKind() {
        VideoFragment a = launch(VideoFragment.class);
        assertEquals("视频宣传", text(a, R.id.te_sendmessage_title));
        View row = row(a, "企业介绍");
        row.performClick();
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(server.url() + "video/company.mp4", play.getDataString());
        assertEquals("video/*", play.getType());

        click(a, R.id.rl_SecondVip);
        row(a, "智能门锁演示");
        click(a, R.id.rl_threeeVip);
        row(a, "商城使用教程");
    }

    private static View row(VideoFragment a, String title) {
        waitUntil(() -> {
            RecyclerView list = a.findViewById(R.id.rv_order);
            return list.getChildCount() == 1
                    && ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString().equals(title);
        });
        return ((RecyclerView) a.findViewById(R.id.rv_order)).getChildAt(0);
    }
}
