/*
 * Drives ProductDetailsActivity under Robolectric against the test store and checks what the page
 * shows for a goods id: the name, the cash and points prices, sales, postage and shop. It then
 * picks spec tags and a quantity and checks the price, the stock line and the total. The open
 * helper waits for the product to load and the pick helper waits for the spec rows, so a test must
 * call open before pick and before reading any views. The cart and buy-now tests log a member in
 * first, then read that user's cart or buy_now record under the store's lock.
 */
package com.shopping.mall.babaoyun.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.manufactor.ShopProductsActivity;
import com.shopping.mall.babaoyun.activity.shopcar.ShopCarBuyActivity;
import com.shopping.mall.babaoyun.activity.usercenter.CenterServiceActivity;
import com.shopping.mall.babaoyun.activity.usercenter.GoodsReceiptActivity;
import com.shopping.mall.babaoyun.activity.yiyun.SelectAreaActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The product page: the goods and its specs, add to cart, buy now. */
public class ProductDetailsActivityTest extends AppTest {
    /**
     * Opens the details page for a goods id, sent as a string extra, with typi_id fixed at "119";
     * the other tests expect this same value to be passed on. Returns only once the name view is
     * non-empty, so callers can read the views straight away.
     */
    private static ProductDetailsActivity open(int goods) {
        ProductDetailsActivity a = launch(ProductDetailsActivity.class, new Intent().putExtra("id", String.valueOf(goods)).putExtra("typi_id", "119"));
        waitUntil(() -> !text(a, R.id.te_produce_name).isEmpty());
        return a;
    }

    /** Taps tag n of spec row (group) row. */
    private static void pick(ProductDetailsActivity a, int row, int n) {
        RecyclerView specs = a.findViewById(R.id.recy_type_name);
        // The spec rows are filled in after the page loads, so without this wait getChildAt(row)
        // could return null; both indexes are zero-based, so pick(a, 0, 1) taps the second tag of
        // the first row.
        waitUntil(() -> specs.getChildCount() > row);
        ((ViewGroup) specs.getChildAt(row).findViewById(R.id.id_flowlayout)).getChildAt(n).performClick();
    }

