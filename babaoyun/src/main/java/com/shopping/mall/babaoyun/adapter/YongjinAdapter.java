/*
 * Lists balance records in a RecyclerView. Row views are inflated from item_liushui and cached in
 * ViewHolder, and each bind copies three values of the record at that position into them. The list
 * is held by reference, so it must not be null, and the adapter must be notified when the list
 * changes.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.YongjinEntity;

import java.util.List;

/**
 * Rows of the balance statement: what happened, when, and the amount; the rows of
 * LiushuiAdapter without the icon.
 */
public class YongjinAdapter extends RecyclerView.Adapter<YongjinAdapter.ViewHolder> {

    private List<YongjinEntity> gList;

    public YongjinAdapter(List<YongjinEntity> goodslist, Context context) {
        this.gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liushui, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three values go in unformatted, exactly as the record holds them.
        YongjinEntity goods = gList.get(position);
        holder.tv_content.setText(goods.getContent());
        holder.tv_addtime.setText(goods.getAddtime());
        holder.tv_money.setText(goods.getMoney());
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_addtime;
        TextView tv_money;

        public ViewHolder(View view) {
            super(view);
            // Each id must exist in item_liushui. A missing one leaves its field null, and binding
            // then throws NullPointerException.
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_addtime = (TextView) view.findViewById(R.id.tv_addtime);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}
