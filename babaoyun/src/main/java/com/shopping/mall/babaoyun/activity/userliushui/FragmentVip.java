/*
 * Shows a three-tab screen in which each header row swaps a different fragment into main_container
 * and highlights its own label and underline view. onCreate sets the layout, binds the views with
 * ButterKnife, shows the first tab's fragment with its highlight, and registers this activity as
 * the click listener for the three rows and the back row. Every tab click replaces the fragment,
 * colours the chosen label orange and the other two grey, and leaves only the chosen indicator
 * visible. The back row closes the activity.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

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

import com.google.gson.Gson;
import com.shopping.mall.babaoyun.R;

public class FragmentVip extends AppCompatActivity  implements View.OnClickListener {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;

    /**
     * This field is bound to R.id.rl_back, which is why onClick matches the back press on rl_back
     * rather than on the field's own name.
     */
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.rl_firstVip)
    RelativeLayout rl_firstVip;
    @BindView(R.id.rl_SecondVip)
    RelativeLayout rl_SecondVip;
    @BindView(R.id.rl_ThreeVip)
    RelativeLayout rl_ThreeVip;

    @BindView(R.id.tv_yi1)
    TextView tv_yi1;
    @BindView(R.id.tv_yi2)
    TextView tv_yi2;
    @BindView(R.id.tv_yi3)
    TextView tv_yi3;
    @BindView(R.id.tv_weijihuoyi1)
    TextView tv_weijihuoyi1;
    @BindView(R.id.tv_weijihuoyi2)
    TextView tv_weijihuoyi2;
    @BindView(R.id.tv_weijihuoyi3)
    TextView tv_weijihuoyi3;
    @BindView(R.id.v_w1)
    View v_w1;
    @BindView(R.id.v_w2)
    View v_w2;
    @BindView(R.id.v_w3)
    View v_w3;


    /**
     * Set to this activity in onCreate.
     */
    Context context;
    Gson gson= new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_vip);
        // Must follow setContentView so the bound IDs exist in the view tree. Until this call
        // every @BindView field is null.
        ButterKnife.bind(this);
        // RGB (255,102,0) is the selected-tab orange. At start only tv_yi1 is set, so tv_yi2 and
        // tv_yi3 keep their layout colour, and v_w1 keeps its layout visibility while v_w2 and
        // v_w3 are hidden.
        tv_yi1.setTextColor(Color.rgb(255,102,0));
        v_w2.setVisibility(View.GONE);
        v_w3.setVisibility(View.GONE);
        context = this;
        rl_firstVip.setOnClickListener(this);
        rl_SecondVip.setOnClickListener(this);
        rl_ThreeVip.setOnClickListener(this);
        te_sendmessage_title.setText("我的合伙人");
        cartback_head.setOnClickListener(this);

       // Shows the first tab's content without a click. Its highlight was already applied above.
       replaceFragment( new FirstvipFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * replace removes whatever fragment main_container holds and adds the given one. commit
     * schedules the change rather than running it at once. Each call receives a new instance, so a
     * tab's fragment state is not kept across switches.
     */
    private void replaceFragment(Fragment fragment){
        FragmentManager FMs = getSupportFragmentManager();
        FragmentTransaction MfragmentTransactions = FMs.beginTransaction();		// 创建一个FragmentTransaction
        MfragmentTransactions.replace(R.id.main_container, fragment);
        MfragmentTransactions.commit();		// 提交修改
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.rl_firstVip:
                replaceFragment( new FirstvipFragment());
                // RGB (124,119,119) is the unselected grey. Each tab case sets all three labels
                // and all three indicators, so the result does not depend on which tab was shown
                // before.
                tv_yi1.setTextColor(Color.rgb(255,102,0));
                tv_yi2.setTextColor(Color.rgb(124,119,119));
                tv_yi3.setTextColor(Color.rgb(124,119,119));
                v_w2.setVisibility(View.GONE);
                v_w1.setVisibility(View.VISIBLE);
                v_w3.setVisibility(View.GONE);
                break;
            case R.id.rl_SecondVip:
                replaceFragment( new ScendvipFragment());
                tv_yi2.setTextColor(Color.rgb(255,102,0));
                tv_yi1.setTextColor(Color.rgb(124,119,119));
                tv_yi3.setTextColor(Color.rgb(124,119,119));
                v_w1.setVisibility(View.GONE);
                v_w2.setVisibility(View.VISIBLE);
                v_w3.setVisibility(View.GONE);
                break;
            case R.id.rl_ThreeVip:
                replaceFragment( new ThreevipFragment());
                tv_yi3.setTextColor(Color.rgb(255,102,0));
                tv_yi2.setTextColor(Color.rgb(124,119,119));
                tv_yi1.setTextColor(Color.rgb(124,119,119));
                v_w1.setVisibility(View.GONE);
                v_w2.setVisibility(View.GONE);
                v_w3.setVisibility(View.VISIBLE);
                break;
            // Any other clicked view is ignored.
            default:
                break;

        }
    }






}
