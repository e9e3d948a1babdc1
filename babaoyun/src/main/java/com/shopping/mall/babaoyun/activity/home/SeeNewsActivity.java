/*
 * Shows the activity_see_news layout and hides the back button. No click listener is registered,
 * so the screen has no interactive behaviour of its own.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;

public class SeeNewsActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    Context mcontext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_news);
        ButterKnife.bind(this);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // GONE rather than INVISIBLE, so the back view also gives up its space in the layout.
        rl_back.setVisibility(View.GONE);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onClick(View view) {

    }
}
