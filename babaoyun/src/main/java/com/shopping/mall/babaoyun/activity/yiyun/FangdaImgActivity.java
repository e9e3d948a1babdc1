/*
 * Shows the image whose address comes in the "img" intent extra, loaded with Glide into iv_img
 * with rounded corners. The screen closes when either the image or the surrounding layout is
 * tapped.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

public class FangdaImgActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    Context mcontext;
    @BindView(R.id.rl_onclick)
    RelativeLayout rl_onclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangda_img);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        // Views are bound here, after the status bar setup and before initViews and initEvents use
        // iv_img and rl_onclick.
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // All three requests load the same "img" extra into iv_img with every cache level on.
        // Glide cancels a target's earlier request when a new one is set on it, so the last
        // request decides what is finally shown, and that one falls back to bby_defaultimg on
        // failure.
        Glide.with(mcontext).load(getIntent().getStringExtra("img")).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(mcontext))
                .into(iv_img);
        Glide.with(mcontext).load(getIntent().getStringExtra("img")).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(mcontext, 1))
                .into(iv_img);
        Glide.with(mcontext).load(getIntent().getStringExtra("img")).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bby_defaultimg).transform(new GlideRoundTransform(mcontext, 1)).into(iv_img);
    }

    @Override
    protected void initEvents() {
        rl_onclick.setOnClickListener(this);
        iv_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids lead to the same finish, so a tap on the image or on its container dismisses
        // the viewer.
        switch (view.getId()){
            //返回
            case R.id.iv_img:
                defaultFinish();
                break;
            case R.id.rl_onclick:
                defaultFinish();
                break;
        }
    }
}
