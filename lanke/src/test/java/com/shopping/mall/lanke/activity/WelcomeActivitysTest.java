/*
 * Walks one first run from start to end. The splash times out into the intro, whose agreement row
 * appears on a later page and gates the enter button. The main tabs then refuse the share tab
 * until a member is logged in. A second splash launch goes straight to the tabs.
 */
package com.shopping.mall.lanke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.HomeActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.LankeShareActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.UserXieyiActivity;

import org.junit.Test;

import java.time.Duration;

/** Splash, the first-run intro with its agreement, the tabs and their login gate. */
public class WelcomeActivitysTest extends AppTest {
    @Test
    public void introThenTabsBehindTheLoginGate() throws Exception {
        WelcomeActivitys splash = launch(WelcomeActivitys.class);
        // Three seconds of main-Looper time is enough for the splash to finish, as the next
        // assertion checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent intro = nextStarted();
        assertEquals(AndyViewPagerActivity.class.getName(), intro.getComponent().getClassName());

        AndyViewPagerActivity a = (AndyViewPagerActivity) follow(intro);
        assertEquals(View.GONE, a.findViewById(R.id.rl_xieyi).getVisibility());
        ((ViewPager) a.findViewById(R.id.vp_guide)).setCurrentItem(2);
        // On page index 2 the agreement row becomes visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_xieyi).getVisibility());
        click(a, R.id.tv_xieyi);
        assertEquals(UserXieyiActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.btn_enter);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        // With the box unchecked, tapping enter only shows a toast and starts no screen.
        assertNull(nextStarted());
        ((CheckBox) a.findViewById(R.id.check_xieyi)).setChecked(true);
        click(a, R.id.btn_enter);
        assertTrue(a.isFinishing());

        MainActivity m = (MainActivity) follow(nextStarted());
        HomeActivity home = (HomeActivity) m.getLocalActivityManager().getCurrentActivity();
        RecyclerView goods = home.findViewById(R.id.rv_home);
        // Waiting for one row beyond up to ten goods means the home page's first goods reply has
        // been shown.
        waitUntil(() -> goods.getAdapter().getItemCount() == 1 + Math.min(10, store.goods.size()));
        RadioGroup tabs = m.findViewById(R.id.radio_group);
        tabs.check(R.id.radio_share);
        // Checking the share tab while logged out shows a toast, opens login, keeps the home page
        // as the current activity and checks radio_safety instead.
        assertEquals("亲，你还没登录呢！", toast());
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertSame(home, m.getLocalActivityManager().getCurrentActivity());
        assertEquals(R.id.radio_safety, tabs.getCheckedRadioButtonId());

        // login() writes USER_ID, TOKEN and USER_MOBILE to preferences directly, without going
        // through the login screen.
        login(member(null));
        tabs.check(R.id.radio_safety);
        tabs.check(R.id.radio_share);
        // Now that a member is logged in, the share tab's activity becomes the current one.
        assertTrue(m.getLocalActivityManager().getCurrentActivity() instanceof LankeShareActivity);

        // Later starts go from the splash straight to the tabs.
        launch(WelcomeActivitys.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
