package com.shopping.mall.lanke;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadows of TabActivity, TabHost and TabSpec keep a tab's intent without starting its
 * screen; these take their place (AppTest's @Config) so that the framework's code runs and each tab
 * shows its activity, as on a device. SDK 35 asks the package manager whether that activity belongs to an
 * SDK sandbox, which Robolectric can't answer: it doesn't.
 */
public final class RealTabs {
    @Implements(TabActivity.class)
    public static class Activity extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SandboxAuthority {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
