/*
 * Shows a splash screen, then after 3 seconds chooses the next screen from a stored boolean. On
 * the first run it clears the flag and opens AndyViewPagerActivity. After that it opens
 * MainActivity, and either way the splash finishes. onDestroy removes the pending callback so a
 * splash closed early starts nothing. The response listener only shows and dismisses the wait
 * dialog; its success callback does nothing.
 */
package com.shopping.mall.lanke.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;

public class WelcomeActivitys extends BaseActivity {
    /**
     * Opened in initViews, which onCreate calls before initEvents, so it is set before the delayed
     * runnable reads it.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Created with the activity on the main thread, so the delayed runnable runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated with this theme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_welcome_activitys);
        ButterKnife.bind(this, this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        sharedPreferences = getSharedPreferences("hailinongFirst", MODE_PRIVATE);
    }

    @Override
    protected void initEvents() {

        // Waits 3000 ms before deciding where to go.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The default is true, so a missing key counts as the first launch.
                if (sharedPreferences.getBoolean("firstapp", true)) {

                    // The flag is written with a synchronous commit before navigating, so any
                    // later launch goes straight to MainActivity.
                    editor = sharedPreferences.edit();
                    editor.putBoolean("firstapp", false);
                    editor.commit();

                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivitys.this, AndyViewPagerActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back does not return to
                    // it.
                    WelcomeActivitys.this.finish();
                } else {
                    startActivity(new Intent(WelcomeActivitys.this, MainActivity.class));
                    WelcomeActivitys.this.finish();
                }

            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending runnable, so leaving within the 3 seconds does not open another
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        // A successful reply is ignored.
        @Override
        public void onSucceed(int what, Response<String> response) {
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Whatever the exception type, the wait dialog is dismissed if it is showing.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after success or failure, so the dialog never stays up after a reply.
            if (mWaitDialog != null && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    };
}
