/*
 * Shows a three-tab video screen as an activity that hosts one child fragment in main_container at
 * a time. onCreate binds the views, sets the title and starts on the first tab with Qiyefragment.
 * Each tab click replaces the hosted fragment with a new instance, colours that tab's label
 * 255,102,0 and greys the other two; the back view finishes the activity.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;

public class VideoFragment extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.rl_firstVip)
    RelativeLayout rl_firstVip;
    @BindView(R.id.rl_SecondVip)
    RelativeLayout rl_SecondVip;

    @BindView(R.id.rl_threeeVip)
    RelativeLayout rl_threeeVip;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    Context context;
    @BindView(R.id.tv_yi1)
    TextView tv_yi1;
    @BindView(R.id.tv_yi2)
    TextView tv_yi2;
    @BindView(R.id.tv_yi3)
    TextView tv_yi3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_fragment);
        ButterKnife.bind(this);
        context = getApplicationContext();
        rl_firstVip.setOnClickListener(this);
        rl_SecondVip.setOnClickListener(this);
        rl_threeeVip.setOnClickListener(this);
        te_sendmessage_title.setText("视频宣传");
        cartback_head.setOnClickListener(this);
        tv_yi1.setTextColor(Color.rgb(255, 102, 0)); //默认选中第一个标签
        // Runs on every onCreate, so after recreation the first tab's fragment replaces any
        // restored one.
        replaceFragment(new Qiyefragment());
    }

    /**
     * Committed without a back stack entry, so Back leaves the activity instead of returning to
     * the previous tab.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager FMs = getSupportFragmentManager();
        FragmentTransaction MfragmentTransactions = FMs.beginTransaction();
        MfragmentTransactions.replace(R.id.main_container, fragment);
        MfragmentTransactions.commit();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_firstVip:
                // A new instance is made on each click, even when the current tab is clicked
                // again.
                replaceFragment(new Qiyefragment());
                tv_yi1.setTextColor(Color.rgb(255, 102, 0));
                // 140,136,136 is the unselected label colour, used in all three cases.
                tv_yi2.setTextColor(Color.rgb(140, 136, 136));
                tv_yi3.setTextColor(Color.rgb(140, 136, 136));
                break;
            case R.id.rl_SecondVip:
                replaceFragment(new Chanpingfragment());
                tv_yi2.setTextColor(Color.rgb(255, 102, 0));
                tv_yi1.setTextColor(Color.rgb(140, 136, 136));
                tv_yi3.setTextColor(Color.rgb(140, 136, 136));
                break;
            case R.id.rl_threeeVip:
                replaceFragment(new Jiaochengfragment());
                tv_yi3.setTextColor(Color.rgb(255, 102, 0));
                tv_yi1.setTextColor(Color.rgb(140, 136, 136));
                tv_yi2.setTextColor(Color.rgb(140, 136, 136));
                break;
            default:
                break;
        }
    }
}
