package com.shopping.mall.babaoyun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.activity.WelcomeActivitys;
import com.shopping.mall.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here: the launcher (splash), the first-run intro, then the main
 * tabs with the home page. Prints the texts on each screen and writes target/start-*.png. The app talks to
 * the server stand-in at -Dmall.api, or to one started here when that isn't given (README: "Start an app").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp", shadows = {RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.SandboxAuthority.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static {
        if (System.getProperty("mall.api") == null) {
            System.setProperty("mall.api", ShopServer.start(0, "babaoyun").url());
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + System.getProperty("mall.api"));
        Activity splash = Robolectric.buildActivity(WelcomeActivitys.class).setup().get();
        show(splash, "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity intro = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        show(intro, "intro");
        ((ViewPager) intro.findViewById(R.id.vp_guide)).setCurrentItem(2);
        intro.findViewById(R.id.btn_enter).performClick();

        Activity main = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The home tab's replies and pictures come in over a few seconds.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        show(main, "main");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void show(Activity a, String name) throws Exception {
        System.out.println("== " + a.getClass().getSimpleName());
        View root = a.getWindow().getDecorView();
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // A picture that Glide shows over a placeholder (the home banner's) cross-fades in from the first
        // time it is drawn, and nothing draws here before: draw, let the fade pass, draw again.
        root.draw(new Canvas(picture));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
