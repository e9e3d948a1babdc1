/*
 * Shows a fixed agreement text under a caller-chosen title. The text is the XIEYI constant of the
 * same-named class in the otherproject package, and the back bar closes the page.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

/**
 * Agreement page under the title its caller passes in the "title" extra (registration, service
 * provider application).
 */
public class UserXieyiActivity extends BaseActivity {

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
        // Binding must come before initViews, which writes to the bound text views; called
        // earlier, those fields would still be null.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // A missing "title" extra yields null, which TextView shows as empty text.
        te_sendmessage_title.setText(getIntent().getStringExtra("title"));
        tv_xieyiContent.setText(com.shopping.mall.lanke.activity.otherproject.activity.UserXieyiActivity.XIEYI);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back bar is the only view this activity registers with this listener, in initEvents.
        if (v.getId() == R.id.rl_back) {
            defaultFinish();
        }
    }
}
