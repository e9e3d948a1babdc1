/*
 * Lists team members, each with a rounded avatar, a name, a phone number and a join time, one row
 * per entry of the caller's list. The list is held by reference and must not be null, because
 * getItemCount reads its size on every layout pass. Rows are display-only and have no click
 * handling.
 */
package com.shopping.mall.babaoyun.model.newadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.model.entity.TeamPersonDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class TeamPersonDetailAdapter extends RecyclerView.Adapter<TeamPersonDetailAdapter.ViewHolder>{
    /**
     * The constructor replaces this with the caller's list, and the adapter does not copy it.
     */
    private List<TeamPersonDetailEntity> gList=new ArrayList<TeamPersonDetailEntity>();
    Context context;
    public TeamPersonDetailAdapter(List<TeamPersonDetailEntity> goodslist, Context context){
        this.context=context;
        this.gList=goodslist;
    }

    @Override
    public TeamPersonDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_person_detail_item, parent, false);
        final TeamPersonDetailAdapter.ViewHolder viewholder = new TeamPersonDetailAdapter.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final TeamPersonDetailAdapter.ViewHolder holder, int position) {
        // Not declared final here because no listener captures it.
        TeamPersonDetailEntity data = gList.get(position);

        Glide.with(context).load(data.getHead_pic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .into(holder.image_circle);
        //加载中或加载失败时显示的图片
        Glide.with(context).load(data.getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context,2))
                .into(holder.image_circle);
        //异常时候显示的图片
        Glide.with(context).load(data.getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context,2))
                .into(holder.image_circle);
        // Null and empty names both fall back to a fixed "profile not yet completed" label. A name
        // made only of spaces is not empty and is shown as given.
        if(data.getName()!=null&&!data.getName().isEmpty()){
            holder.tv_name.setText("姓名："+data.getName());
        }else {
            holder.tv_name.setText("姓名：暂未完善个人资料");
        }
        // Phone and join time are concatenated as they are, so a null value appears as the text
        // "null" after its label.
        holder.tv_phone.setText("联系电话："+data.getMobile());
        holder.tv_time.setText("加入时间："+data.getJoin_time());
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Holds the avatar and the three text views, looked up once when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image_circle;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_time;

        View goodsview;
        public ViewHolder(View view){
            super(view);
            this.goodsview = view;
            image_circle = view.findViewById(R.id.image_circle);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
