/*
 * Binds withdrawal records from a shared list into item_tixian rows. Five text fields are copied
 * straight from the entity, and then the status text picks a color and decides whether a rejection
 * note is shown. Status matching is by exact string, so any other value, including null, falls to
 * the last branch, which replaces the status text with a fixed message.
 */
package com.shopping.mall.lanke.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.TixianEntity;

import java.util.List;

/**
 * Shows withdrawal records, coloring the status by its exact text value.
 */
public class TixianAdapter extends RecyclerView.Adapter<TixianAdapter.ViewHolder> {

    private List<TixianEntity> gList;

    /**
     * The caller's list is kept by reference, so the caller must notify after changing it.
     */
    public TixianAdapter(List<TixianEntity> goodslist) {
        this.gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tixian, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TixianEntity goods = gList.get(position);
        // The status is set first so that the fallback branch below can overwrite it.
        holder.te_tixianStaus.setText(goods.getTe_tixianStaus());
        holder.te_bottom_nume.setText(goods.getTe_bottom_nume());
        holder.te_bottom_time.setText(goods.getTe_bottom_time());
        holder.te_money.setText(goods.getTe_money());
        holder.te_tomyMoney.setText(goods.getTe_tomyMoney());

        // Every branch sets the visibility of te_errortitle, so recycled rows never keep a stale
        // rejection note.
        if ("审核中".equals(goods.getTe_tixianStaus())) {
            // "Under review" shows in yellow with no note.
            holder.te_tixianStaus.setTextColor(Color.rgb(203, 178, 4));
            holder.te_errortitle.setVisibility(View.GONE);
        } else if ("审核未通过".equals(goods.getTe_tixianStaus())) {
            // "Not approved" shows in red, and the note wraps the remark in full-width
            // parentheses; a null remark prints as "null".
            holder.te_tixianStaus.setTextColor(Color.rgb(172, 13, 8));
            holder.te_errortitle.setVisibility(View.VISIBLE);
            holder.te_errortitle.setText("（驳回：" + goods.getTe_remark() + "）");
        } else if ("审核通过".equals(goods.getTe_tixianStaus())) {
            // "Approved" shows in green with no note.
            holder.te_tixianStaus.setTextColor(Color.rgb(9, 176, 36));
            holder.te_errortitle.setVisibility(View.GONE);
        } else {
            // Any unmatched status loses its raw text here, and it is shown in red.
            holder.te_tixianStaus.setText("你流程有误,请重新操作");
            holder.te_tixianStaus.setTextColor(Color.rgb(237, 47, 47));
            holder.te_errortitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView te_tixianStaus, te_bottom_nume, te_bottom_time, te_money, te_tomyMoney, te_errortitle;

        public ViewHolder(View view) {
            super(view);
            te_tixianStaus = (TextView) view.findViewById(R.id.te_tixianStaus);
            te_bottom_nume = (TextView) view.findViewById(R.id.te_bottom_nume);
            te_bottom_time = (TextView) view.findViewById(R.id.te_bottom_time);
            te_money = (TextView) view.findViewById(R.id.te_money);
            te_tomyMoney = (TextView) view.findViewById(R.id.te_tomyMoney);
            te_errortitle = (TextView) view.findViewById(R.id.te_errortitle);
        }
    }
}
