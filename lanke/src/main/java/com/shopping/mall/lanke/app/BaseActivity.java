package com.shopping.mall.lanke.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.RequestQueue;

/**
 * Base of the app's screens. A screen sets its layout, binds its views and then calls initViews
 * and initEvents itself; it is the click listener of its own views. The NoHttp requests go through
 * the screen's own requestQueue (cancelBySign in onDestroy drops what is still pending) and show
 * mWaitDialog, which each screen creates anew for every request.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context context;
    protected Gson json;
    protected RequestQueue requestQueue;
    protected WaitDialog mWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        json = new Gson();
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 设置监听
     */
    protected abstract void initEvents();

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void toast(int resId) {
        toast(getString(resId));
    }

    /**
     * 返回：关闭当前界面
     */
    protected void defaultFinish() {
        finish();
    }

    /**
     * 退出登录: forgets the stored user (an empty USER_ID means logged out), then opens the login
     * screen as a new task, so no screen of the old session stays behind it.
     */
    protected void logError(Activity activity) {
        SharePreferencesUtil.saveStr(activity, "USER_ID", "");
        SharePreferencesUtil.saveStr(activity, "TOKEN", "");
        SharePreferencesUtil.saveStr(activity, "USER_MOBILE", "");
        Intent intent = new Intent(activity, LogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
