/*
 * Lists withdrawal records, one layout_tixian_record row per TixianEntity, showing the status, two
 * bottom texts, the amount and the credited amount. The status string sets the colour of the
 * status text and decides whether the rejection line under it is shown. A status outside the three
 * known values is replaced by a fixed error message.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.TixianEntity;

import java.util.ArrayList;
import java.util.List;

public class TixianAdapter extends RecyclerView.Adapter<TixianAdapter.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this with the caller's list and holds it by reference, so changes
     * show only after the adapter is notified.
     */
    private List<TixianEntity> gList = new ArrayList<>();


    public TixianAdapter(List<TixianEntity> goodslist) {

        this.gList = goodslist;

    }

    @Override
    public TixianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tixian_record, parent, false);

        TixianAdapter.ViewHolder viewholder = new TixianAdapter.ViewHolder(view);

        return viewholder;
    }


    @Override
    public void onBindViewHolder(TixianAdapter.ViewHolder holder, int position) {

        TixianEntity goods = gList.get(position);

        // This is set before the checks below, so the else branch can overwrite it.
        holder.te_tixianStaus.setText(goods.getTe_tixianStaus());

        holder.te_bottom_nume.setText(goods.getTe_bottom_nume());

        holder.te_bottom_time.setText(goods.getTe_bottom_time());

        holder.te_money.setText(goods.getTe_money());

        holder.te_tomyMoney.setText(goods.getTe_tomyMoney());

        // equals is called on the constant, so a null status goes to the else branch instead of
        // throwing.
        if ("审核中".equals(gList.get(position).getTe_tixianStaus())) {

            holder.te_tixianStaus.setTextColor(Color.rgb(203, 178, 4));

            // Every branch sets the rejection line's visibility, because a recycled row may still
            // show it from a rejected record.
            holder.te_errortitle.setVisibility(View.GONE);

        } else if ("审核未通过".equals(gList.get(position).getTe_tixianStaus())) {

            holder.te_tixianStaus.setTextColor(Color.rgb(172, 13, 8));

            holder.te_errortitle.setVisibility(View.VISIBLE);

            // The remark is wrapped in full-width brackets after the 驳回 label; e.g. the remark
            // "信息不全" gives "（驳回：信息不全）", and a null remark prints as null.
            holder.te_errortitle.setText("（驳回：" + goods.getTe_remark() + "）");

        } else if ("审核通过".equals(gList.get(position).getTe_tixianStaus())) {

            holder.te_tixianStaus.setTextColor(Color.rgb(9, 176, 36));

            holder.te_errortitle.setVisibility(View.GONE);

        } else {

            // This replaces the raw status set above, so an unrecognised status value is never
            // shown.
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

        View goodsview;

        TextView te_tixianStaus;
        TextView te_bottom_nume;
        TextView te_bottom_time;
        TextView te_money;
        TextView te_tomyMoney;
        TextView te_errortitle;

        public ViewHolder(View view) {

            super(view);

            goodsview = view;

            te_tixianStaus = (TextView) view.findViewById(R.id.te_tixianStaus);

            te_bottom_nume = (TextView) view.findViewById(R.id.te_bottom_nume);

            te_bottom_time = (TextView) view.findViewById(R.id.te_bottom_time);
            te_money = (TextView) view.findViewById(R.id.te_money);
            te_tomyMoney = (TextView) view.findViewById(R.id.te_tomyMoney);

            te_errortitle = (TextView) view.findViewById(R.id.te_errortitle);
        }

    }

}
