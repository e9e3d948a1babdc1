/*
 * Shows the user's orders as four swipeable pages, with one button per page acting as its tab.
 * Each page is built from a status string in STATES, and the position of that string is also the
 * page index and the tab index. The layout is bound in initViews before initEvents attaches
 * listeners. From then on, onPageSelected recolours the tabs both when the user swipes and when a
 * tab click moves the pager.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.lanke.app.BaseActivity;

/**
 * All orders: the orders unpaid, to ship, to receive and in after-sales, one page each of a
 * ViewPager, with four buttons acting as tabs.
 */
public class UserCenterOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * The index of each status must line up with the tab array and with the cases in onClick, so
     * for example page 3 and the fourth button both mean "5". The array's length also sets the
     * page count.
     */
    private static final String[] STATES = {"0", "1", "2", "5"};
    ViewPager viewpager;
    Button[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center_order);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("全部订单");
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tabs = new Button[]{(Button) findViewById(R.id.main_img1), (Button) findViewById(R.id.main_img2),
                (Button) findViewById(R.id.main_img3), (Button) findViewById(R.id.main_img4)};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for each position once and then reuses the fragment it
                // keeps in the fragment manager, so this runs at most once per page while the
                // manager holds it.
                return WaitMoneyFragment.OrderPage.of(STATES[position], null);
            }

            @Override
            public int getCount() {
                return STATES.length;
            }
        });
        // The pager does not report its first page to listeners, and no listener is attached yet,
        // so calling this directly colours the first tab. The tabs array must already be filled
        // above.
        onPageSelected(0);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        // This one listener keeps the tab colours in step with both swipes and the setCurrentItem
        // calls in onClick.
        viewpager.addOnPageChangeListener(this);
        for (Button tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_img1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.main_img2:
                viewpager.setCurrentItem(1);
                break;
            case R.id.main_img3:
                viewpager.setCurrentItem(2);
                break;
            case R.id.main_img4:
                viewpager.setCurrentItem(3);
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is orange and every other tab is grey. For example, position 2
            // turns tabs[2] orange and tabs 0, 1 and 3 grey.
            tabs[i].setTextColor(i == position ? Color.rgb(255, 113, 29) : Color.rgb(174, 174, 174));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
