/*
 * Shows a static contact page. After the layout is set and bound, the header title is set and the
 * back button is made visible. Its clicks go to onClick, which calls defaultFinish for the back
 * button and ignores other ids.
 */
package com.shopping.mall.lanke.activity.web;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

public class AboutmeActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aboutwe);
        // Binding must follow setContentView, since the fields are looked up in that layout.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("联系我们");
        rl_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
        // The activity is the listener, so the click reaches onClick.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.defaultFinish();
                break;
            default:
                break;
        }
    }
}
