/*
 * Shows browse records in list order, one holder each, followed by a single clear footer. Records
 * whose overdue value is 0 get the failure holder, the others the normal one, both inflated from
 * the same item layout. setData keeps the caller's list itself, not a copy.
 */
package com.selnotra.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.holder.BrowseGoodsListClearVH;
import com.selnotra.shoppingguide.adapter.holder.BrowseGoodsListFailureVH;
import com.selnotra.shoppingguide.adapter.holder.BrowseGoodsListVH;
import com.selnotra.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse history: a holder per record (the expired ones apart), then the footer with the clear
 * button.
 */
public class RecBrowseGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_FAILURE = 1;
    private static final int TYPE_CLEAR = 2;

    public interface OnClearClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final OnClearClickListener listener;
    private List<Foot_Goods_Local> records = new ArrayList<>();

    public RecBrowseGoodsListAdapter(Activity activity, OnClearClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setData(List<Foot_Goods_Local> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the records for the clear footer, so an empty history still shows it: 0
        // records give 1 item.
        return records.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; it is checked first because records.get(size) would
        // throw.
        if (position == records.size()) {
            return TYPE_CLEAR;
        }
        return records.get(position).getOverdue() == 0 ? TYPE_FAILURE : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_CLEAR) {
            return new BrowseGoodsListClearVH(inflater.inflate(R.layout.item_browse_clear, parent, false), activity);
        }
        View item = inflater.inflate(R.layout.item_browse_goods, parent, false);
        // Both use the same layout; only the holder class decides how the record is shown.
        return viewType == TYPE_FAILURE ? new BrowseGoodsListFailureVH(item, activity) : new BrowseGoodsListVH(item, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class created for the view type; the footer receives the whole
        // list and the clear listener instead of one record.
        if (holder instanceof BrowseGoodsListClearVH) {
            ((BrowseGoodsListClearVH) holder).bindClear(records, listener);
        } else if (holder instanceof BrowseGoodsListFailureVH) {
            ((BrowseGoodsListFailureVH) holder).bindData(records.get(position));
        } else {
            ((BrowseGoodsListVH) holder).bindData(records.get(position));
        }
    }
}
