/*
 * Opens the product page of goods 4 and follows its shop row to the shop screen, titled with the
 * shop's name. Checks the shop's three goods and their order, and that the third opens goods 9.
 * Paging past the end adds no items and ends with a toast.
 */
package com.shopping.mall.lanke.activity.manufactor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;

import org.junit.Test;

import java.time.Duration;

/** A supplier's shop, from the shop row of a product page. */
public class ShopProductsActivityTest extends AppTest {
    @Test
    public void listsTheShopsGoods() throws Exception {
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, new Intent().putExtra("id", "4"));
        // The shop row is clicked only once it shows the shop's name, so the shop screen opens for
        // a loaded shop.
        waitUntil(() -> text(p, R.id.te_shop_name).equals("城南生活馆"));
        click(p, R.id.re_content_shop);
        ShopProductsActivity a = (ShopProductsActivity) follow(nextStarted());
        assertEquals("城南生活馆", text(a, R.id.te_sendmessage_title));
        RecyclerView grid = a.findViewById(R.id.rl_vipReview);
        // Its three goods.
        waitUntil(() -> grid.getChildCount() == 3);
        assertEquals("实木复合地板（每平方米）", text(grid.getChildAt(0), R.id.image_shop_name));
        assertEquals("会员价:￥168.00", text(grid.getChildAt(0), R.id.image_shop_price_news));
        assertEquals("恒温花洒套装", text(grid.getChildAt(1), R.id.image_shop_name));

        // Pulling up at the end asks for the next page, which is empty; the next pull says so.
        grid.getChildAt(2).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9", details.getStringExtra("id"));
        grid.scrollToPosition(2);
        waitUntil(() -> !grid.canScrollVertically(1));
        pull(a.findViewById(R.id.refreshLayout), false);
        // The wait is on the screen's count field reaching 0 after the first pull.
        waitUntil(() -> a.count == 0);
        // Moving the main looper on by one second runs any work the first pull had delayed before
        // the second pull starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经没有了！", toast());
        // Still three: neither pull added goods.
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
