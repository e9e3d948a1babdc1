/*
 * Shows the activity_vip_dianpu layout with no bound views, listeners or data loading.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.shopping.mall.babaoyun.R;

public class VipDianpuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_dianpu);
    }
}
