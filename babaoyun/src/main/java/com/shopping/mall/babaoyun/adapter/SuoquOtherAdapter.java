/*
 * Shows a list of JiaoyiInfo records, one activity_suoqu_other row each, by copying five text
 * fields of each record into five TextViews. The holder finds the views once when it is created,
 * and onBindViewHolder only sets text, so these rows have no click handling.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.JiaoyiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuoquOtherAdapter extends RecyclerView.Adapter<SuoquOtherAdapter.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this with the caller's list and reads it by reference, so later
     * changes show only after the adapter is notified.
     */
    private List<JiaoyiInfo> gList = new ArrayList<>();

    public SuoquOtherAdapter(List<JiaoyiInfo> goodslist) {
        this.gList = goodslist;
    }

    @Override
    public SuoquOtherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_suoqu_other, parent, false);
        SuoquOtherAdapter.ViewHolder viewholder = new SuoquOtherAdapter.ViewHolder(view);
        return viewholder;
    }


    @Override
    public void onBindViewHolder(SuoquOtherAdapter.ViewHolder holder, int position) {

        // All five fields are set on every bind, so a recycled row carries no text over from the
        // record it showed before.
        JiaoyiInfo goods = gList.get(position);
        holder.dealTime.setText(goods.getDealTime());
        holder.dealZhanghao.setText(goods.getDealZhanghao());
        holder.dealScore.setText(goods.getDealScore());
        holder.dealStaus.setText(goods.getDealStaus());
        holder.dealOther.setText(goods.getDealOther());
    }


    @Override
    public int getItemCount() {
        return gList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        View goodsview;

        TextView dealTime;
        TextView dealZhanghao;
        TextView dealScore;
        TextView dealStaus;
        TextView dealOther;

        public ViewHolder(View view) {

            super(view);

            goodsview = view;

            // Each id must exist in activity_suoqu_other; otherwise findViewById returns null and
            // the next bind throws.
            dealTime = (TextView)view.findViewById(R.id.tv_jiaoyitimecontent);

            dealZhanghao = (TextView)view.findViewById(R.id.tv_jiaoyizhanghaocontent);

            dealScore = (TextView)view.findViewById(R.id.tv_jiaoyiscorecontent);

            dealStaus = (TextView)view.findViewById(R.id.tv_jiaoyiStaus);

            dealOther = (TextView)view.findViewById(R.id.tv_jiaoyitv_other);
        }

    }

}
