/*
 * Shows a settings screen with password, version and agreement rows, and sends each tap to another
 * screen, a Bugly upgrade check or a confirmation dialog. onCreate binds the views with
 * ButterKnife and makes the status bar full-screen with dark icons. It then fills the version row
 * and registers the activity itself as the click listener for every row. onClick dispatches on the
 * view id. The tv_editlogin row opens a dialog built in showDialogBreak, whose confirm button
 * dismisses it and then calls the inherited logError.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.UserXieyiActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.YinsiXieyiActivity;
import com.shopping.mall.lanke.activity.userliushui.ForgetTwopwdActivity;
import com.shopping.mall.lanke.activity.userliushui.TwopwdActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.application.MyApplication;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class SafeCenterActivity extends BaseActivity {
    @BindView(R.id.rl_loginpwd)     RelativeLayout rl_loginpwd;
    @BindView(R.id.rl_applypwd)     RelativeLayout rl_applypwd;
    @BindView(R.id.rl_setAppypwd)   RelativeLayout rl_setAppypwd;
    @BindView(R.id.rl_back)  RelativeLayout rl_back;
    @BindView(R.id.rl_yinsi)  RelativeLayout rl_yinsi;
    @BindView(R.id.rl_check_banben)    RelativeLayout rl_check_banben;
    @BindView(R.id.tv_banben)          TextView tv_banben;
    @BindView(R.id.tv_banbenred)       TextView tv_banbenred;
    @BindView(R.id.tv_editlogin)       TextView tv_editlogin;
    @BindView(R.id.tv_xieyi)           TextView tv_xieyi;
    @BindView(R.id.tv_yinsi)           TextView tv_yinsi;
    /**
     * Holds the dialog from the latest showDialogBreak call; both button listeners read this field
     * at click time.
     */
    private Dialog dialogBreak;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_center);
        // Binding must come before initViews and initEvents, which use the bound fields; without
        // it those fields would be null.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
        // Non-null upgrade info from Bugly means a newer build is known, so the red marker shows
        // and the label switches to a notice; otherwise the marker is hidden and the label shows
        // the installed version name from MyApplication.getVerName.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null) {
            tv_banbenred.setVisibility(View.VISIBLE);
            tv_banben.setText("已有新版本");
        } else {
            tv_banbenred.setVisibility(View.GONE);
            tv_banben.setText(MyApplication.getVerName(this));
        }
    }

    @Override
    protected void initEvents() {
        // Each row passes this activity as its listener, so every tap lands in onClick below,
        // which needs a case for each id registered here.
        rl_back.setOnClickListener(this);
        rl_loginpwd.setOnClickListener(this);
        rl_applypwd.setOnClickListener(this);
        rl_setAppypwd.setOnClickListener(this);
        rl_check_banben.setOnClickListener(this);
        tv_editlogin.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        tv_yinsi.setOnClickListener(this);
        rl_yinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The login-password row only shows a toast and opens nothing.
            case R.id.rl_loginpwd:
                toast("正在开发中...");
                break;
            case R.id.rl_applypwd:
                Intent intent2 = new Intent(this, ForgetTwopwdActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_setAppypwd:
                Intent intent3 = new Intent(this, TwopwdActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_check_banben:
                // The three Bugly toast texts are set just before the check so they are the ones
                // shown while checkUpgrade runs and reports its outcome.
                Beta.strToastCheckingUpgrade = "正在检查，请稍候...";
                Beta.strToastYourAreTheLatestVersion = "你已经是最新版了";
                Beta.strToastCheckUpgradeError = "检查新版本失败，请稍后重试";
                Beta.checkUpgrade();
                break;
            case R.id.tv_editlogin:
                showDialogBreak(this);
                break;
            case R.id.tv_xieyi:
                Intent intent_xieyi = new Intent(this, UserXieyiActivity.class);
                startActivity(intent_xieyi);
                break;
            // tv_yinsi and rl_yinsi both open the same YinsiXieyiActivity.
            case R.id.tv_yinsi:
                Intent intent_yinsi = new Intent(this, YinsiXieyiActivity.class);
                startActivity(intent_yinsi);
                break;
            case R.id.rl_yinsi:
                Intent intent_xieyi2 = new Intent(this, YinsiXieyiActivity.class);
                startActivity(intent_xieyi2);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh dialog on each call and stores it in dialogBreak; a tap outside the dialog
     * cancels it.
     */
    public void showDialogBreak(Activity context) {
        dialogBreak = new Dialog(context, R.style.pic_choose_dialog);
        dialogBreak.setContentView(R.layout.dialog_break_message);
        Button btn_break_close = (Button) dialogBreak.findViewById(R.id.btn_break_close);
        Button btn_jixu = (Button) dialogBreak.findViewById(R.id.btn_jixu);
        btn_jixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBreak.dismiss();
                // The dialog is dismissed first, then logError receives this activity rather than
                // the passed context.
                logError(SafeCenterActivity.this);
            }
        });

        btn_break_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBreak.dismiss();
            }
        });
        Window dialogWindow = dialogBreak.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        dialogWindow.setWindowAnimations(R.style.popup_anim_style);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is the screen width minus four times dimen_16: on a 1080 px screen with dimen_16
        // at 48 px, 1080 − 192 = 888 px. Height wraps the content.
        p.width = dm.widthPixels - getResources().getDimensionPixelSize(R.dimen.dimen_16) * 4;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogBreak.setCanceledOnTouchOutside(true);
        dialogBreak.show();
    }
}
