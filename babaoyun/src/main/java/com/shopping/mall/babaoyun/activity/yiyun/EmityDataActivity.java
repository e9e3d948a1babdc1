/*
 * Shows a static screen whose only control is a back image, and tapping that image ends the
 * activity through defaultFinish.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

public class EmityDataActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    Context mcontext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emity_data);
        // Binding must follow setContentView so iv_back can be found, and must come before
        // initEvents, which registers a listener on it.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        mcontext = this;
        initViews();
        initEvents();

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        // The activity itself is the click listener, so clicks arrive in onClick below, which
        // picks the action by view id.
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //返回
            case R.id.iv_back:
                defaultFinish();
                break;
        }
    }
}
