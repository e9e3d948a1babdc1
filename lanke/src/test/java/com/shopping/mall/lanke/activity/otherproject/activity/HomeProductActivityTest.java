/*
 * Opens the fifth home tile by its position, follows the started intent into the goods list, and
 * checks the list's title and its two rows by name. The tile list must hold all ten tiles before
 * the tap, or getChildAt(4) could be missing. The second row is then tapped to start the details
 * screen.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.HomeActivity;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;

import org.junit.Test;

/** The goods of one category, from the home page's tile 礼包专享. */
public class HomeProductActivityTest extends AppTest {
    @Test
    public void listsTheGiftPacks() throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        RecyclerView tiles = home.findViewById(R.id.rv_class1);
        waitUntil(() -> tiles.getChildCount() == 10);
        tiles.getChildAt(4).performClick();
        HomeProductActivity a = (HomeProductActivity) follow(nextStarted());
        assertEquals("礼包专享", text(a, R.id.tv_title));
        RecyclerView grid = a.findViewById(R.id.rv_home);
        waitUntil(() -> grid.getChildCount() == 2);
        assertEquals("会员升级礼包", text(grid.getChildAt(0), R.id.tv_pname));
        assertEquals("家居焕新礼包", text(grid.getChildAt(1), R.id.tv_pname));

        // Both goods already fit on one page, so asking for more with pull(..., false) only brings
        // the end-of-list toast.
        pull(a.findViewById(R.id.refreshLayout), false);
        assertEquals("已经到底啦", toast());

        grid.getChildAt(1).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9", details.getStringExtra("id"));
    }
}
