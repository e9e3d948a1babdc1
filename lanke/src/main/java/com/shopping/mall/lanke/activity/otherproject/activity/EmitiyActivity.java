/*
 * Shows a fixed notice screen: onCreate loads the activity_xieyi layout, fills its title and body
 * texts in code, and wires the back row so that a click closes the screen through
 * BaseActivity.defaultFinish.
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
 * Placeholder for the home tiles that have no service yet ("充值中心"): a title and a notice.
 */
public class EmitiyActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        // Binding must come before initEvents, since rl_back stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("充值中心");
        ((TextView) findViewById(R.id.tv_Content)).setText("该功能暂未开放，敬请期待");
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This listener is set on rl_back only, so no other view's clicks reach here.
        if (v.getId() == R.id.rl_back) {
            defaultFinish();
        }
    }
}
