/*
 * Shows a screen whose title is the value IntentUtils returns for the key "name", and whose back
 * area opens MainActivity. ButterKnife.bind must follow setContentView, since the bound views
 * exist only once the layout is inflated.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.utils.IntentUtils;

public class EmityActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emity);
        ButterKnife.bind(this);
        title= IntentUtils.getString(this,"name");
        tv_title.setText(title);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain Intent with no flags, and finish is not called, so this activity stays
                // beneath the new MainActivity.
                Intent intent=new Intent(EmityActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
