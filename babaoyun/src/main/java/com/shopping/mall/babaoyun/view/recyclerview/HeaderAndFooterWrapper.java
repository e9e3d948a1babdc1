/*
 * Puts a list of header views in front of an inner adapter's rows and forwards everything else to
 * it. Positions below the header count belong to headers, and higher ones are shifted down by that
 * count before they reach the inner adapter, so with 2 headers position 2 is inner row 0. Each
 * header has its own view type from 100000 up, which onCreateViewHolder maps back to its view.
 */
package com.shopping.mall.babaoyun.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows header views above the rows of an inner adapter. The wrapper is what the RecyclerView
 * holds, so changes must be notified on it. A header spans all columns of a staggered grid.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_TYPE = 100000;

    private final SparseArray<View> headerViews = new SparseArray<>();
    private final RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        // Keys grow in insertion order, so keyAt(i) is the type of header i; the inner adapter's
        // view types must stay outside this range or they would be taken for headers.
        headerViews.put(HEADER_TYPE + headerViews.size(), view);
    }

    private boolean isHeader(int position) {
        return position < headerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? headerViews.keyAt(position) : innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are fixed views and need no binding.
        if (!isHeader(position)) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Checked on each attach; only staggered grid parameters have a span to set.
        if (isHeader(holder.getLayoutPosition()) && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
