/*
 * Checks the category tab and the search screen reached from it. The test waits for the right pane
 * to hold the first category's two sub-categories, and the first of these opens the category goods
 * list with type_id 21. The search field then opens the search screen. There an empty query is
 * refused, and a one-word query leaves a single matching row that opens its details.
 */
package com.shopping.mall.lanke.activity.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.HomeTypeActivity;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;

import org.junit.Test;

/** The category tab's tree, and the goods search it leads to. */
public class SearchActivityTest extends AppTest {
    @Test
    public void browsesTheTreeAndSearchesGoods() throws Exception {
        SearchActivity a = launch(SearchActivity.class);
        RecyclerView right = a.findViewById(R.id.recycler_view_right);
        // The first category's sub-categories; a tap opens that category's goods.
        waitUntil(() -> right.getChildCount() == 2);
        assertEquals("智能门锁", text(right.getChildAt(0), R.id.te_right_name));
        right.getChildAt(0).performClick();
        Intent category = nextStarted();
        assertEquals(HomeTypeActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("21", category.getStringExtra("type_id"));

        // Tapping the search box starts a separate screen rather than editing in place, so the
        // intent is followed.
        click(a, R.id.ed_user_search);
        SearchDetailsActivity d = (SearchDetailsActivity) follow(nextStarted());
        click(d, R.id.tv_search);
        assertEquals("请输入商品名称", toast());
        type(d, R.id.et_search, "花洒");
        click(d, R.id.tv_search);
        RecyclerView rows = d.findViewById(R.id.rv_search);
        // Only the goods whose name holds the word.
        waitUntil(() -> rows.getChildCount() > 0);
        // Counted on the adapter, since the child count only covers the rows that are laid out.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("恒温花洒套装", text(row, R.id.tv_pname));
        row.performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("id"));
    }
}