    @Test
    public void showsTheGoodsAndPricesItsSpecs() {
        ProductDetailsActivity a = open(1);
        Store.Goods g = store.goods.get(0);
        assertEquals("智能指纹门锁X1", text(a, R.id.te_produce_name));
        // Cash plus points.
        assertEquals("1199.0", text(a, R.id.te_produce_vip_ptice2));
        assertEquals("100", text(a, R.id.te_produce_vip_ptice3));
        assertEquals(" + 积分", text(a, R.id.tv_jia));
        assertEquals("已有" + g.sales_sum + "人付款", text(a, R.id.te_sale_num));
        assertEquals("邮费：包邮", text(a, R.id.te_youfei));
        assertEquals("智享家居旗舰店", text(a, R.id.te_shop_name));
        // Tapping minus at quantity 1 only raises a toast, so the quantity never drops below 1.
        click(a, R.id.iv_goods_fits_reduce);
        assertEquals("不能再少了！", toast());

        // The second tag in both rows is a dearer spec: the price becomes 1499.00, the cash part
        // 1399.0, and the spec line names both tags along with the stock of prices entry 3.
        pick(a, 0, 1);
        pick(a, 1, 1);
        assertEquals("1499.00", text(a, R.id.te_produce_news_ptice));
        assertEquals("1399.0", text(a, R.id.te_produce_vip_ptice2));
        assertTrue(text(a, R.id.tv_guigeContent).contains("“颜色:曜石黑 款式:远程版”，价格：￥1499.00  ,库存：" + g.prices.get(3).store_count));
        // One tap on plus gives quantity 2, so the bottom total is 2 × 1499 = 2998.0.
        click(a, R.id.iv_goods_fits_add);
        assertEquals("2", text(a, R.id.tv_goods_fits_num));
        assertEquals("￥2998.0", text(a, R.id.btn_bottomm_1));
        // A decimal price: 3 × 39.90.
        ProductDetailsActivity plug = open(8);
        // Two taps from 1 give quantity 3, so the total is 3 × 39.90 = 119.7, printed without
        // padding to two decimals, the same way as 2998.0 above.
        click(plug, R.id.iv_goods_fits_add);
        click(plug, R.id.iv_goods_fits_add);
        assertEquals("￥119.7", text(plug, R.id.btn_bottomm_1));
        // Page a is still live, so its shop row starts the supplier's shop with Supplier_id "1".
        click(a, R.id.re_content_shop);
        Intent shop = nextStarted();
        assertEquals(ShopProductsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("Supplier_id"));

        click(a, R.id.re_kefu);
        assertEquals(CenterServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.re_user_index);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A tap on the pictures shows them large.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // The ViewPager creates its pages only during measure and layout, so these calls are
        // needed before its first picture can be clicked.
        banner.measure(0, 0);
        banner.layout(0, 0, 1000, 400);
        banner.getChildAt(0).performClick();
        // The large-picture dialog's pager holds 2 pictures.
        assertEquals(2, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.mViewPager)).getAdapter().getCount());

        // Goods 5 charges 8.00 postage, while goods 1 ships free.
        assertEquals("邮费：￥8.00", text(open(5), R.id.te_youfei));
    }

    @Test
    public void addsTheChosenSpecToTheCart() {
        // With no login, the cart button shows a toast and starts LogActivity.
        click(open(2), R.id.btn_user_shop_car);
        assertEquals("亲，你还没登录呢！", toast());
        assertEquals(LogActivity.class.getName(), nextStarted().getComponent().getClassName());

        Store.User u = login(member(null));
        ProductDetailsActivity a = open(1);
        // Clears earlier toasts, so the next check sees only the toast raised by this click.
        ShadowToast.reset();
        click(a, R.id.btn_user_shop_car);
        assertEquals("请选择商品的规格属性", toast());
        // The first tag of row 0 and the second of row 1 make spec key "101_104"; one tap on plus
        // makes goods_num 2.
        pick(a, 0, 0);
        pick(a, 1, 1);
        click(a, R.id.iv_goods_fits_add);
        ShadowToast.reset();
        click(a, R.id.btn_user_shop_car);
        assertEquals("添加购物车成功！", toast());
        // The store is read under its own lock, the same lock the tests hold when they write to
        // it.
        synchronized (store) {
            assertEquals(1, u.cart.size());
            assertEquals(1, u.cart.get(0).goods_id);
            assertEquals("101_104", u.cart.get(0).spec_key);
            assertEquals(2, u.cart.get(0).goods_num);
        }

        // The member goods stay out of the cart.
        ProductDetailsActivity member = open(3);
        // Goods 3 is a member goods: its cart button shows this label, is disabled, and a click
        // leaves the cart at its single line.
        assertEquals("暂不支持", text(member, R.id.btn_user_shop_car));
        click(member, R.id.btn_user_shop_car);
        assertEquals("该商品暂不支持加入购物车额", toast());
        assertFalse(member.findViewById(R.id.btn_user_shop_car).isEnabled());
        assertEquals(1, u.cart.size());
    }

    @Test
    public void buysNowOnceTheRegionAndAnAddressAreSet() {
        Store.User u = login(member(null));
        ProductDetailsActivity a = open(5);
        // Goods 5 is bought with no province or city set, so the page opens the region dialog
        // instead.
        click(a, R.id.btn_user_buy);
        // No region chosen yet: the page offers to choose it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_jihuo).performClick();
        assertEquals(SelectAreaActivity.class.getName(), nextStarted().getComponent().getClassName());

        synchronized (store) {
            // A region is set on the stored user, and a fresh page b is opened so that it reads
            // the new region; page a was loaded before the change.
            u.province = "广东省";
            u.city = "深圳市";
        }
        ProductDetailsActivity b = open(5);
        // Waits for the page's select_addid field to become 1 so the buy click comes after that
        // load.
        waitUntil(() -> b.select_addid == 1);
        click(b, R.id.btn_user_buy);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你还没填写收货地址呢，请立即去填写！", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(GoodsReceiptActivity.class.getName(), waitStarted().getComponent().getClassName());

        // Once an address exists, buying quantity 2 starts checkout with types "10" and
        // is_vip_product "0", and the store records buy_now as goods 5 × 2.
        address(u);
        click(b, R.id.iv_goods_fits_add);
        click(b, R.id.btn_user_buy);
        Intent checkout = waitStarted();
        assertEquals(ShopCarBuyActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("10", checkout.getStringExtra("types"));
        assertEquals("0", checkout.getStringExtra("is_vip_product"));
        synchronized (store) {
            assertEquals(5, u.buy_now.goods_id);
            assertEquals(2, u.buy_now.goods_num);
        }
    }
}
