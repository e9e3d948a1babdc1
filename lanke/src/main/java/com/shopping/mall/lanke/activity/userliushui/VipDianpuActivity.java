/*
 * Shows the activity_vip_dianpu layout and nothing else; it binds no views and handles no events.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.shopping.mall.lanke.R;

public class VipDianpuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_dianpu);
    }
}
