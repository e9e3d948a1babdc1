/*
 * Opens a screen that only inflates the activity_home_type_details layout, with no data loading or
 * listeners of its own.
 */
package com.shopping.mall.lanke.activity.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.shopping.mall.lanke.R;

public class HomeTypeDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_type_details);
    }
}
