/*
 * Checks the home tab. The goods feed holds one header item plus the first page of at most ten
 * goods. The notice text and banner follow the store's config and banners, and ten tiles appear.
 * Pulling up past the last goods shows the end toast without adding items. A second test opens an
 * in-app web page and the recharge screen from tiles, and a browser page from a promotion image.
 */
package com.shopping.mall.lanke.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.EmitiyActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.WebOtherActivity;

import org.junit.Test;

/** Tab 1: the home page, its service tiles. */
public class HomeActivityTest extends AppTest {
    @Test
    public void showsNoticeTilesAndTheFirstPageOfGoods() {
        HomeActivity a = launch(HomeActivity.class);
        RecyclerView goods = a.findViewById(R.id.rv_home);
        // The header (banner, notice, tiles) and the first page (ten) of the goods feed: all the goods here.
        waitUntil(() -> goods.getAdapter().getItemCount() == 1 + Math.min(10, store.goods.size()));
        // The notice text must equal the store's position_desc config value.
        waitUntil(() -> store.config.get("position_desc").equals(text(a, R.id.mtv)));
        RecyclerView tiles = a.findViewById(R.id.rv_class1);
        // All ten tiles must be laid out before any child index is used.
        waitUntil(() -> tiles.getChildCount() == 10);
        assertEquals("联通选号", text(tiles.getChildAt(0), R.id.tv_class));
        // The banner turns the server's pictures.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.mBanner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == store.banners.size());

        // Pulling up at the end of the last page.
        goods.scrollToPosition(store.goods.size());
        // The pull is made only once the list can scroll no further down.
        waitUntil(() -> !goods.canScrollVertically(1));
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经到底了", toast());
        // Still one header plus every goods, so the pull added nothing; this equals the first
        // wait's count only while the store has at most ten goods.
        assertEquals(1 + store.goods.size(), goods.getAdapter().getItemCount());
    }

    @Test
    public void tilesOpenThePartnerPages() throws Exception {
        HomeActivity a = launch(HomeActivity.class);
        RecyclerView tiles = a.findViewById(R.id.rv_class1);
        waitUntil(() -> tiles.getChildCount() == 10);

        // Tile 6 opens the in-app web page; tile 1 further down opens the recharge screen.
        tiles.getChildAt(6).performClick();
        Intent web = nextStarted();
        assertEquals(WebOtherActivity.class.getName(), web.getComponent().getClassName());
        WebOtherActivity w = (WebOtherActivity) follow(web);
        assertEquals("美团外卖", text(w, R.id.tv_title));
        // Reading the WebView's last loaded URL shows that the page loads inside the app rather
        // than in a browser.
        assertEquals("https://nb.meituan.com/", shadowOf((WebView) w.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        tiles.getChildAt(1).performClick();
        Intent recharge = nextStarted();
        assertEquals(EmitiyActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("充值中心", text(follow(recharge), R.id.te_sendmessage_title));

        // The promotion images and the carrier tiles open the carrier's pages in the browser.
        click(a, R.id.iv_activity4);
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Only the host is compared, so the rest of the carrier page's address is not checked.
        assertEquals("m.10010.com", browser.getData().getHost());
    }
}
