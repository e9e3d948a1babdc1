/*
 * Shows a fixed-title screen with two tappable areas and opens a different screen for each: the
 * back area starts MainActivity and the rl_gohead area starts SearchActivity.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.search.SearchActivity;

public class EmtiyActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.rl_gohead)
    RelativeLayout rl_gohead;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emtiy);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; before this call the three fields are still null.
        ButterKnife.bind(this);
        te_sendmessage_title.setText("购物车");
        rl_gohead.setOnClickListener(this);
        cartback_head.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Both listeners share this handler, so the clicked view's id picks the screen to start;
        // any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                Intent intent2 = new Intent(EmtiyActivity.this,MainActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_gohead:
                Intent intent =new Intent(EmtiyActivity.this, SearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
