package com.shopping.mall.babaoyun;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.home.Home2Activity;
import com.shopping.mall.babaoyun.activity.search.SearchActivity;
import com.shopping.mall.babaoyun.activity.shopcar.ShopCarActivity;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterActivity;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

/**
 * 主界面 底部四个选项卡: home, categories, cart and the user centre.
 */
public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The tags "1" to "4" tie the tabs added in onCreate to the cases in onCheckedChanged.
     */
    private TabHost tabHost;
    private RadioGroup radioderGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);//修改状态栏字体颜色

        tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator("1").setContent(new Intent(this, Home2Activity.class)));
        tabHost.addTab(tabHost.newTabSpec("2").setIndicator("2").setContent(new Intent(this, SearchActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("3").setIndicator("3").setContent(new Intent(this, ShopCarActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("4").setIndicator("4").setContent(new Intent(this, UserCenterActivity.class)));

        radioderGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioderGroup.setOnCheckedChangeListener(this);
        // check() calls onCheckedChanged at once, so this is what opens the first tab.
        radioderGroup.check(firstTab());
    }

    /**
     * The button checked at start: the home tab, which needs no login.
     */
    protected int firstTab() {
        return R.id.radio_home;
    }

    /**
     * Tab "4" opens only when SharePreferencesUtil has a non-empty USER_ID. Otherwise a toast is
     * shown and LogActivity is started, and the earlier tab stays visible.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_home:
                StatusBarUtil.changStatusIconCollor(this, true);//修改状态栏字体颜色
                tabHost.setCurrentTabByTag("1");
                break;
            case R.id.radio_search:
                StatusBarUtil.changStatusIconCollor(this, true);
                tabHost.setCurrentTabByTag("2");
                break;
            case R.id.radio_car:
                StatusBarUtil.changStatusIconCollor(this, false);
                tabHost.setCurrentTabByTag("3");
                break;
            case R.id.radio_user:
                StatusBarUtil.changStatusIconCollor(this, false);
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(this, "USER_ID"))) {
                    tabHost.setCurrentTabByTag("4");
                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    String tag = tabHost.getCurrentTabTag();
                    radioderGroup.check("2".equals(tag) ? R.id.radio_search : "3".equals(tag) ? R.id.radio_car : R.id.radio_home);
                    startActivity(new Intent(this, LogActivity.class));
                }
                break;
        }
    }

}
