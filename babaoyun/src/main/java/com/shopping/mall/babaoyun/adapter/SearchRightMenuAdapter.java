/*
 * Shows one row per sub-menu entry. RecyclerView asks getItemCount for the row count,
 * onCreateViewHolder builds each row from item_search_menu, and onBindViewHolder fills a reused
 * row's text from the entry at its position.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.data.GetCateListDataMenuSubMenu;

import java.util.List;

/**
 * The names of a category tile's sub-menu entries, in the tile's nested grid.
 */
public class SearchRightMenuAdapter extends RecyclerView.Adapter<SearchRightMenuAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, and must not be null. RecyclerView shows changes
     * to it only after the adapter is notified.
     */
    private List<GetCateListDataMenuSubMenu> sub_menu;

    public SearchRightMenuAdapter(List<GetCateListDataMenuSubMenu> sub_menu, Context context) {
        this.sub_menu = sub_menu;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout root's params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_menu_name.setText(sub_menu.get(position).getCate_name());
    }

    @Override
    public int getItemCount() {
        return sub_menu.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_menu_name;

        public ViewHolder(View view) {
            super(view);
            // Looked up once per row view, so binding a recycled row only sets text.
            tv_menu_name = (TextView) view.findViewById(R.id.tv_menu_name);
        }
    }
}
