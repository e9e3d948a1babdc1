/*
 * Shows a screen whose only action is a back icon that closes it through defaultFinish. onCreate
 * sets the layout, binds views, adjusts the status bar and then wires events.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;

public class EmityDataActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emity_data);
        // Binding must follow setContentView and come before initEvents, or iv_back would still be
        // null when its listener is set.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this,false);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        // The activity itself is the listener, so clicks arrive in onClick below.
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                defaultFinish();
                break;
        }
    }
}
