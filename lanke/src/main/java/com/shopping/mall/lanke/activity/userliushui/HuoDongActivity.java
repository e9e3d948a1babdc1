/*
 * Inflates the layout, binds its one view with ButterKnife and makes the back row call the
 * inherited defaultFinish(); initViews does nothing.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

/**
 * The shop's activities page: a fixed notice and a back row.
 */
public class HuoDongActivity extends BaseActivity {
    @BindView(R.id.rl_backmian)
    RelativeLayout rl_backmian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);
        // Binding has to follow setContentView, or rl_backmian is still null when initEvents sets
        // its listener.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvents() {
        rl_backmian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_backmian:
                defaultFinish();
                break;
        }
    }
}
