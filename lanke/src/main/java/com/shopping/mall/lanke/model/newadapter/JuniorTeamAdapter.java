/*
 * Lists team tasks, each showing who started it, a service-provider level badge, and progress
 * toward a target count. onBindViewHolder branches first on status: 0 is in progress, 1 is
 * completed and any other value is failed. Inside each branch it branches on level: 1 is county, 2
 * is city and any other value is province. Every branch sets the headline, level label and badge,
 * then fills the progress bar and a "number / target" text the same way. The branches differ only
 * in the status label's wording and color. Rows are inflated from one layout and counted from the
 * constructor's list, held by reference.
 */
package com.shopping.mall.lanke.model.newadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.JuniorTeamEntity;

import java.util.ArrayList;
import java.util.List;

public class JuniorTeamAdapter extends RecyclerView.Adapter<JuniorTeamAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list itself, so later edits to it show up after
     * the RecyclerView is notified.
     */
    private List<JuniorTeamEntity> gList = new ArrayList<>();

    Context context;

    public JuniorTeamAdapter(List<JuniorTeamEntity> goodslist, Context context) {
        this.context = context;
        gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_juniorteam_list_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JuniorTeamEntity data = gList.get(position);
        // Prefixes the task starter's name with a label reading "initiator:".
        holder.tv_jointeam.setText("发起人："+data.getName());
        // Status 0: the headline says the task for the row's level is in progress.
        if (data.getStatus()==0){
            if (data.getLevel()==1){
                holder.tv_juday.setText("县级服务商任务进行中");
                holder.tv_dailishenfen.setText("县级服务商");
                // The badge is a bundled mipmap. The placeholder is the county badge in every
                // branch, so that image is what may show briefly before a city or province badge
                // loads.
                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }else if (data.getLevel()==2){
                holder.tv_dailishenfen.setText("市级服务商");
                holder.tv_juday.setText("市级服务商任务进行中");
                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }else {
                holder.tv_dailishenfen.setText("省级服务商");
                holder.tv_juday.setText("省级服务商任务进行中");
                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }
            // Appending "" turns the getter's value into text whatever its type, and parseInt
            // reads it back. Text that is not a plain integer, such as "3.0" or a null turned into
            // "null", throws NumberFormatException and aborts the bind.
            holder.pb_bar.setMax(Integer.parseInt(data.getTarget_number()+""));
            // Example: target 10 and number 4 give a bar 40% full and the text "4 / 10".
            // ProgressBar clamps progress to its max, so number 12 fills the bar while the text
            // reads "12 / 10".
            holder.pb_bar.setProgress(Integer.parseInt(data.getNumber()+""));
            holder.tv_renwu.setText(data.getNumber()+" / "+data.getTarget_number());
            holder.tv_haicha.setText("任务进行中");
            // Blue marks an in-progress task.
            holder.tv_haicha.setTextColor(Color.rgb(6, 169, 243));
        }else if (data.getStatus()==1){
            if (data.getLevel()==1){
                holder.tv_juday.setText("恭喜"+data.getName()+"成为县级服务商");
                holder.tv_dailishenfen.setText("县级服务商");
                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }else if (data.getLevel()==2){
                holder.tv_dailishenfen.setText("市级服务商");
                holder.tv_juday.setText("恭喜"+data.getName()+"成为市级服务商");
                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }else {
                holder.tv_dailishenfen.setText("省级服务商");
                holder.tv_juday.setText("恭喜"+data.getName()+"成为省级服务商");
                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }
            // Completed tasks still show the real counts, so the bar reads full only if number has
            // reached the target.
            holder.pb_bar.setMax(Integer.parseInt(data.getTarget_number()+""));
            holder.pb_bar.setProgress(Integer.parseInt(data.getNumber()+""));
            holder.tv_renwu.setText(data.getNumber()+" / "+data.getTarget_number());
            holder.tv_haicha.setText("任务已完成");
            // Orange marks a completed task.
            holder.tv_haicha.setTextColor(Color.rgb(240, 146, 6));
        }else {
            if (data.getLevel()==1){
                holder.tv_juday.setText("县级服务商任务失败");
                holder.tv_dailishenfen.setText("县级服务商");
                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }else if (data.getLevel()==2){
                holder.tv_dailishenfen.setText("市级服务商");
                holder.tv_juday.setText("市级服务商任务失败");
                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }else {
                holder.tv_dailishenfen.setText("省级服务商");
                holder.tv_juday.setText("省级服务商任务失败");
                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }
            holder.pb_bar.setMax(Integer.parseInt(data.getTarget_number()+""));
            holder.pb_bar.setProgress(Integer.parseInt(data.getNumber()+""));
            holder.tv_renwu.setText(data.getNumber()+" / "+data.getTarget_number());
            holder.tv_haicha.setText("任务失败");
            // Gray marks a failed task.
            holder.tv_haicha.setTextColor(Color.rgb(104, 104, 104));
        }
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Caches the row's views once per inflation. Each bind path sets every one of these views
     * except goodsview, so a recycled row keeps nothing from its previous item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_jointeam,tv_juday,tv_renwu,tv_haicha,tv_dailishenfen;
        View goodsview;
        ImageView iv_shenfen;
        ProgressBar pb_bar;
        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            iv_shenfen = (ImageView) view.findViewById(R.id.iv_shenfen);
            tv_jointeam = (TextView) view.findViewById(R.id.tv_jointeam);
            tv_dailishenfen = (TextView) view.findViewById(R.id.tv_dailishenfen);
            tv_renwu = (TextView) view.findViewById(R.id.tv_renwu);
            tv_juday = (TextView) view.findViewById(R.id.tv_juday);
            tv_haicha = (TextView) view.findViewById(R.id.tv_haicha);
            pb_bar = (ProgressBar) view.findViewById(R.id.pb_bar);
        }
    }
}
