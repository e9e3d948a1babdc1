/*
 * Exercises the home tab against the store's banners, notice, goods, hotel pictures and config.
 * Every list fills from server answers, so most checks wait for RecyclerView children first. tiles
 * waits for the six category tiles, and dialog waits for an AlertDialog. page finds a category
 * tab's grid by the tag FragmentPagerAdapter gives its fragments, and apply taps the first tile
 * and confirms its dialog. Tests that grow the store's lists copy the old contents first and
 * restore them in a finally block, so later tests see the usual data.
 */
package com.shopping.mall.babaoyun.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.yiyun.ClassTypeActivity;
import com.shopping.mall.babaoyun.activity.yiyun.EmityDataActivity;
import com.shopping.mall.babaoyun.activity.yiyun.FangdaImgActivity;
import com.shopping.mall.babaoyun.activity.yiyun.RenZhengActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The home tab: its banner, notice, tiles, hot goods and pictures; the smart-control app; the declaration product; a category by its tabs. */
public class Home2ActivityTest extends AppTest {
    /**
     * Tile positions used below: 0 is the member mall, 1 opens a category, 2 opens the empty-data
     * screen and 5 is the smart-control app.
     */
    private static RecyclerView tiles(Home2Activity a) {
        RecyclerView tiles = a.findViewById(R.id.rv_class1);
        waitUntil(() -> tiles.getChildCount() == 6);
        return tiles;
    }

