/*
 * Walks one launch sequence in order, and each step depends on the state the step before left. The
 * first splash run opens the guide. Finishing the guide opens the tabs. The second splash run then
 * goes straight to MainActivity. After each splash launch the main looper is idled for three
 * seconds so the delayed start can fire. Tabs are switched by checking the host's RadioGroup
 * directly.
 */
package com.shopping.mall.babaoyun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.Home2Activity;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * Launch: the splash opens the guide on the first start, the guide's last page opens the tabs on
 * the home screen, and the user-centre tab asks for a login first; the next start goes straight to
 * the tabs, and Main2Activity opens on the user centre.
 */
public class WelcomeActivitysTest extends AppTest {

    @Test
    public void guideThenTabsWhoseUserCentreIsBehindTheLogin() throws Exception {
        launch(WelcomeActivitys.class);
        // The splash moves on only after a delay, and three seconds of main-looper idle let that
        // delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent guide = nextStarted();
        assertEquals(AndyViewPagerActivity.class.getName(), guide.getComponent().getClassName());

        Activity a = follow(guide);
        ((ViewPager) a.findViewById(R.id.vp_guide)).setCurrentItem(2);
        // The enter button is clicked only after the pager has been moved to index 2, the third
        // guide page.
        click(a, R.id.btn_enter);
        assertTrue(a.isFinishing());
        MainActivity m = (MainActivity) follow(nextStarted());
        // MainActivity hosts each tab as a child activity, so its LocalActivityManager's current
        // activity shows which tab is open.
        Activity home = m.getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof Home2Activity);
        RadioGroup tabs = m.findViewById(R.id.radio_group);
        // While logged out, checking the user tab starts the login, leaves the home activity
        // current and puts the checked button back on home.
        tabs.check(R.id.radio_user);
        assertEquals("亲，你还没登录呢！", toast());
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertSame(home, m.getLocalActivityManager().getCurrentActivity());
        assertEquals(R.id.radio_home, tabs.getCheckedRadioButtonId());

        launch(WelcomeActivitys.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With a member now logged in, the tabs go back to home and then to user, so the user
        // centre opens instead of the login.
        login(member(null));
        tabs.check(R.id.radio_home);
        tabs.check(R.id.radio_user);
        assertTrue(m.getLocalActivityManager().getCurrentActivity() instanceof UserCenterActivity);
        assertTrue(launch(Main2Activity.class).getLocalActivityManager().getCurrentActivity() instanceof UserCenterActivity);
    }
}
