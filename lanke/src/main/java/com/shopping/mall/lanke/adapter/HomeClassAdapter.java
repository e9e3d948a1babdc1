/*
 * Shows home category tiles from a list held by reference, each with an icon from a resource id
 * and a name, and reports taps to an optional listener. Because the list is shared and not copied,
 * the caller changes it and then notifies the adapter.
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
import com.shopping.mall.lanke.model.data.GetIndexCateData;

import java.util.List;

/**
 * Home category tiles (icon and name); a tap reports the tile's position and item.
 */
public class HomeClassAdapter extends RecyclerView.Adapter<HomeClassAdapter.ViewHolder> {

    private List<GetIndexCateData> gList;
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onClick(View v, int position, GetIndexCateData item);
    }

    /**
     * Inflation uses the parent's context, so only the list is stored.
     */
    public HomeClassAdapter(Context context, List<GetIndexCateData> list) {
        gList = list;
    }

    /**
     * The listener may be set or replaced at any time, because the click handler reads it at tap
     * time; a null listener makes taps do nothing.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_class, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetIndexCateData data = gList.get(position);
        // getImage is used as a drawable resource id, not a URL.
        holder.iv_class.setImageResource(data.getImage());
        holder.tv_class.setText(data.getName());
        // Each bind sets a fresh listener, so a recycled row drops the handler of its previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // Position is read at tap time and follows moves made since binding; it can be
                    // NO_POSITION (-1) while the row is being removed. data is the item captured
                    // when the row was bound.
                    onItemListener.onClick(v, holder.getAdapterPosition(), data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_class;
        TextView tv_class;

        public ViewHolder(View view) {
            super(view);
            iv_class = (ImageView) view.findViewById(R.id.iv_class);
            tv_class = (TextView) view.findViewById(R.id.tv_class);
        }
    }
}
