/*
 * Shows a bundled promotional image and a back button that closes the screen. onCreate sets the
 * layout and binds the views before initViews starts the image loads and initEvents wires the back
 * button to onClick, which reacts only to that button's id.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;

public class NewLeaderActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_img)
    ImageView tv_img;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_leader);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(NewLeaderActivity.this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

        // Loads a bundled image resource into tv_img with Glide; DiskCacheStrategy.ALL keeps both
        // the source and the transformed image in the disk cache.
        Glide.with(mcontext).load(R.mipmap.lanke_newad4).diskCacheStrategy(DiskCacheStrategy.ALL).into(tv_img);
        // Same image again, with lk_logo shown as a placeholder while it loads.
        Glide.with(mcontext).load(R.mipmap.lanke_newad4).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.lk_logo).into(tv_img);
        // Same image again, with lk_logo shown if loading fails.
        Glide.with(mcontext).load(R.mipmap.lanke_newad4).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).into(tv_img);
    }

    @Override
    protected void initEvents() {
        // Only the back button is wired, matching the single case in onClick.
        rl_back.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }
}
