/*
 * Renders team records as rows showing the initiator, the agent tier with its badge icon, a
 * progress bar of members gathered against the target, and a status line. Binding branches first
 * on status (0 in progress, 1 success, anything else failure) and then on level (1 county, 2 city,
 * anything else province). Each of the nine combinations sets the same views, with different text,
 * icon and color. The list is the caller's own, read by reference, and rows set no click listener.
 */
package com.shopping.mall.babaoyun.model.newadapter;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.JuniorTeamEntity;

import java.util.ArrayList;
import java.util.List;

public class JuniorTeamAdapter extends RecyclerView.Adapter<JuniorTeamAdapter.ViewHolder>{

    /**
     * The constructor replaces this with the caller's list; it is not copied.
     */
    private List<JuniorTeamEntity> gList=new ArrayList<JuniorTeamEntity>();
    Context context;
    public JuniorTeamAdapter(List<JuniorTeamEntity> goodslist, Context context){
        this.context=context;
        this.gList=goodslist;
    }

    @Override
    public JuniorTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_juniorteam_list_item, parent, false);
        final JuniorTeamAdapter.ViewHolder viewholder = new JuniorTeamAdapter.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final JuniorTeamAdapter.ViewHolder holder, int position) {
        final JuniorTeamEntity data=gList.get(position);
        // The label means "initiator". The name is concatenated as it is, so a null name shows as
        // the text "null".
        holder.tv_jointeam.setText("发起人："+data.getName());
        // Any status other than 0 or 1, including negative values, falls through to the failure
        // branch below.
        if(data.getStatus()==0) {//团队进行中
            // A level other than 1 or 2, such as 0, 3 or a negative value, is shown as
            // province-level.
            if (data.getLevel() == 1) {
                holder.tv_juday.setText("县级代理任务进行中");
                holder.tv_dailishenfen.setText("县级代理");
                // Badges come from local mipmap resources. In every branch the county badge serves
                // as the placeholder until the chosen icon is decoded.
                Glide.with(context).load(R.mipmap.bby_xianid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            } else if (data.getLevel() == 2) {
                holder.tv_dailishenfen.setText("市级代理");
                holder.tv_juday.setText("市级代理任务进行中");
                Glide.with(context).load(R.mipmap.bby_shiid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            } else {
                holder.tv_dailishenfen.setText("省级代理");
                holder.tv_juday.setText("省级代理任务进行中");
                Glide.with(context).load(R.mipmap.bby_shengid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }
            // Appending "" turns the value into a string before parsing, so it is accepted
            // whatever its declared type. A null or non-numeric value throws NumberFormatException
            // and aborts the bind.
            holder.pb_bar.setMax(Integer.parseInt(data.getTarget_number()+""));
            // Max is set before progress because setProgress clamps to the current max. For
            // example, number 3 and target 10 fill the bar to 3 of 10 and show "3 / 10". A number
            // above the target leaves the bar full.
            holder.pb_bar.setProgress(Integer.parseInt(data.getNumber()+""));
            holder.tv_renwu.setText(data.getNumber()+" / "+data.getTarget_number());
            holder.tv_haicha.setText("任务进行中");
            // In-progress rows show their status in blue.
            holder.tv_haicha.setTextColor(Color.rgb(6, 169, 243));
        }else if(data.getStatus()==1) {//起团成功
            if (data.getLevel() == 1) {
                // The success text reads "Congratulations, <name>, on becoming a county-level
                // agent", with the name inserted as it is.
                holder.tv_juday.setText("恭喜"+data.getName()+"成为县级代理");
                holder.tv_dailishenfen.setText("县级代理");
                Glide.with(context).load(R.mipmap.bby_xianid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            } else if (data.getLevel() == 2) {
                holder.tv_dailishenfen.setText("市级代理");
                holder.tv_juday.setText("恭喜"+data.getName()+"成为市级代理");
                Glide.with(context).load(R.mipmap.bby_shiid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            } else {
                holder.tv_dailishenfen.setText("省级代理");
                holder.tv_juday.setText("恭喜"+data.getName()+"成为省级代理");
                Glide.with(context).load(R.mipmap.bby_shengid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }
            holder.pb_bar.setMax(Integer.parseInt(data.getTarget_number()+""));
            holder.pb_bar.setProgress(Integer.parseInt(data.getNumber()+""));
            holder.tv_renwu.setText(data.getNumber()+" / "+data.getTarget_number());
            // The label means "task completed" and is drawn in orange, while the bar and count are
            // filled exactly as in the in-progress branch.
            holder.tv_haicha.setText("任务已完成");
            holder.tv_haicha.setTextColor(Color.rgb(240, 146, 6));
        }else{//起团失败
            if (data.getLevel() == 1) {
                // The failure text names only the tier, "county-level agent task failed", and does
                // not include the initiator's name.
                holder.tv_juday.setText("县级代理任务失败");
                holder.tv_dailishenfen.setText("县级代理");
                Glide.with(context).load(R.mipmap.bby_xianid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            } else if (data.getLevel() == 2) {
                holder.tv_dailishenfen.setText("市级代理");
                holder.tv_juday.setText("市级代理任务失败");
                Glide.with(context).load(R.mipmap.bby_shiid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            } else {
                holder.tv_dailishenfen.setText("省级代理");
                holder.tv_juday.setText("省级代理任务失败");
                Glide.with(context).load(R.mipmap.bby_shengid)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.bby_xianid)
                        .into(holder.iv_shenfen);
            }
            holder.pb_bar.setMax(Integer.parseInt(data.getTarget_number()+""));
            holder.pb_bar.setProgress(Integer.parseInt(data.getNumber()+""));
            holder.tv_renwu.setText(data.getNumber()+" / "+data.getTarget_number());
            // Failed rows show "task failed" in grey. The bar still reflects the members actually
            // gathered.
            holder.tv_haicha.setText("任务失败");
            holder.tv_haicha.setTextColor(Color.rgb(104, 104, 104));
        }
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Finds the seven child views once per row, so binds only set their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_shenfen;
        TextView tv_jointeam;
        TextView tv_dailishenfen;
        TextView tv_renwu;
        TextView tv_juday;
        TextView tv_haicha;
        ProgressBar pb_bar;
        View goodsview;
        public ViewHolder(View view){
            super(view);
            this.goodsview = view;
            iv_shenfen = view.findViewById(R.id.iv_shenfen);
            tv_jointeam = view.findViewById(R.id.tv_jointeam);
            tv_dailishenfen = view.findViewById(R.id.tv_dailishenfen);
            tv_renwu = view.findViewById(R.id.tv_renwu);
            tv_juday = view.findViewById(R.id.tv_juday);
            tv_haicha = view.findViewById(R.id.tv_haicha);
            pb_bar= view.findViewById(R.id.pb_bar);
        }
    }
}
