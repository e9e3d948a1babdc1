/*
 * Opens the details of goods 4 and waits until its shop name has loaded, then taps the shop row.
 * It follows the started intent into ShopProductsActivity and checks that the title is the shop's
 * name and that the grid lists that supplier's 3 goods.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;

import org.junit.Test;

/**
 * A supplier's shop: the shop row of a product's details opens the shop with its name and all
 * of its goods.
 */
public class ShopProductsActivityTest extends AppTest {

    @Test
    public void theShopRowOfAProductOpensThatShopsGoods() throws Exception {
        Activity details = launch(ProductDetailsActivity.class,
                new Intent(app(), ProductDetailsActivity.class).putExtra("id", "4").putExtra("typi_id", "119"));
        // Waiting for this exact shop name makes sure the product has loaded before the shop row
        // is tapped, so the intent carries this supplier.
        waitUntil(() -> text(details, R.id.te_shop_name).equals("城南生活馆"));
        click(details, R.id.re_content_shop);
        Intent shop = nextStarted();
        assertEquals(ShopProductsActivity.class.getName(), shop.getComponent().getClassName());

        Activity a = follow(shop);
        assertEquals("城南生活馆", text(a, R.id.te_sendmessage_title));
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.rl_vipReview);
        // The count of 3 is checked only by this wait; no assertEquals follows it.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
    }
}
