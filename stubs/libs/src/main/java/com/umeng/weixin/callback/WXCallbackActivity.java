package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the UMeng share SDK's WeChat callback screen (com.umeng.weixin.callback), not served and
 * not rebuilt: WeChat share and sign-in are not available here, so there is never a reply to hand on
 * and the screen closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
