/*
 * Shows a splash screen for three seconds, then routes the user by a first-launch flag stored in
 * SharedPreferences. The first run clears the flag and opens AndyViewPagerActivity, later runs
 * open MainActivity, and the splash finishes either way. The delay runs on a Handler holding one
 * Runnable, which onStop removes and onRestart posts again. The class also holds a response
 * listener that shows the wait dialog when a request starts and dismisses it on failure or finish.
 */
package com.shopping.mall.babaoyun.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;

public class WelcomeActivitys extends BaseActivity{
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Created during construction on the main thread, so the runnable runs there and can start
     * activities.
     */
    private final Handler mHandler = new Handler();
    /**
     * Kept so that onStop removes exactly this instance and onRestart can post it again.
     */
    private Runnable mLaunchRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_welcome_activitys);
        ButterKnife.bind(this, this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // Private preference file holding the first-launch flag.
        sharedPreferences = getSharedPreferences("hailinongFirst",
                MODE_PRIVATE);

    }

    @Override
    protected void initEvents() {
        // The delayed post is cancelled when the screen stops and posted again when it restarts.
        mHandler.postDelayed(mLaunchRunnable = new Runnable() {

            @Override
            public void run() {
                // Defaults to true, so with no stored value the app counts as launched for the
                // first time.
                if (sharedPreferences.getBoolean("firstapp", true)) {
                    editor = sharedPreferences.edit();

                    // 将首次启动标志位设置为false，下次启动时不再显示引导界面
                    editor.putBoolean("firstapp", false);
                    // commit writes synchronously, so the flag is saved before the next screen
                    // opens.
                    editor.commit();

                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivitys.this,
                            AndyViewPagerActivity.class);
                    startActivity(intent);

                    WelcomeActivitys.this.finish();

                } else {

                    startActivity(new Intent(WelcomeActivitys.this,
                            MainActivity.class));
                    finish();

                }

            }
        }, 3000);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the user leaves within the delay, nothing navigates while the screen is stopped.
        mHandler.removeCallbacks(mLaunchRunnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reposts with the full delay rather than the time left: leaving after 2 s and returning
        // waits another 3 s.
        mHandler.postDelayed(mLaunchRunnable, 3000);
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

        // Empty, so a successful reply has no effect here.
        @Override
        public void onSucceed(int what, Response<String> response) {

        }

        @Override
        public void onFailed(int what, Response<String> response) {
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {  // 请求超时。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {  // 找不到服务器。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {   // URL是错的。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {  // 没有缓存。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {  // 系统不支持的请求方法。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {  // 解析错误。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }

        }

        // Dismisses the dialog after any outcome, which covers success, where onSucceed does
        // nothing.
        @Override
        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
}
