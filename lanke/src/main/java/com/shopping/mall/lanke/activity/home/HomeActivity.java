package com.shopping.mall.lanke.activity.home;

import android.os.Bundle;
import android.view.View;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.otherfragment.HomeFragment;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;

/**
 * Tab 1 of MainActivity: the home page, whose content is HomeFragment.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        //透明状态栏并沉式化
        StatusBarUtil.fullScreen(HomeActivity.this);
        StatusBarUtil.changStatusIconCollor(this, false);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // A restored activity gets its fragment back from the saved state, so it is added once.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_home) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new HomeFragment()).commit();
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onClick(View v) {
    }
}
