/*
 * Shows a list of images, each loaded through Glide with disk caching and rounded by
 * GlideRoundTransform, and opens FangdaImgActivity with the tapped item's image URL under the
 * "img" extra. The constructor keeps the caller's list by reference. onCreateViewHolder inflates
 * one row layout per holder. onBindViewHolder fills the row from the entry at that position, and
 * getItemCount reads its size from the same list.
 */
package com.shopping.mall.lanke.model.newadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.yiyun.FangdaImgActivity;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.model.entity.HomeBottomImgEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomImgAdapter  extends RecyclerView.Adapter<HomeBottomImgAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's own list rather than a copy, so changes the
     * caller makes to that list appear here once the RecyclerView is notified.
     */
    private List<HomeBottomImgEntity> gList = new ArrayList<>();

    /**
     * Serves both the Glide requests and the activity launch in the click listener.
     */
    Context context;

    public HomeBottomImgAdapter(List<HomeBottomImgEntity> goodslist, Context context) {
        this.context = context;
        gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home2_bootmimg_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Final because the click listener created below captures it.
        final HomeBottomImgEntity data = gList.get(position);
        Glide.with(context).load(data.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context)).into(holder.iv_img);
        Glide.with(context).load(data.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.lk_logo)
                .transform(new GlideRoundTransform(context,3)).into(holder.iv_img);
        Glide.with(context).load(data.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.lk_logo)
                .transform(new GlideRoundTransform(context, 3)).into(holder.iv_img);
        // The listener is set again on every bind, so a recycled row always opens the image of the
        // item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FangdaImgActivity.class);
                intent.putExtra("img", data.getImgurl());
                // Lets startActivity succeed when context is not an Activity, such as an
                // application context, which Android otherwise refuses.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor would make this throw a NullPointerException.
        return gList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        View goodsview;
        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
        }
    }
}
