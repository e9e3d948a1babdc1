/*
 * Hosts five tab screens under one TabHost and switches between them from a bottom RadioGroup.
 * onCreate inflates activity_main and adds HomeActivity, SearchActivity, LankeShareActivity,
 * ShopCarActivity and UserCenterActivity under tags "1" to "5". It then checks radio_safety, so
 * the app opens on tab "1". onCheckedChanged turns each radio id into a tag and a status-bar flag,
 * and it sends users without a stored USER_ID to LogActivity when they pick tab "3" or "5".
 */
package com.shopping.mall.lanke;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.google.gson.Gson;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.home.HomeActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.LankeShareActivity;
import com.shopping.mall.lanke.activity.search.SearchActivity;
import com.shopping.mall.lanke.activity.shopcar.ShopCarActivity;
import com.shopping.mall.lanke.activity.usercenter.UserCenterActivity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

/**
 * 主界面 底部五个选项卡
 */

public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {

    private TabHost tabHost;
    private RadioGroup radioderGroup;
    Intent intent;
    Gson json;
    LinearLayout ll_invest;
    ImageView image_new_guide_first_invset;
    private long longexitTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init() and the radio_group lookup, because both find views
        // in it.
        setContentView(R.layout.activity_main);
        StatusBarUtil.fullScreen(MainActivity.this);
        StatusBarUtil.changStatusIconCollor(this, true);//修改状态栏字体颜色
        init();
        json = new Gson();
        intent = getIntent();

        // The tabs must exist before the listener is registered and radio_safety is checked,
        // because the check runs onCheckedChanged immediately and that method switches by these
        // tags. The first tab added, "1", becomes current.
        tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator("1").setContent(new Intent(this, HomeActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("2").setIndicator("2").setContent(new Intent(this, SearchActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("3").setIndicator("3").setContent(new Intent(this, LankeShareActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("4").setIndicator("4").setContent(new Intent(this, ShopCarActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("5").setIndicator("5").setContent(new Intent(this, UserCenterActivity.class)));

        radioderGroup = (RadioGroup) this.findViewById(R.id.radio_group);
        radioderGroup.setOnCheckedChangeListener(this);
        // Checking radio_safety at start runs onCheckedChanged once, which shows tab "1" with the
        // true flag. No login check happens on launch.
        radioderGroup.check(R.id.radio_safety);
    }

    private void init() {
        image_new_guide_first_invset = (ImageView) findViewById(R.id.image_new_guide_first_invset);
        ll_invest = (LinearLayout) findViewById(R.id.ll_invest);
    }

    /**
     * Tabs "3" and "5" open only when SharePreferencesUtil has a non-empty USER_ID. Otherwise a
     * toast is shown, the button of the earlier tab ("1" in place of "3" or "5") is checked again
     * and LogActivity is started, so the earlier tab stays visible with its status-bar colour.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tabs "1" and "2" get the true status-bar flag, and tabs "3", "4" and "5" get the false
        // one. Ids other than the five buttons change nothing.
        switch (checkedId) {
            case R.id.radio_safety:
                StatusBarUtil.changStatusIconCollor(this, true);//修改状态栏字体颜色
                tabHost.setCurrentTabByTag("1");
                break;
            case R.id.radio_investment:
                StatusBarUtil.changStatusIconCollor(this, true);//修改状态栏字体颜色
                tabHost.setCurrentTabByTag("2");
                break;
            case R.id.radio_share:
                StatusBarUtil.changStatusIconCollor(this, false);//修改状态栏字体颜色
                // TextUtils.isEmpty counts a null or "" USER_ID as logged out.
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(MainActivity.this, "USER_ID"))) {
                    tabHost.setCurrentTabByTag("3");
                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    String tag = tabHost.getCurrentTabTag();
                    // The replacement button follows the visible tag. "2" gives radio_investment,
                    // "4" gives radio_more, and "1" or any other tag gives radio_safety. The
                    // nested check re-enters this method, so that button's flag replaces the false
                    // one set above before LogActivity starts. For example, if the user is logged
                    // out while tab "3" is visible, tab "1" is shown.
                    radioderGroup.check("2".equals(tag) ? R.id.radio_investment : "4".equals(tag) ? R.id.radio_more : R.id.radio_safety);
                    Intent intent = new Intent(this, LogActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.radio_more:
                StatusBarUtil.changStatusIconCollor(this, false);//修改状态栏字体颜色
                tabHost.setCurrentTabByTag("4");
                break;
            case R.id.radio_five:
                StatusBarUtil.changStatusIconCollor(this, false);//修改状态栏字体颜色
                // This is the same gate as tab "3": tab "5" opens only with a non-empty USER_ID.
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(MainActivity.this, "USER_ID"))) {
                    tabHost.setCurrentTabByTag("5");
                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    String tag = tabHost.getCurrentTabTag();
                    // The same tag-to-button fallback as above applies here, so the radio_five
                    // press leaves the visible tab and its flag unchanged when "1", "2" or "4" is
                    // showing.
                    radioderGroup.check("2".equals(tag) ? R.id.radio_investment : "4".equals(tag) ? R.id.radio_more : R.id.radio_safety);
                    Intent intent = new Intent(this, LogActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

}
