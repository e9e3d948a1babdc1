package com.shopping.mall.babaoyun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.server.ShopServer;
import com.shopping.mall.server.Store;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the shop server stand-in runs in-process for the whole run, the app's API base
 * (system property mall.api, read once) points at it, and the app runs in Robolectric, its replies arriving
 * on the main Looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.SandboxAuthority.class})
public abstract class AppTest {
    protected static final ShopServer server = ShopServer.start(0, "babaoyun");
    protected static final Store store = server.store();
    private static int members;

    static {
        System.setProperty("mall.api", server.url());
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new member on the server (password 123456), invited by parent when it isn't null. */
    protected static Store.User member(Store.User parent) {
        synchronized (store) {
            return store.addUser(String.format("1390000%04d", ++members), "123456", parent);
        }
    }

    /**
     * An agent task of u begun today, as the server keeps it after user/submitTask: level 1 county, 2 city, 3
     * province, over the region ids of the seed (province, city, district; 0 where the level needs none).
     */
    protected static Store.Task task(Store.User u, int level, int province, int city, int district) {
        Store.Task t = new Store.Task();
        t.user_id = u.user_id;
        t.level = level;
        t.province = province;
        t.city = city;
        t.district = district;
        t.target_number = 10;
        t.start = System.currentTimeMillis();
        t.deadline = t.start + 30 * 86400000L;
        synchronized (store) {
            t.id = store.tasks.size() + 1;
            store.tasks.add(t);
        }
        return t;
    }

    /** Gives u a shipping address, his default if it is his first, as user/add_address keeps it. */
    protected static Store.Address address(Store.User u) {
        Store.Address a = new Store.Address();
        a.consignee = "李四";
        a.mobile = u.mobile;
        a.province = "广东省";
        a.city = "深圳市";
        a.district = "南山区";
        a.address = "科技园8号";
        synchronized (store) {
            for (Store.User x : store.users) for (Store.Address y : x.addresses) a.address_id = Math.max(a.address_id, y.address_id);
            a.address_id++;
            a.is_default = u.addresses.isEmpty() ? 1 : 0;
            u.addresses.add(a);
        }
        return a;
    }

    /** Puts num of goods (its spec key, "" for goods without specs) in u's cart, chosen, as cart/add_cart keeps it. */
    protected static Store.CartLine cart(Store.User u, int goods, String spec, int num) {
        Store.CartLine c = new Store.CartLine();
        c.goods_id = goods;
        c.spec_key = spec;
        c.goods_num = num;
        synchronized (store) {
            c.id = ++store.cartIds;
            u.cart.add(c);
        }
        return c;
    }

    /** Logs u in on the device as the login screen does: USER_ID, TOKEN and USER_MOBILE stored. */
    protected static Store.User login(Store.User u) {
        String token;
        synchronized (store) {
            token = store.newToken(u);
        }
        SharePreferencesUtil.saveStr(app(), "USER_ID", String.valueOf(u.user_id));
        SharePreferencesUtil.saveStr(app(), "TOKEN", token);
        SharePreferencesUtil.saveStr(app(), "USER_MOBILE", u.mobile);
        return u;
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that intent (one the app started) names. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Intent intent) throws ClassNotFoundException {
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen (after a reply) and gives its intent. */
    protected static Intent waitStarted() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** Runs the main Looper (replies, posted tasks) until cond holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast not read yet and returns the text of the latest one. */
    protected static String toast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of view id inside v (a list row, a dialog's view). */
    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Drags over a pull-to-refresh container and lets go: down refreshes, up loads more. */
    protected static void pull(View v, boolean down) {
        long t = SystemClock.uptimeMillis();
        float from = 500, to = down ? 900 : 100;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, to, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, to, 0));
    }
}
