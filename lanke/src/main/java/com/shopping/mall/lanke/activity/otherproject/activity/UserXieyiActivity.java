/*
 * Shows the fixed agreement text held in XIEYI under a title set in initViews, and closes when the
 * back row is tapped. Binding in onCreate comes before initViews and initEvents, both of which use
 * the bound views.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

/**
 * User agreement page (opened from the security centre and from the intro's agreement row).
 */
public class UserXieyiActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_Content)
    TextView tv_Content;

    /**
     * The constant is public so other classes can read the same text. The embedded line breaks
     * start each numbered clause on a new line.
     */
    public static final String XIEYI = "欢迎使用蓝科商城。在注册和使用本平台前，请仔细阅读本协议。\n" +
            "一、用户应使用本人手机号注册，妥善保管账号和密码，因账号被他人使用造成的损失由用户自行承担。\n" +
            "二、用户在平台购买商品、参与活动时，应遵守国家法律法规和平台规则。\n" +
            "三、平台有权对违反本协议的账号暂停或终止服务。\n" +
            "四、本协议的解释权归平台所有。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("用户协议");
        tv_Content.setText(XIEYI);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            defaultFinish();
        }
    }
}
