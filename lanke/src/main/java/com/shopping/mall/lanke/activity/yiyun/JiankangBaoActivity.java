/*
 * Shows a screen titled 健康包 whose second text line is the "guo_num" intent extra, with a back area
 * that finishes it.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;

public class JiankangBaoActivity extends AppCompatActivity {


    @BindView(R.id.tv_wenzi2)
    TextView tv_wenzi2;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiankang_bao);
        // Binding must come before the setText calls below, or the fields would still be null.
        ButterKnife.bind(this);
        intent=getIntent();
        te_sendmessage_title.setText("健康包");

        // String concatenation turns a missing extra into the text "null" rather than throwing.
        tv_wenzi2.setText(""+intent.getStringExtra("guo_num"));



        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
