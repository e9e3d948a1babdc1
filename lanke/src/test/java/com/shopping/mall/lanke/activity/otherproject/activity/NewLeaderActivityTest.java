/*
 * Opens the newcomer guide, waits for its single image to be set, and checks that the back row
 * finishes the screen.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;

import org.junit.Test;

/** Read the newcomer guide (one picture) and go back. */
public class NewLeaderActivityTest extends AppTest {
    @Test
    public void showsTheGuideAndGoesBack() {
        NewLeaderActivity a = launch(NewLeaderActivity.class);
        ImageView guide = a.findViewById(R.id.tv_img);
        // The picture arrives after launch, so the test waits instead of checking at once.
        waitUntil(() -> guide.getDrawable() != null);
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
    }
}
