/*
 * Binds statement rows from a list of ScoreMoneyEntity, one item_liushui row per entry. The icon
 * is a drawable resource id stored on the entry. The amount column shows the entry's coupon text
 * as it is, so any sign or unit must already be in that text.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.ScoreMoneyEntity;

import java.util.List;

/**
 * Rows of a coupon statement (points, gold coupons): icon, what happened, when, and the signed
 * amount.
 */
public class LiushuiAdapter extends RecyclerView.Adapter<LiushuiAdapter.ViewHolder> {

    private List<ScoreMoneyEntity> gList;

    public LiushuiAdapter(List<ScoreMoneyEntity> goodslist, Context context) {
        this.gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liushui, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are read by position straight from gList, so edits to the list need a notify call
        // from its owner before they show.
        ScoreMoneyEntity goods = gList.get(position);
        holder.iv_icon.setImageResource(goods.getImage());
        holder.tv_content.setText(goods.getContent());
        holder.tv_addtime.setText(goods.getAddtime());
        // The amount column takes getCoupon, and no formatting is added here.
        holder.tv_money.setText(goods.getCoupon());
    }

    @Override
    public int getItemCount() {
        // Throws on a null list, so the caller must pass one, even if it is empty.
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_content;
        TextView tv_addtime;
        TextView tv_money;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_addtime = (TextView) view.findViewById(R.id.tv_addtime);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}
