/*
 * Phone login entry screen: it shows the number saved under OTHER_MOBILE with its middle digits
 * masked, or a prompt to log in if none is saved. The main login area sends a saved number
 * straight to SendCodeActivity and otherwise opens PhoneLogin2Activity to enter one, while the
 * other-account link always opens PhoneLogin2Activity. The display is refreshed in onResume, so a
 * number saved while another screen was open shows up on return. Both onResume and onClick read
 * the preference again each time instead of relying on the mobile field.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.rl_phonelogin)
    RelativeLayout rl_phonelogin;
    Context mcontext;
    /**
     * Starts as "0" and is replaced by the saved number in onResume or onClick.
     */
    String mobile="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(PhoneLoginActivity.this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // An empty stored value means no number has been saved.
        if (SharePreferencesUtil.getIs_login(mcontext, "OTHER_MOBILE").isEmpty()){

            tv_phone.setText("请先登录");
        }else {
            mobile=SharePreferencesUtil.getIs_login(mcontext,"OTHER_MOBILE");

            // 隐藏手机号中间四位
            String mobile_weizhi=mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());
            // For 12345678901, substring(0,3) gives 123 and substring(7) gives 8901, so
            // 123****8901 is shown; the masking needs at least 7 characters.
            tv_phone.setText(mobile_weizhi);
        }

    }

    @Override
    protected void initEvents() {

        tv_phone.setOnClickListener(this);
        rl_phonelogin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_phonelogin:

                // Read again at tap time, so the choice follows the current preference rather than
                // what onResume displayed.
                if (SharePreferencesUtil.getIs_login(mcontext, "OTHER_MOBILE").isEmpty()){
                    Intent intent=new Intent(mcontext,PhoneLogin2Activity.class);
                    startActivity(intent);
                }else {
                    mobile=SharePreferencesUtil.getIs_login(mcontext,"OTHER_MOBILE");
                    Intent intent=new Intent(mcontext,SendCodeActivity.class);
                    intent.putExtra("mobile",mobile);
                    startActivity(intent);
                }

                break;
            case R.id.tv_other:
                // Always opens the entry screen, even when a number is saved, so a different
                // number can be used.
                Intent intent=new Intent(mcontext,PhoneLogin2Activity.class);
                startActivity(intent);
                break;

        }
    }
}
