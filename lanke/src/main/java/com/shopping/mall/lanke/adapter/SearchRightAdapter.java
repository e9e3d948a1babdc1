/*
 * Fills category tiles from a list of menu entries, loading each image with Glide and routing taps
 * by the entry's type. The base SwipeMenuAdapter asks onCreateContentView for the row content and
 * passes that view to onCompatCreateViewHolder to build the holder. A supplier tile opens
 * HomeTypeActivity for its category; any other tile opens ProductDetailsActivity.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.HomeTypeActivity;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;
import com.shopping.mall.lanke.model.data.GetCateListDataMenu;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * Category tiles for the right-hand pane of the category tab: image and name; a supplier tile
 * opens its goods list, any other tile the product it stands for.
 */
public class SearchRightAdapter extends SwipeMenuAdapter<SearchRightAdapter.DefaultViewHolder> {

    private List<GetCateListDataMenu> titles;
    Context mcontext;

    public SearchRightAdapter(List<GetCateListDataMenu> titles, Context context) {
        this.titles = titles;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_type, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        // The final local lets the click listener capture the item bound now, so the position is
        // not used at tap time.
        final GetCateListDataMenu menu = titles.get(position);
        holder.te_right_name.setText(menu.getCate_name());
        // The logo shows while loading and on failure, corners are rounded with radius 5, and
        // every image variant is cached on disk.
        Glide.with(mcontext).load(menu.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.lk_logo).error(R.mipmap.lk_logo).transform(new GlideRoundTransform(mcontext, 5)).into(holder.fruit);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parent_id is a category id on supplier tiles and a goods id on the others;
                // "610" marks the gold-coupon goods.
                if ("supplier".equals(menu.getType())) {
                    // TextUtils.isEmpty covers both null and "", so a supplier tile without a
                    // parent_id does nothing on tap.
                    if (!TextUtils.isEmpty(menu.getParent_id())) {
                        Intent intent = new Intent(mcontext, HomeTypeActivity.class);
                        // The key is spelled type_id here and typi_id in the other branch; each
                        // must match what its target activity reads.
                        intent.putExtra("type_id", menu.getParent_id());
                        intent.putExtra("title", menu.getCate_name());
                        mcontext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mcontext, ProductDetailsActivity.class);
                    // String concatenation turns a null parent_id into the text "null" rather than
                    // throwing.
                    intent.putExtra("id", menu.getParent_id() + "");
                    // Only an id exactly equal to "610" sends "610"; every other id, including
                    // null, sends "119".
                    intent.putExtra("typi_id", "610".equals(menu.getId()) ? "610" : "119");
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView te_right_name;
        ImageView fruit;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            te_right_name = (TextView) itemView.findViewById(R.id.te_right_name);
            fruit = (ImageView) itemView.findViewById(R.id.iv_pimage);
        }
    }
}
