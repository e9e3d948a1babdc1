/*
 * Inflates item_record for each row and fills its icon, description, time and amount from one
 * ScoreMoneyEntity, with no click handling. The count is read from the shared list on each call,
 * so it follows the caller's changes once the caller notifies.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.ScoreMoneyEntity;

import java.util.List;

/**
 * Gold-coupon log rows: icon, description, time and amount.
 */
public class LiushuiAdapter extends RecyclerView.Adapter<LiushuiAdapter.ViewHolder> {

    /**
     * This is the caller's own list object. It is not null-checked, so a null list fails in
     * getItemCount.
     */
    private List<ScoreMoneyEntity> gList;

    /**
     * Shares the caller's list; the caller notifies after changing it.
     */
    public LiushuiAdapter(List<ScoreMoneyEntity> list, Context context) {
        gList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScoreMoneyEntity data = gList.get(position);
        // Visibility is set on each bind so a recycled row always shows its icon; YongjinAdapter
        // inflates the same layout but never touches the icon.
        holder.iv_icon.setVisibility(View.VISIBLE);
        // getImage is a drawable resource id.
        holder.iv_icon.setImageResource(data.getImage());
        holder.tv_content.setText(data.getContent());
        holder.tv_time.setText(data.getAddtime());
        // The amount comes from the coupon field and is shown as given, with no formatting.
        holder.tv_money.setText(data.getCoupon());
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_content, tv_time, tv_money;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}
