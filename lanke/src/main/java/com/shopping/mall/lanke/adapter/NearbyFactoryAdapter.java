/*
 * Feeds an AdapterView with one shop name per row from the caller's list, reusing recycled row
 * views when offered.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.data.FactoryList;

import java.util.List;

/**
 * Rows of the nearby-shops list, one shop name each.
 */
public class NearbyFactoryAdapter extends BaseAdapter {

    private Context context;
    private List<FactoryList> list;

    public NearbyFactoryAdapter(Context context, List<FactoryList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the shop when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only when no recycled view is given is a new row inflated; a reused row has just its
        // name text reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nearby_factory, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_factory_name)).setText(list.get(position).getName());
        return convertView;
    }
}
