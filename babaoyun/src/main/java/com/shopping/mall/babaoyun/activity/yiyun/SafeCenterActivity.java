/*
 * Security-center screen that shows whether an app upgrade is available and routes taps on its
 * rows either to an upgrade check or to one of three password screens. onCreate inflates the
 * layout, binds the view fields through ButterKnife, fills them in initViews, and only then makes
 * this activity the click listener of each of the five rows. onClick dispatches on the tapped
 * view's id. The upgrade marker reflects the Bugly Beta state read once at creation and is not
 * refreshed after a manual check.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.UserForgetPwdActivity;
import com.shopping.mall.babaoyun.activity.userliushui.ForgetTwopwdActivity;
import com.shopping.mall.babaoyun.activity.userliushui.TwopwdActivity;
import com.shopping.mall.babaoyun.application.MyApplication;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class SafeCenterActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_loginpwd)
    RelativeLayout rl_loginpwd;
    @BindView(R.id.rl_applypwd)
    RelativeLayout rl_applypwd;
    @BindView(R.id.rl_setAppypwd)
    RelativeLayout rl_setAppypwd;
    @BindView(R.id.rl_check_banben)
    RelativeLayout rl_check_banben;
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    @BindView(R.id.tv_banbenred)
    TextView tv_banbenred;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_center);
        // Binding must run before initViews and the listener calls, since both read the fields it
        // fills; calling them first would throw a NullPointerException.
        ButterKnife.bind(this);
        initViews();
        rl_back.setOnClickListener(this);
        rl_loginpwd.setOnClickListener(this);
        rl_applypwd.setOnClickListener(this);
        rl_setAppypwd.setOnClickListener(this);
        rl_check_banben.setOnClickListener(this);
    }

    protected void initViews() {
        te_sendmessage_title.setText("安全中心");
        rl_back.setVisibility(View.VISIBLE);
        // A non-null UpgradeInfo means a newer version is known, so the red marker is shown with a
        // notice; otherwise the marker is hidden and the installed version name is shown.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if(upgradeInfo != null){
            tv_banbenred.setVisibility(View.VISIBLE);
            tv_banben.setText("已有新版本");
        }else {
            tv_banbenred.setVisibility(View.GONE);
            tv_banben.setText(MyApplication.getVerName(this));
        }

    }

    @Override
    public void onClick(View v) {
        // Declared once and assigned only in the three branches that start another screen.
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_check_banben:
                // The three toast texts are assigned before checkUpgrade so the check shows them
                // for its in-progress, already-latest and failure outcomes.
                Beta.strToastCheckingUpgrade = "正在检查，请稍候...";
                Beta.strToastYourAreTheLatestVersion = "你已经是最新版了";
                Beta.strToastCheckUpgradeError = "检查新版本失败，请稍后重试";
                Beta.checkUpgrade();
                break;
            case R.id.rl_loginpwd:
                intent = new Intent(this, UserForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_applypwd:
                intent = new Intent(this, ForgetTwopwdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setAppypwd:
                intent = new Intent(this, TwopwdActivity.class);
                startActivity(intent);
                break;
        }
    }
}
