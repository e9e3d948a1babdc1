/*
 * Shows the registration agreement layout with a back control that finishes the screen. onCreate
 * sets the content view and binds fields before initViews and initEvents, because both use the
 * bound views. initViews makes the back control visible. initEvents sets the header title to
 * "注册协议" and registers this activity as the back control's click listener.
 */
package com.shopping.mall.babaoyun.activity.web;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;

/**
 * 注册协议
 */
public class RegistrationProtocolActivity extends BaseActivity{

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;



    @BindView(R.id.te_sendmessage_title) TextView te_sendmessage_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);

        Drawable drawable= getResources().getDrawable(R.mipmap.image_break);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

    }

    @Override
    protected void initEvents() {
        te_sendmessage_title.setText("注册协议");
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the rl_back id is handled, and it closes the screen through defaultFinish; other
        // ids do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

}
