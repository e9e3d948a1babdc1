/*
 * Collects product 5 on its details page. It then checks that the favourites list holds exactly
 * that product and that tapping its row reopens the details with the same id.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;

import org.junit.Test;

/**
 * Favourites: a product collected on its details page is listed among the favourites, whose
 * tap opens its details again.
 */
public class UserCenterCollectionActivityTest extends AppTest {

    @Test
    public void aCollectedProductIsListedAndOpensItsDetails() {
        login(member(null));
        Activity details = launch(ProductDetailsActivity.class,
                new Intent(app(), ProductDetailsActivity.class).putExtra("id", "5").putExtra("typi_id", "119"));
        // The shop name shows once the product has loaded, so collecting starts only after that.
        waitUntil(() -> text(details, R.id.te_shop_name).equals("城南生活馆"));
        click(details, R.id.re_shou_cang);
        assertEquals("收藏成功", toast());

        Activity a = launch(UserCenterCollectionActivity.class);
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.recy_listview);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // The list gets no real layout pass in the test, so it is measured and laid out by hand;
        // otherwise findViewHolderForAdapterPosition finds no holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(0);
        assertEquals("恒温花洒套装", ((TextView) row.itemView.findViewById(R.id.image_shop_name)).getText().toString());
        row.itemView.performClick();
        Intent open = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The tapped row passes the product's id on to the details screen.
        assertEquals("5", open.getStringExtra("id"));
    }
}
