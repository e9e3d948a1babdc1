/*
 * First step of the phone login flow: it asks for a phone number and passes it on to
 * SendCodeActivity under the extra key mobile. onCreate binds the layout, and initEvents routes
 * the next button to onClick, which checks only that the trimmed text is not empty; no length
 * check is made here.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;

public class PhoneLogin2Activity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_next)
    TextView tv_next;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login2);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(PhoneLogin2Activity.this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        tv_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_next:
                // Trimming first means input of only spaces counts as empty.
                if (et_phone.getText().toString().trim().isEmpty()){
                    toast("请先输入手机号");
                }else {
                    // This screen is not finished, so going back from SendCodeActivity returns
                    // here with the number still typed in.
                    Intent intent=new Intent(mcontext,SendCodeActivity.class);
                intent.putExtra("mobile",et_phone.getText().toString().trim());
                startActivity(intent);
                }
                break;
        }
    }
}
