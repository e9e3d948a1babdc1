/*
 * Logs a member in, lists the open shops, then applies to open a shop through ManufactorActivity.
 * A form with no intro stops at a toast. A full form adds a supplier owned by this user with
 * status 0, stores "2" as the wholesaler flag, and returns to MainActivity. After that, the shop
 * list's apply button shows a review-pending dialog, and a fresh form sent again only toasts that
 * the application is under review, with its submit button still enabled.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browse the open shops, apply to open one, then see that the application is under review. */
public class NearbyFactoryActivityTest extends AppTest {
    @Test
    public void appliesToOpenAShop() throws Exception {
        Store.User u = login(member(null));
        NearbyFactoryActivity a = launch(NearbyFactoryActivity.class);
        assertEquals("全名开店", text(a, R.id.te_sendmessage_title));
        // Position 1, not 0, is read and clicked as the first shop; the name the adapter builds
        // for it must match the Supplier_name extra that the click sends.
        ListView shops = ((PullToRefreshListView) a.findViewById(R.id.refresh_listview)).getRefreshableView();
        waitUntil(() -> shops.getCount() > 3);
        String first = text(shops.getAdapter().getView(1, null, shops), R.id.tv_factory_name);
        shops.performItemClick(null, 1, 1);
        Intent shop = nextStarted();
        assertEquals(ShopProductsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(first, shop.getStringExtra("Supplier_name"));

        click(a, R.id.btn_view_top_send);
        ManufactorActivity m = (ManufactorActivity) follow(nextStarted());
        // Name, owner and address are filled in but the intro is left empty, so the first submit
        // stops at the missing-intro toast.
        type(m, R.id.ed_user_name, "钱家小铺");
        type(m, R.id.ed_user_phone, "钱老板");
        type(m, R.id.ed_factor_phone_address, "深圳市福田区深南大道2号");
        click(m, R.id.btn_submit);
        assertEquals("请输入店铺简介", toast());
        ShadowToast.reset();
        type(m, R.id.ed_user_produce, "五金建材");
        click(m, R.id.btn_submit);
        assertEquals("上传成功！我们会尽快为您完成审核！", toast());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The new application is the last supplier in the store; its status 0 matches the pending
        // dialog shown further down.
        Store.Supplier s = store.suppliers.get(store.suppliers.size() - 1);
        assertEquals(u.user_id, s.user_id);
        assertEquals("钱家小铺", s.name);
        assertEquals(0, s.status);
        // The wholesaler flag in shared preferences reads "2" after a successful submit.
        assertEquals("2", SharePreferencesUtil.isWholesalers(m));

        NearbyFactoryActivity again = launch(NearbyFactoryActivity.class);
        click(again, R.id.btn_view_top_send);
        // The dialog's message is read from its content view through the tv_msgcontent id.
        assertEquals("平台正在审核，请耐心等待。", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_msgcontent));

        // A refused application leaves the form open to send again.
        ManufactorActivity refused = launch(ManufactorActivity.class);
        type(refused, R.id.ed_user_name, "钱家小铺");
        type(refused, R.id.ed_user_phone, "钱老板");
        type(refused, R.id.ed_factor_phone_address, "深圳市福田区深南大道2号");
        type(refused, R.id.ed_user_produce, "五金建材");
        ShadowToast.reset();
        // With an application already pending, a second submit only raises the under-review toast
        // and leaves the button enabled for another try.
        click(refused, R.id.btn_submit);
        assertEquals("您的开店申请正在审核中", toast());
        assertTrue(refused.findViewById(R.id.btn_submit).isEnabled());
    }
}
