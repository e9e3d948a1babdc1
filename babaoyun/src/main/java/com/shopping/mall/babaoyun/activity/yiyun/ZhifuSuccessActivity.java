/*
 * Shows the result of a payment: the amount and order number passed in as extras, and the time the
 * screen was built as the order time. Its buttons lead on to the paid orders that wait to be
 * shipped or to the home tab, while back only closes this screen.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fragment.WaitFahuoFragment;
import com.shopping.mall.babaoyun.app.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:支付成功
 */
public class ZhifuSuccessActivity extends BaseActivity {

    Context contexts;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_zf2)
    TextView tv_zf2;
    @BindView(R.id.tv_zf3)
    TextView tv_zf3;
    @BindView(R.id.tv_zf4)
    TextView tv_zf4;
    @BindView(R.id.btn_go_order)
    Button btn_go_order;
    @BindView(R.id.btn_go_home)
    Button btn_go_home;
    Intent intent;
    private String is_vip_product2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu_success);
        ButterKnife.bind(this);
        contexts = this;
        initViews();
        initEvents();

    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("支付结果");
        intent = getIntent();
        is_vip_product2 = intent.getStringExtra("is_vip_product2");
        // The order time is the device clock when initViews runs, not a time sent with the order,
        // formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        // A missing money or order_sn extra is concatenated as the text "null" after its prefix.
        tv_zf2.setText("￥"+intent.getStringExtra("money"));
        tv_zf3.setText("订单："+intent.getStringExtra("order_sn"));
        tv_zf4.setText("订单时间："+formatter.format(curDate));
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_go_order.setOnClickListener(this);
        btn_go_home.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_go_order:
                // WaitFahuoFragment is an activity; type "4" is none of "wm", "wf" or "sh", so its
                // title bar stays visible and back can close it.
                Intent intent6 = new Intent(ZhifuSuccessActivity.this, WaitFahuoFragment.class);
                intent6.putExtra("type","4");
                startActivity(intent6);
                break;
            case R.id.btn_go_home:
                //去首页
                Intent intent1 = new Intent(ZhifuSuccessActivity.this, MainActivity.class);
                startActivity(intent1);
                break;
        }
    }

}
