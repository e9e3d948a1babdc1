/*
 * Shows team members in a RecyclerView, one row per TeamPersonDetailEntity, with an avatar, name,
 * phone and join time. onCreateViewHolder inflates the row layout and the ViewHolder looks up its
 * child views, then onBindViewHolder fills them from the entity at that position. The adapter
 * reads the list given to its constructor directly, so row count and content follow that list.
 */
package com.shopping.mall.lanke.model.newadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.model.entity.TeamPersonDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class TeamPersonDetailAdapter extends RecyclerView.Adapter<TeamPersonDetailAdapter.ViewHolder> {
    private List<TeamPersonDetailEntity> gList = new ArrayList<>();
    Context context;

    /**
     * Keeps the caller's list itself rather than a copy, replacing the empty default; the context
     * is used later for Glide and the rounding transform.
     */
    public TeamPersonDetailAdapter(List<TeamPersonDetailEntity> goodslist, Context context) {
        this.context = context;
        this.gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_person_detail_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamPersonDetailEntity data = gList.get(position);
        // Three avatar requests target the same ImageView, each loading head_pic with full disk
        // caching and rounded corners; lk_logo serves as placeholder and error image.
        Glide.with(context).load(data.getHead_pic())
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(context)).into(holder.image_circle);
        Glide.with(context).load(data.getHead_pic())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.lk_logo).transform(new GlideRoundTransform(context, 2)).into(holder.image_circle);
        Glide.with(context).load(data.getHead_pic())
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).transform(new GlideRoundTransform(context, 2)).into(holder.image_circle);
        // A null or empty name shows a fixed notice instead of a blank label.
        if (data.getName() != null && !data.getName().isEmpty()) {
            holder.tv_name.setText("姓名：" + data.getName());
        } else {
            holder.tv_name.setText("姓名：暂未完善个人资料");
        }

        // Mobile and join time are not checked, so a null value appears as the text null.
        holder.tv_phone.setText("联系电话：" + data.getMobile());
        holder.tv_time.setText("加入时间：" + data.getJoin_time());

    }


    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Finds the image and text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View goodsview;
        ImageView image_circle;
        TextView tv_name, tv_phone, tv_time;

        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            image_circle = view.findViewById(R.id.image_circle);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
