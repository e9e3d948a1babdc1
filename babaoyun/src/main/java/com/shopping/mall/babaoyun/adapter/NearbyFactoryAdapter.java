/*
 * Feeds an AdapterView with nearby factory rows (name, address, distance), reusing a row view
 * whenever the widget offers one.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.data.FactoryList;

import java.util.List;

/**
 * Rows of the nearby-shop list: name, address and distance.
 */
public class NearbyFactoryAdapter extends BaseAdapter {

    private Context context;
    private List<FactoryList> mDataList;

    public NearbyFactoryAdapter(Context context, List<FactoryList> dataList) {
        this.context = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated. A recycled row keeps its layout and just gets new texts,
        // so all three fields must be set every time to avoid stale values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nearby_factory, parent, false);
        }
        // Distance gets a km suffix with no rounding here; for example, 2.5 shows as 2.5km.
        FactoryList factory = mDataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_factory_name)).setText(factory.getName());
        ((TextView) convertView.findViewById(R.id.tv_factory_address)).setText(factory.getAddress());
        ((TextView) convertView.findViewById(R.id.tv_factory_distance)).setText(factory.getDistance() + "km");
        return convertView;
    }
}