    /**
     * Returns the most recent AlertDialog once one exists. A dialog left from an earlier step in
     * the same test would also satisfy this wait.
     */
    private static AlertDialog dialog() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsTheHomePageFromTheServer() throws Exception {
        // Nobody is logged in: the profile is refused and the page offers the login.
        Home2Activity a = launch(Home2Activity.class);
        AlertDialog ask = dialog();
        assertEquals("你尚未登录或登录已失效，需要立即去登录吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a started intent instead of taking one at once, because the login starts from
        // the dialog's button.
        assertEquals(LogActivity.class.getName(), waitStarted().getComponent().getClassName());

        // The scrolling notice must show exactly the store's broadcast config value.
        waitUntil(() -> text(a, R.id.mtv).equals(store.config.get("broadcast")));
        // The banner widget wraps a ViewPager as its first child, and that pager's page count must
        // match the store's banners.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.mBanner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == store.banners.size());
        assertEquals("智能控制", text(tiles(a).getChildAt(5), R.id.tv_class));

        // The hot goods, each opening its details.
        RecyclerView hot = a.findViewById(R.id.rv_productview);
        waitUntil(() -> hot.getChildCount() == 4);
        assertEquals("智能指纹门锁X1", text(hot.getChildAt(0), R.id.tv_pname));
        // Prices show with two decimals.
        assertEquals("39.90", text(hot.getChildAt(3), R.id.tv_price));
        hot.getChildAt(3).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The goods id travels as a string extra named id.
        assertEquals("8", details.getStringExtra("id"));

        // The pictures below; pulled down, the page loads anew, without doubles.
        RecyclerView home = a.findViewById(R.id.rv_home);
        // One header row plus one row per hotel picture.
        waitUntil(() -> home.getAdapter().getItemCount() == 1 + store.hotel_pics.size());
        pull(a.findViewById(R.id.refreshLayout), true);
        // On refresh the hot list empties and then refills to four, so waiting for both states
        // shows the old goods were replaced, not appended to.
        waitUntil(() -> hot.getAdapter().getItemCount() == 0);
        waitUntil(() -> hot.getAdapter().getItemCount() == 4);
        waitUntil(() -> home.getAdapter().getItemCount() == 1 + store.hotel_pics.size());
        // Half a second of idle lets pending main-looper work from the refresh run before the
        // picture is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // A picture is enlarged on a tap; there is no further page.
        home.scrollToPosition(1);
        // scrollToPosition binds the row only after a layout pass, so the test waits for its
        // holder.
        waitUntil(() -> home.findViewHolderForAdapterPosition(1) != null);
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent big = nextStarted();
        // The enlarged view gets the picture's full URL on the test server in the img extra.
        assertEquals(server.url() + "img/brand1.png", big.getStringExtra("img"));
        FangdaImgActivity picture = (FangdaImgActivity) follow(big);
        click(picture, R.id.iv_img);
        assertTrue(picture.isFinishing());
        // Scrolled to the end, a load-more pull with only the store's few pictures shows the
        // end-of-list marker tv_dixian.
        home.scrollBy(0, 10000);
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_dixian).getVisibility());
    }

    /** With twenty pictures, loading more asks for page 2, which holds none, so no picture shows twice. */
    @Test
    public void loadsNoPictureTwice() {
        // The pictures are copied before the store list grows, and the copy is used to restore the
        // list in finally.
        List<Map<String, String>> pictures = new ArrayList<>(store.hotel_pics);
        synchronized (store) {
            while (store.hotel_pics.size() < 20) store.hotel_pics.add(pictures.get(0));
        }
        try {
            Home2Activity a = launch(Home2Activity.class);
            RecyclerView home = a.findViewById(R.id.rv_home);
            // Twenty pictures plus the header row make 21 items.
            waitUntil(() -> home.getAdapter().getItemCount() == 21);
            home.scrollBy(0, 100000);
            pull(a.findViewById(R.id.refreshLayout), false);
            // The wait accepts either outcome, the end marker or extra rows, so a repeated page
            // fails the assertion below rather than stalling the wait.
            waitUntil(() -> a.findViewById(R.id.tv_dixian).getVisibility() == View.VISIBLE || home.getAdapter().getItemCount() > 21);
            assertEquals(21, home.getAdapter().getItemCount());
        } finally {
            synchronized (store) {
                store.hotel_pics.clear();
                store.hotel_pics.addAll(pictures);
            }
        }
    }

    @Test
    public void offersToInstallTheSmartControlApp() {
        login(member(null));
        Home2Activity a = launch(Home2Activity.class);
        tiles(a).getChildAt(5).performClick();
        AlertDialog ask = dialog();
        assertEquals("您的手机还未安装小吧智能，请先去安装小吧智能来体验吧！", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent page = waitStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the host of the download page's address is checked.
        assertEquals("www.app-download.example", page.getData().getHost());
    }

    @Test
    public void appliesForTheDeclarationProductOnceVerified() {
        Store.User u = login(member(null));
        // Built with a controller rather than launch, so the test can pause and resume the same
        // activity.
        ActivityController<Home2Activity> screen = Robolectric.buildActivity(Home2Activity.class).setup();
        Home2Activity a = screen.get();
        apply(tiles(a));
        assertEquals("您尚未认证，请先去认证", toast());
        assertEquals(RenZhengActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Verified meanwhile, the member comes back: the profile is read again on resume.
        synchronized (store) {
            u.is_real = 1;
            u.name = "王五";
        }
        // Pausing and resuming makes the screen read the profile again, which is now verified.
        screen.pause().resume();
        // The profile reload is asynchronous, so the application is retried with a cleared toast
        // until the answer is no longer the unverified refusal.
        waitUntil(() -> {
            ShadowToast.reset();
            apply(tiles(a));
            // The dialog's button reaches its listener through the main Looper.
            shadowOf(Looper.getMainLooper()).idle();
            return !"您尚未认证，请先去认证".equals(ShadowToast.getTextOfLatestToast());
        });
        // The member is verified but has no shipping details, so the next refusal asks for the
        // consignee.
        assertEquals("请先填写收货人信息", toast());
        // Once the member has consignee details, the third application can pass.
        address(u);
        ShadowToast.reset();
        apply(tiles(a));
        assertEquals("报单申请已提交，请在待付款订单中完成支付", toast());
        synchronized (store) {
            // The application creates an unpaid order, status 0, whose first line is goods 3.
            Store.Order o = store.orders(u).get(0);
            assertEquals(0, o.status);
            assertEquals(3, o.lines.get(0).goods_id);
        }
    }

    @Test
    public void browsesACategoryByItsTabs() throws Exception {
        login(member(null));
        RecyclerView tiles = tiles(launch(Home2Activity.class));
        // Tile 2 opens the empty-data screen and tile 1 opens a category.
        tiles.getChildAt(2).performClick();
        assertEquals(EmityDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        tiles.getChildAt(1).performClick();
        ClassTypeActivity c = (ClassTypeActivity) follow(nextStarted());
        assertEquals("智能家居", text(c, R.id.te_sendmessage_title));
        TabLayout tabs = c.findViewById(R.id.tabLayout);
        // The category has two sub-tabs, each named by the TextView set as its custom view.
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals(View.GONE, c.findViewById(R.id.tv_emtiy).getVisibility());
        assertEquals("智能门锁", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        RecyclerView locks = page(c, 0);
        waitUntil(() -> locks.getChildCount() == 1);
        assertEquals("智能指纹门锁X1", text(locks.getChildAt(0), R.id.tv_pname));

        tabs.getTabAt(1).select();
        RecyclerView lights = page(c, 1);
        waitUntil(() -> lights.getChildCount() == 2);
        assertEquals("智能插座", text(lights.getChildAt(1), R.id.tv_pname));
        // The pull goes to the grid's parent; with both goods already shown it reports the end of
        // the list.
        pull((View) lights.getParent(), false);
        assertEquals("已经到底啦", toast());
        lights.getChildAt(1).performClick();
        // The second row of the grid opens goods 8.
        assertEquals("8", nextStarted().getStringExtra("id"));
    }

    @Test
    public void loadsTheShortLastPageOfATab() {
        // Adds nine goods to category 22, the second tab's category. With its two goods that makes
        // 11: a first page of 10 and a short last page of 1, which the pull must load.
        List<Store.Goods> more = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Store.Goods g = new Store.Goods();
            g.goods_id = 900 + i;
            g.cat_id = 22;
            g.goods_name = "智能灯泡" + i;
            more.add(g);
        }
        synchronized (store) {
            store.goods.addAll(more);
        }
        try {
            ClassTypeActivity c = launch(ClassTypeActivity.class,
                    new Intent(app(), ClassTypeActivity.class).putExtra("title", "智能家居").putExtra("cat_id", "2"));
            TabLayout tabs = c.findViewById(R.id.tabLayout);
            waitUntil(() -> tabs.getTabCount() == 2);
            tabs.getTabAt(1).select();
            RecyclerView lights = page(c, 1);
            waitUntil(() -> lights.getAdapter().getItemCount() == 10);
            // Scrolled to the bottom so that the pull below asks for the next page.
            lights.scrollBy(0, 100000);
            pull((View) lights.getParent(), false);
            waitUntil(() -> lights.getAdapter().getItemCount() == 11);
        } finally {
            synchronized (store) {
                store.goods.removeAll(more);
            }
        }
    }

    /** The goods grid of the category page at position. */
    private static RecyclerView page(ClassTypeActivity c, int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>. A page's
        // fragment exists only after the pager creates it, hence the wait.
        String tag = "android:switcher:" + R.id.vp_view + ":" + position;
        waitUntil(() -> c.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return c.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rv_home);
    }

    /** Taps the member-mall tile and answers its dialog with "立即申请". */
    private static void apply(RecyclerView tiles) {
        tiles.getChildAt(0).performClick();
        // The latest dialog is read with no wait, so the tile's click must show its dialog at
        // once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
