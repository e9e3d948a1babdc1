/*
 * Shows the activity_see_news layout with its back button hidden. No listeners are registered, so
 * initEvents and onClick have nothing to handle.
 */
package com.shopping.mall.lanke.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

public class SeeNewsActivity extends BaseActivity {
    Context mcontext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_news);
        ButterKnife.bind(this);
        mcontext = SeeNewsActivity.this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // GONE hides the bound back button and also removes the space it takes up in the layout.
        rl_back.setVisibility(View.GONE);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onClick(View v) {

    }
}
