/*
 * Builds a title bar and a fixed agreement text around the "title" extra, and closes when the back
 * button is pressed.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;

/**
 * Shows the agreement named by the extra "title" (the platform agreement from registration, the
 * agent agreement from the agent application), with only a back button.
 */
public class UserXieyiActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_xieyiContent)
    TextView tv_xieyiContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xieyi_neirong);
        ButterKnife.bind(this);
        // With no "title" extra this is null. The title bar is then left blank, while the
        // concatenated heading below reads 《null》.
        String title = getIntent().getStringExtra("title");
        te_sendmessage_title.setText(title);
        // The body is the same for every title; only the heading in book-title marks changes with
        // the extra.
        tv_xieyiContent.setText("《" + title + "》\n\n在使用本平台的服务之前，请您仔细阅读本协议的全部条款。您勾选同意或继续使用本平台的服务，即表示您已阅读并同意本协议。");
        // ButterKnife.bind must have run first, or rl_back would still be null here.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is registered, so this is the only case handled.
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
