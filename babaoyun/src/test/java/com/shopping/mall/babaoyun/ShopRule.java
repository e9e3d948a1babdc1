package com.shopping.mall.babaoyun;

import android.content.Context;
import android.os.Looper;

import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.server.ShopServer;
import com.shopping.mall.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The babaoyun shop's server stand-in, one for all tests (the app reads mall.api once), a signed-in
 * session, and waiting for replies on the main Looper.
 */
public final class ShopRule {

    public static final ShopServer SERVER = ShopServer.start(0, "babaoyun");

    static {
        System.setProperty("mall.api", SERVER.url());
    }

    private ShopRule() {
    }

    /**
     * Signs the demo user (13800000001) in, as the login screen leaves the session, and returns him.
     */
    public static Store.User signIn() {
        Store.User u = SERVER.store().user("13800000001");
        u.token = "token-" + u.user_id;
        Context app = RuntimeEnvironment.getApplication();
        SharePreferencesUtil.saveStr(app, "USER_ID", "" + u.user_id);
        SharePreferencesUtil.saveStr(app, "TOKEN", u.token);
        SharePreferencesUtil.saveStr(app, "USER_MOBILE", u.mobile);
        return u;
    }

    /**
     * Runs the main Looper until done holds (the server's replies come on other threads).
     */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) fail("no reply in time");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
