/*
 * Shows three full-screen guide images in a swipeable pager and lets the user into the main screen
 * only after ticking the agreement box. onCreate sets the layout and binds the annotated views,
 * then runs initViews before initEvents. That order matters because the page listener added in
 * initEvents needs the pager that initViews looks up. Reaching the last image reveals the
 * agreement row. The enter button opens MainActivity only while the box is ticked, and the two
 * text links open the user agreement and privacy pages.
 */
package com.shopping.mall.lanke.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.UserXieyiActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.YinsiXieyiActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;

/**
 * First-run intro pages. The last page shows the agreement row; the app opens only after the user
 * has ticked that the user agreement and the privacy policy are accepted.
 */
public class AndyViewPagerActivity extends BaseActivity {

    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;
    @BindView(R.id.check_xieyi)
    CheckBox check_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    private ViewPager vp_guide;
    private Button btn_enter;
    /**
     * Page order follows this array. The adapter's count and the last-page test in initEvents both
     * read its length, so an image added here extends both.
     */
    private int[] guides = {R.mipmap.lk_guide1, R.mipmap.lk_guide2, R.mipmap.lk_guide3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_andy_view_pager);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        vp_guide = (ViewPager) findViewById(R.id.vp_guide);
        btn_enter = (Button) findViewById(R.id.btn_enter);
        // Each page is a plain ImageView that is returned as its own key object. That is why
        // isViewFromObject compares by identity and destroyItem can cast the key back to a View to
        // remove it.
        vp_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guides.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(AndyViewPagerActivity.this);
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(guides[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initEvents() {
        // The agreement row, with the way into the app, shows on the last page only.
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2, so only position 2 shows the row and
                // every other page hides it. Visibility changes only here, so when the screen
                // first appears it is whatever the layout declares.
                rl_xieyi.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btn_enter.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        tv_yinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter:
                if (!check_xieyi.isChecked()) {
                    toast("请先阅读并同意《用户协议》和《隐私政策》");
                } else {
                    // finish takes the intro off the back stack, so Back from the main screen does
                    // not return here.
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(this, UserXieyiActivity.class));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(this, YinsiXieyiActivity.class));
                break;
            default:
                break;
        }
    }
}
