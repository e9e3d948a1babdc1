/*
 * Shows the layout_aboutwe screen with the header titled "联系我们" and a back control that closes it.
 * onCreate sets the content view and binds the fields before initViews and initEvents, since both
 * use the bound views.
 */
package com.shopping.mall.babaoyun.activity.web;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;

public class AboutmeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.te_sendmessage_title) TextView te_sendmessage_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aboutwe);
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
        rl_back.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // rl_back is the only view this class gives a listener to; clicks with any other id do
        // nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

}
