/*
 * Control runs onCreate, which binds views, then initViews, which sets the title and the pager
 * adapter, then initEvents, which attaches the click handlers. Because of that order, the adapter
 * is in place before any button can call setCurrentItem. The pager holds no listener, so moving
 * between pages is driven only by swipes and the three buttons.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.userliushui.FirstvipFragment;
import com.shopping.mall.babaoyun.activity.userliushui.ScendvipFragment;
import com.shopping.mall.babaoyun.activity.userliushui.ThreevipFragment;
import com.shopping.mall.babaoyun.app.BaseActivity;

/**
 * 我的团队 by level: the three level lists in a pager; the three buttons turn to their page.
 */
public class UserCenterVipActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main_img1)
    Button main_img1;
    @BindView(R.id.main_img2)
    Button main_img2;
    @BindView(R.id.main_img3)
    Button main_img3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center_vip);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("我的团队");
        // FragmentPagerAdapter calls getItem only for a position whose fragment is not yet held by
        // the support FragmentManager, so each level fragment is built once and then reused when
        // its page comes back.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the first level and 1 the second; any other position gives the
                // third, which with a count of 3 can only be position 2.
                return position == 0 ? new FirstvipFragment() : position == 1 ? new ScendvipFragment() : new ThreevipFragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        main_img1.setOnClickListener(this);
        main_img2.setOnClickListener(this);
        main_img3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            // Buttons map to pages in order: main_img1 to page 0, main_img2 to 1 and main_img3 to
            // 2, matching the order in getItem.
            case R.id.main_img1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.main_img2:
                viewpager.setCurrentItem(1);
                break;
            case R.id.main_img3:
                viewpager.setCurrentItem(2);
                break;
        }
    }
}
