/*
 * Shows the fixed privacy text under its title and closes when the back row is tapped, using the
 * same layout and view ids as the agreement page.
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
 * Privacy policy page (opened from the security centre and from the intro's agreement row).
 */
public class YinsiXieyiActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_Content)
    TextView tv_Content;

    /**
     * Unlike the agreement text this constant is private, so only this page reads it. Each
     * numbered clause begins on its own line.
     */
    private static final String YINSI = "蓝科商城重视您的个人信息保护。\n" +
            "一、我们收集的信息：注册和登录时的手机号，下单时的收货地址，以及您主动提交的资料。\n" +
            "二、信息的使用：仅用于提供账号、订单、配送和客服服务，不会出售给任何第三方。\n" +
            "三、权限的使用：存储权限用于保存图片，相机权限用于上传头像，位置权限用于查找附近店铺。\n" +
            "四、您可以随时在个人中心修改资料或退出登录。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must contain rl_back and tv_Content, or ButterKnife.bind fails.
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("隐私政策");
        tv_Content.setText(YINSI);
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
