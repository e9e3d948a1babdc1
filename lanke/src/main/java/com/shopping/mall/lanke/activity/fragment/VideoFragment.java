/*
 * An activity with three tab rows. Each row shows its own fragment in R.id.main_container, and the
 * back row finishes the activity. onCreate shows Qiyefragment with the first label highlighted.
 * onClick swaps the fragment through replaceFragment and recolours the labels: orange (255, 102,
 * 0) for the selected tab and grey (140, 136, 136) for the other two.
 */
package com.shopping.mall.lanke.activity.fragment;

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

import com.shopping.mall.lanke.R;

public class VideoFragment extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.rl_firstVip)
    RelativeLayout rl_firstVip;
    @BindView(R.id.rl_SecondVip)
    RelativeLayout rl_SecondVip;
    @BindView(R.id.rl_threeeVip)
    RelativeLayout rl_threeeVip;
    @BindView(R.id.tv_yi1)
    TextView tv_yi1;
    @BindView(R.id.tv_yi2)
    TextView tv_yi2;
    @BindView(R.id.tv_yi3)
    TextView tv_yi3;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_fragment);
        // Binding follows setContentView, because the bound views are looked up in the content
        // already set.
        ButterKnife.bind(this);
        context=getApplicationContext();
        rl_firstVip.setOnClickListener(this);
        rl_SecondVip.setOnClickListener(this);
        rl_threeeVip.setOnClickListener(this);
        te_sendmessage_title.setText("视频宣传");
        cartback_head.setOnClickListener(this);
        // Only the first label is coloured here; the other two keep the colour set in the layout
        // until a tab is clicked.
        tv_yi1.setTextColor(Color.rgb(255, 102, 0));
        // This runs on every onCreate, so after recreation the first tab's fragment is shown
        // again, even if another tab was selected.
        replaceFragment(new Qiyefragment());
    }
    /**
     * There is no back stack, so Back leaves the activity instead of returning to the earlier tab.
     */
    private void replaceFragment(Fragment fragment){
        FragmentManager FMs = getSupportFragmentManager();
        FragmentTransaction MfragmentTransactions = FMs.beginTransaction();
        MfragmentTransactions.replace(R.id.main_container, fragment);
        MfragmentTransactions.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Each click makes a new fragment instance, so clicking the current tab again reloads
            // it.
            case R.id.rl_firstVip:
                replaceFragment(new Qiyefragment());
                tv_yi1.setTextColor(Color.rgb(255, 102, 0));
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
        }
    }
}
