package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;

import org.junit.Test;

/** The WeChat H5 payment page of an order loads over https; a WeChat link on a device without WeChat asks for it. */
public class DiaofiveActivityTest extends AppTest {
    @Test
    public void opensThePaymentPage() {
        DiaofiveActivity a = launch(DiaofiveActivity.class,
                new Intent(app(), DiaofiveActivity.class).putExtra("order_money", "199").putExtra("order_id", "T100001"));
        WebView page = a.findViewById(R.id.wv_h5);
        assertEquals("https://pay.example/wxh5/wxh5test.php?order_sn=T100001&order_amount=199.0", shadowOf(page).getLastLoadedUrl());

        shadowOf(a.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1"));
        assertEquals("请先安装微信", toast());
    }
}
