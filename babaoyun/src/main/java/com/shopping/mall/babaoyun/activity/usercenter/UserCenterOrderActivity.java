/*
 * Shows the user's orders as four swipeable pages, with four buttons acting as tabs. Each page is
 * the window of a separate activity hosted by a LocalActivityManager. onCreate binds the views and
 * creates the manager, and the manager's create dispatch must happen before initEvents starts the
 * hosted activities and hands their decor views to the ViewPager. Lifecycle callbacks are passed
 * on to the manager, so the embedded activities follow this one. Tapping a button jumps to its
 * page, and scrolling recolours the buttons to mark the page in view.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fragment.ShouhouFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitFahuoFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitShouhuoFragment;
import com.shopping.mall.babaoyun.adapter.MyViewPageAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UserCenterOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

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
    @BindView(R.id.main_img4)
    Button main_img4;

    /**
     * Hosts the four page activities; it is created in onCreate and used by getView, so it must
     * exist before initEvents runs.
     */
    private LocalActivityManager manager;
    private MyViewPageAdapter viewPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center_order);
        ButterKnife.bind(this);
        // The second argument turns on the manager's single mode.
        manager = new LocalActivityManager(UserCenterOrderActivity.this, true);
        // Passing savedInstanceState lets the manager restore embedded activity state it saved
        // earlier; this must precede any startActivity call on it.
        manager.dispatchCreate(savedInstanceState);
        initViews();
        initEvents();
    }

    // The manager passes resume and pause on to the page it holds as current, and destroy to all pages.
    @Override
    protected void onResume() {
        super.onResume();
        manager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells the embedded activities whether this pause is part of closing the
        // screen.
        manager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        manager.dispatchDestroy(isFinishing());
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getString(R.string.str_all_order));
        rl_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        /*装载view*/
        AddActivitiesToViewPager();
        // Page 0 holds WaitMoneyFragment, the first view added in AddActivitiesToViewPager.
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(this);
        main_img1.setOnClickListener(this);
        main_img2.setOnClickListener(this);
        main_img3.setOnClickListener(this);
        main_img4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Buttons map to pages as main_img1 to 0, main_img4 to 1, main_img2 to 2 and main_img3
            // to 3. These indexes follow the order in AddActivitiesToViewPager and the
            // highlighting in onPageScrolled.
            case R.id.main_img1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.main_img2:
                viewpager.setCurrentItem(2);
                break;
            case R.id.main_img3:
                viewpager.setCurrentItem(3);
                break;
            case R.id.main_img4:
                viewpager.setCurrentItem(1);
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the first page currently displayed. While swiping from page 0 to page 1,
        // page 0 stays highlighted until page 1 settles; swiping back from 1 to 0 switches to 0 at
        // once.
        switch (position){
            case 0:
                // The active button's text is rgb(44,155,246) and the rest are rgb(174,174,174);
                // each case repeats this scheme, using the same page-to-button map as onClick.
                main_img1.setTextColor(Color.rgb(44,155,246));
                main_img2.setTextColor(Color.rgb(174,174,174));
                main_img3.setTextColor(Color.rgb(174,174,174));
                main_img4.setTextColor(Color.rgb(174,174,174));
                // The bold font from assets is applied only to the active button.
                main_img1.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));
                break;
            case 1:
                main_img4.setTextColor(Color.rgb(44,155,246));
                main_img2.setTextColor(Color.rgb(174,174,174));
                main_img3.setTextColor(Color.rgb(174,174,174));
                main_img1.setTextColor(Color.rgb(174,174,174));
                main_img4.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));
                break;
            case 2:
                main_img1.setTextColor(Color.rgb(174,174,174));
                main_img2.setTextColor(Color.rgb(44,155,246));
                main_img3.setTextColor(Color.rgb(174,174,174));
                main_img4.setTextColor(Color.rgb(174,174,174));
                main_img2.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));
                break;
            case 3:
                main_img1.setTextColor(Color.rgb(174,174,174));
                main_img2.setTextColor(Color.rgb(174,174,174));
                main_img3.setTextColor(Color.rgb(44,155,246));
                main_img4.setTextColor(Color.rgb(174,174,174));
                main_img3.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /*装载view*/
    private void AddActivitiesToViewPager() {
        List<View> mViews = new ArrayList<>();
        // One Intent is reused: each setClass and putExtra overwrites the previous class and
        // "type" value before the next page is started.
        Intent i = new Intent();
        i.setClass(this, WaitMoneyFragment.class);
        // The "type" values per page are wm, wf, sh and shh, in page order 0 to 3.
        i.putExtra("type", "wm");

        // Distinct ids keep each page as a separate embedded activity inside the manager.
        mViews.add(getView("QualityActivity1", i));
        i.setClass(this, WaitFahuoFragment.class);
        i.putExtra("type", "wf");
        mViews.add(getView("QualityActivity2", i));
        i.setClass(this, WaitShouhuoFragment.class);
        i.putExtra("type", "sh");
        mViews.add(getView("QualityActivity3", i));
        i.setClass(this, ShouhouFragment.class);
        i.putExtra("type", "shh");
        mViews.add(getView("QualityActivity4", i));
        // The list order fixes the page indexes 0 to 3 that onClick and onPageScrolled rely on.
        viewPageAdapter = new MyViewPageAdapter(mViews);
        viewpager.setAdapter(viewPageAdapter);
    }

    private View getView(String id, Intent intent) {
        // Starts the activity in the manager, or reuses it for an id already known, and returns
        // its window's decor view as the page.
        return manager.startActivity(id, intent).getDecorView();
    }
}
