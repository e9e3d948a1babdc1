/*
 * Opens the themed list with a title and cate_id 10 and expects three rows, the first showing its
 * goods' sales_sum as the buyer count. Then opens the hot-goods list and expects four rows, led by
 * a price of 1299.00.
 */
package com.shopping.mall.lanke.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;

import org.junit.Test;

/** The themed list of a home module and the hot-goods list. */
public class YouxuanProductActivityTest extends AppTest {
    @Test
    public void listsThemedAndHotGoods() {
        YouxuanProductActivity themed = launch(YouxuanProductActivity.class,
                new Intent(app(), YouxuanProductActivity.class).putExtra("title", "智能家居").putExtra("cate_id", "10"));
        assertEquals("智能家居", text(themed, R.id.te_sendmessage_title));
        RecyclerView rows = themed.findViewById(R.id.rl_vipReview);
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("智能指纹门锁X1", text(rows.getChildAt(0), R.id.image_shop_name));
        // The sold count is taken from the store, so the check follows whatever sales_sum that
        // goods holds.
        int sold = store.goods.stream().filter(g -> g.goods_name.equals("智能指纹门锁X1")).findFirst().get().sales_sum;
        assertEquals("已有" + sold + "人购买", text(rows.getChildAt(0), R.id.te_buy_num));

        HotProductActivity hot = launch(HotProductActivity.class);
        assertEquals("热销商品", text(hot, R.id.te_sendmessage_title));
        RecyclerView hotRows = hot.findViewById(R.id.rl_vipReview);
        waitUntil(() -> hotRows.getChildCount() == 4);
        assertEquals("￥1299.00", text(hotRows.getChildAt(0), R.id.image_shop_price_news));
    }
}
