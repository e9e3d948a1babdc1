/*
 * Shows the registration agreement page. After the layout is set and bound, initViews shows the
 * back button and initEvents sets the header title and routes the back button's clicks to onClick,
 * which calls defaultFinish.
 */
package com.shopping.mall.lanke.activity.web;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

public class RegistrationProtocolActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        // Binding must follow setContentView, because the fields are looked up in that layout.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
        Drawable imageIcon = getResources().getDrawable(R.mipmap.image_break);
        imageIcon.setBounds(0, 0, imageIcon.getMinimumWidth(), imageIcon.getMinimumHeight());
    }

    @Override
    protected void initEvents() {
        // The title is set in initEvents rather than initViews; this works because both run after
        // binding.
        te_sendmessage_title.setText("注册协议");
        rl_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids other than the back button fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                this.defaultFinish();
                break;
            default:
                break;
        }

    }
}
