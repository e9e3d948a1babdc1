/*
 * Shows JiaoyiInfo transaction records in a RecyclerView, one row per entry, with time, account,
 * score, status and one more field copied straight from the entity's getters. Rows are inflated
 * from the activity_suoqu_other layout and bound by position, with no formatting and no click
 * handling.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.JiaoyiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuoquOtherAdapter extends RecyclerView.Adapter<SuoquOtherAdapter.ViewHolder> {

    Context context;

    /**
     * Replaced by the constructor argument; null would make getItemCount throw, so an empty list
     * is the way to show no rows.
     */
    private List<JiaoyiInfo> gList = new ArrayList<>();

    public SuoquOtherAdapter(List<JiaoyiInfo> goodslist){
          gList = goodslist;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_suoqu_other,
                parent,false);
        ViewHolder viewholder=new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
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
        TextView dealTime,dealZhanghao,dealScore,dealStaus,dealOther;

        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            dealTime = (TextView) view.findViewById(R.id.tv_jiaoyitimecontent);
            dealZhanghao=(TextView) view.findViewById(R.id.tv_jiaoyizhanghaocontent);
            dealScore=(TextView) view.findViewById(R.id.tv_jiaoyiscorecontent);
            dealStaus=(TextView) view.findViewById(R.id.tv_jiaoyiStaus);
            dealOther=(TextView) view.findViewById(R.id.tv_jiaoyitv_other);
        }
    }
}
