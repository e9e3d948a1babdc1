/*
 * Binds a list of IncomDetailEntity rows to a RecyclerView. onCreateViewHolder inflates
 * item_record, the ViewHolder looks up its three text views once, and onBindViewHolder copies the
 * content, add time and money of the row at that position into them. The list is read on every
 * bind and count, so it must not be null.
 */
package com.shopping.mall.lanke.model.newadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.IncomDetailEntity;

import java.util.List;

/**
 * Statement rows (balance, points, wallet flow): description, time and amount.
 */
public class IncomDetailAdapter extends RecyclerView.Adapter<IncomDetailAdapter.ViewHolder> {

    private List<IncomDetailEntity> gList;

    /**
     * Shares the caller's list; the caller notifies after changing it.
     */
    public IncomDetailAdapter(List<IncomDetailEntity> list, Context context) {
        // The context argument is not kept; rows are inflated with the parent's context instead.
        gList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so all three views are set on every bind; a view left unset would
        // keep the text of an earlier row.
        IncomDetailEntity data = gList.get(position);
        holder.tv_content.setText(data.getContent());
        holder.tv_time.setText(data.getAddtime());
        holder.tv_money.setText(data.getMoney());
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the findViewById lookups run once per
     * inflated row, not once per bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content, tv_time, tv_money;

        public ViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}
