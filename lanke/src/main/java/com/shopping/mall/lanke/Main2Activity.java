/*
 * Hosts five tab screens under one TabHost and switches between them from a bottom RadioGroup.
 * onCreate inflates activity_main and registers HomeActivity, SearchActivity, LankeShareActivity,
 * ShopCarActivity and UserCenterActivity under tags "1" to "5". It then checks radio_five, and
 * that listener call picks the opening tab. onCheckedChanged maps each radio id to a tag and a
 * status-bar flag. Tabs "3" and "5" need a non-empty USER_ID in SharePreferencesUtil; without one
 * the listener re-checks a button for the visible tab and starts LogActivity.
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
 * 界面上的第一层
 */
public class Main2Activity extends TabActivity implements RadioGroup.OnCheckedChangeListener {

    private TabHost tabHost;
    private RadioGroup radioderGroup;
    Intent intent;
    LinearLayout ll_invest;
    ImageView image_new_guide_first_invset;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init() and the radio_group lookup, because both read views
        // from it.
        setContentView(R.layout.activity_main);
        StatusBarUtil.fullScreen(Main2Activity.this);
        StatusBarUtil.changStatusIconCollor(this, true);//修改状态栏字体颜色
        init();
        intent = getIntent();


        // Tabs are added before the listener is registered and a button is checked, because the
        // check calls onCheckedChanged at once and that method selects tabs by these tags. The
        // tags here must stay equal to the ones used there. The first tab added, "1", becomes the
        // current tab, and the fallback in onCheckedChanged reads that tab on the first check.
        tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator("1").setContent(new Intent(this, HomeActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("2").setIndicator("2").setContent(new Intent(this, SearchActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("3").setIndicator("3").setContent(new Intent(this, LankeShareActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("4").setIndicator("4").setContent(new Intent(this, ShopCarActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("5").setIndicator("5").setContent(new Intent(this, UserCenterActivity.class)));

        radioderGroup = (RadioGroup) this.findViewById(R.id.radio_group);
        radioderGroup.setOnCheckedChangeListener(this);
        // With USER_ID set, this shows tab "5". Without it the current tag is still "1", so
        // radio_safety is checked instead, the listener runs again and shows tab "1", and
        // LogActivity starts.
        radioderGroup.check(R.id.radio_five);
    }

    private void init() {
        image_new_guide_first_invset = (ImageView) findViewById(R.id.image_new_guide_first_invset);
        ll_invest = (LinearLayout) findViewById(R.id.ll_invest);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                // TextUtils.isEmpty treats both null and "" as logged out.
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(Main2Activity.this, "USER_ID"))) {
                    tabHost.setCurrentTabByTag("3");
                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    String tag = tabHost.getCurrentTabTag();
                    // Re-checking runs onCheckedChanged again with the chosen id, and that call
                    // sets the chosen button's own status-bar flag over the false flag set above.
                    // Tag "2" maps to radio_investment, "4" maps to radio_more, and any other tag
                    // maps to radio_safety. That includes "1", or a "3" or "5" still open after
                    // USER_ID was cleared, which ends on tab "1".
                    radioderGroup.check("2".equals(tag) ? R.id.radio_investment : "4".equals(tag) ? R.id.radio_more : R.id.radio_safety);
                    Intent intent = new Intent(this, LogActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.radio_more:
                StatusBarUtil.changStatusIconCollor(this, false);//修改状态栏字体颜色
                tabHost.setCurrentTabByTag("4");
                break;
            // The login branch checks the button of the visible tab again, so the checked button
            // keeps matching the visible tab.
            case R.id.radio_five:
                StatusBarUtil.changStatusIconCollor(this, false);//修改状态栏字体颜色
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(Main2Activity.this, "USER_ID"))) {
                    tabHost.setCurrentTabByTag("5");
                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    String tag = tabHost.getCurrentTabTag();
                    radioderGroup.check("2".equals(tag) ? R.id.radio_investment : "4".equals(tag) ? R.id.radio_more : R.id.radio_safety);
                    Intent intent = new Intent(this, LogActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

}
