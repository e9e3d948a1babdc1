/*
 * Walks the category screen and the search screen. The left list holds the top categories and the
 * right list the sub-categories of the chosen one. Tapping a sub-category starts HomeTypeActivity
 * with its type_id, and its grid lists that category's goods. The search field opens a keyword
 * search whose first result starts ProductDetailsActivity with typi_id "119". The row helper lays
 * a list out before reading a holder, and the name helper reads a text view through it.
 */
package com.shopping.mall.babaoyun.activity.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.HomeTypeActivity;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;

import org.junit.Test;

/**
 * Category tree and search: a top category shows its sub-categories, a sub-category opens its
 * goods, and the search button leads to a keyword search whose goods open their details.
 */
public class SearchActivityTest extends AppTest {

    @Test
    public void categoryTreeLeadsToTheGoodsOfASubCategoryAndSearchToProductDetails() throws Exception {
        Activity a = launch(SearchActivity.class);
        RecyclerView left = (RecyclerView) a.findViewById(R.id.recycler_view_other);
        RecyclerView right = (RecyclerView) a.findViewById(R.id.recycler_view_right);
        // The screen loads 5 top categories and shows the first one's 2 sub-categories.
        waitUntil(() -> left.getAdapter().getItemCount() == 5 && right.getAdapter().getItemCount() == 2);
        assertEquals("智能门锁", name(right, 0, R.id.te_right_name));

        // The second top category also has 2 sub-categories, but its first one has a different
        // name, which shows that the right list was refilled.
        row(left, 1).performClick();
        assertEquals(2, right.getAdapter().getItemCount());
        assertEquals("地板瓷砖", name(right, 0, R.id.te_right_name));
        row(right, 0).performClick();
        Intent goods = nextStarted();
        assertEquals(HomeTypeActivity.class.getName(), goods.getComponent().getClassName());
        // The sub-category's id is passed as the type_id extra, here "41", and its grid then holds
        // one goods.
        assertEquals("41", goods.getStringExtra("type_id"));
        RecyclerView grid = (RecyclerView) follow(goods).findViewById(R.id.grid_recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("实木复合地板（每平方米）", name(grid, 0, R.id.image_shop_name));

        click(a, R.id.ed_user_search);
        Activity search = follow(nextStarted());
        // Searching for this keyword finds 3 goods.
        type(search, R.id.ed_search, "智能");
        click(search, R.id.btn_search);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rv_search);
        waitUntil(() -> found.getAdapter().getItemCount() == 3);
        row(found, 0).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("119", details.getStringExtra("typi_id"));
    }

    /** The row at position of list, laid out. */
    private static android.view.View row(RecyclerView list, int position) {
        // Lays the list out in a fixed 1000 × 2000 box so its rows are bound;
        // findViewHolderForAdapterPosition returns null for an unbound position, and itemView
        // would then throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position, int id) {
        // Reads the text of view id in the bound row at position; it throws if that view is not a
        // TextView.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
