package com.shopping.mall.lanke.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;

import org.junit.Test;

/** A category's goods, sorted by price as the user asks (also after another category opened on top); a tap opens the details. */
public class HomeTypeActivityTest extends AppTest {
    @Test
    public void sortsTheCategoryByPrice() {
        HomeTypeActivity a = launch(HomeTypeActivity.class,
                new Intent(app(), HomeTypeActivity.class).putExtra("type_id", "22").putExtra("title", "智能照明"));
        assertEquals("智能照明", text(a, R.id.te_sendmessage_title));
        RecyclerView grid = a.findViewById(R.id.grid_recycler);
        waitUntil(() -> grid.getChildCount() == 2);
        // Another category opened on top leaves this screen's category as it was.
        RecyclerView locks = launch(HomeTypeActivity.class,
                new Intent(app(), HomeTypeActivity.class).putExtra("type_id", "21").putExtra("title", "智能门锁")).findViewById(R.id.grid_recycler);
        waitUntil(() -> locks.getChildCount() == 1);

        click(a, R.id.btn_type_price_up);
        waitUntil(() -> grid.getChildCount() == 2 && text(grid.getChildAt(0), R.id.image_shop_name).equals("智能插座"));
        assertEquals("会员价￥39.90", text(grid.getChildAt(0), R.id.image_shop_price_news));
        click(a, R.id.btn_type_price_down);
        waitUntil(() -> grid.getChildCount() == 2 && text(grid.getChildAt(0), R.id.image_shop_name).equals("智能LED吸顶灯"));

        grid.getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));
    }
}
