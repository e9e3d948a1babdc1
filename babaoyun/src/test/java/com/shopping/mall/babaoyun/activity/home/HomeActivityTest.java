/*
 * Logs in a member and drives the member mall screen in one pass. It waits for the three-page
 * banner inside the home list, clicks a banner page and follows the started WebActivity to its
 * loaded URL. It then opens search from the list's search box and opens the first of two results.
 * Both lists are measured and laid out by hand so that their rows and banner pages exist as child
 * views to click.
 */
package com.shopping.mall.babaoyun.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.search.SearchDetailsActivity;
import com.shopping.mall.babaoyun.activity.web.WebActivity;

import org.junit.Test;

/**
 * Member mall: the banner's linked picture opens its page in the app, and the search box
 * searches the gold-coupon goods (type 610), whose details open as such.
 */
public class HomeActivityTest extends AppTest {

    @Test
    public void bannerLinkOpensItsPageAndSearchKeepsTheGoldCouponType() throws Exception {
        login(member(null));
        HomeActivity a = launch(HomeActivity.class);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_home);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        ViewPager banner = (ViewPager) ((ViewGroup) list.findViewById(R.id.banner_view)).getChildAt(0);
        // The banner sits inside the list, so it exists only after the manual layout above; its
        // page count reaches 3 once the data arrives.
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        banner.setCurrentItem(1);
        banner.measure(0, 0);
        banner.layout(0, 0, 1000, 400);
        banner.getChildAt(1).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebView page = (WebView) follow(web).findViewById(R.id.wv_web);
        // The linked banner page must load its own address in the in-app WebView.
        assertEquals("http://www.example.com/", shadowOf(page).getLastLoadedUrl());

        list.findViewById(R.id.ed_user_search).performClick();
        Intent search = nextStarted();
        assertEquals(SearchDetailsActivity.class.getName(), search.getComponent().getClassName());
        Activity s = follow(search);
        type(s, R.id.ed_search, "礼包");
        click(s, R.id.btn_search);
        RecyclerView found = (RecyclerView) s.findViewById(R.id.rv_search);
        // The search term must find two goods before the first is opened.
        waitUntil(() -> found.getAdapter().getItemCount() == 2);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 2000);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details intent must carry the gold-coupon type 610 as a string extra under the key
        // typi_id.
        assertEquals("610", nextStarted().getStringExtra("typi_id"));
    }
}
