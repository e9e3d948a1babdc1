/*
 * Shows a fixed "健康包" title and the "guo_num" intent extra in tv_wenzi2, with a back control that
 * finishes the activity.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;

public class JiankangBaoActivity extends AppCompatActivity {

    Intent intent;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.tv_wenzi2)
    TextView tv_wenzi2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiankang_bao);
        // Binding must follow setContentView, and it must happen before the title, text and back
        // listener below touch the bound views.
        ButterKnife.bind(this);
        intent =  getIntent();
        te_sendmessage_title.setText("健康包");
        // Because of the concatenation with an empty string, a missing extra shows as the text
        // "null" rather than throwing.
        tv_wenzi2.setText(""+intent.getStringExtra("guo_num"));
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
