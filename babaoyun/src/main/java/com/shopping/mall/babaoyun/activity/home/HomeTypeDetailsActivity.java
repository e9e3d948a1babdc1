/*
 * Shows the activity_home_type_details layout and nothing else; it binds no views and handles no
 * input or saved state.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.shopping.mall.babaoyun.R;

public class HomeTypeDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_type_details);
    }
}
