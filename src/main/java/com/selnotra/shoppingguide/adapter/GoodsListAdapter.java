/*
 * Lays out one goods list as a fixed run of header items, then the goods, then footer items, each
 * header and footer given by a type code in its array. setGoods replaces the goods and rebinds
 * everything, while addGoods appends and inserts only the new range before the footers. Header and
 * footer holders are bound by the listener, goods holders by their own bindData, and a tap on
 * goods goes back to the listener.
 */
package com.selnotra.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.holder.CategoryListVH;
import com.selnotra.shoppingguide.adapter.holder.SnapUpGoodsListLinearVH;
import com.selnotra.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.selnotra.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.selnotra.shoppingguide.adapter.holder.XbtjFooterVH;
import com.selnotra.shoppingguide.adapter.holder.XbtjHeaderVH;
import com.selnotra.shoppingguide.model.GoodsNormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of every goods list: its headers, its goods (grid or linear holders) and its footers.
 * The listener binds the headers and footers and takes the taps on goods.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header and footer arrays hold these codes, and goodsType is the one code for goods
     * positions, so it must differ from every header and footer code, else onBindViewHolder binds
     * those as goods.
     */
    public static final int TYPE_GRID_GOODS = 0;
    public static final int TYPE_LINEAR_GOODS = 1;
    public static final int TYPE_XBTJ_HEADER = 2;
    public static final int TYPE_XBTJ_FOOTER = 3;
    public static final int TYPE_CATEGORY_HEADER1 = 4;
    public static final int TYPE_CATEGORY_HEADER2 = 5;

    public interface Listener {
        /** Shows the list's data in a header or footer holder. */
        void onBindExtra(RecyclerView.ViewHolder holder);

        void onGoodsClick(GoodsNormalBean goods);
    }

    private final Activity activity;
    private final int goodsType;
    private final int[] headers;
    private final int[] footers;
    private final Listener listener;
    private final List<GoodsNormalBean> goods = new ArrayList<>();
    private boolean appended;

    public GoodsListAdapter(Activity activity, int goodsType, int[] headers, int[] footers, Listener listener) {
        this.activity = activity;
        this.goodsType = goodsType;
        this.headers = headers;
        this.footers = footers;
        this.listener = listener;
    }

    public void setGoods(List<GoodsNormalBean> goods) {
        this.goods.clear();
        // Copies the given goods into this adapter's own list, so later changes to the caller's
        // list do not reach it.
        this.goods.addAll(goods);
        appended = false;
        notifyDataSetChanged();
    }

    public void addGoods(List<GoodsNormalBean> more) {
        // Taken before addAll: with 1 header and 10 goods, 5 more are inserted at positions 11 to
        // 15, and the footers move down behind them.
        int start = headers.length + goods.size();
        goods.addAll(more);
        appended = true;
        notifyItemRangeInserted(start, more.size());
    }

    /** Whether goods were appended since the list was last set. */
    public boolean hasAppended() {
        return appended;
    }

    public int getGoodsCount() {
        return goods.size();
    }

    /** How many goods the list has shown down to the item at the adapter position. */
    public int goodsSeen(int position) {
        // With 1 header and 10 goods, position 5 gives 5, the header at 0 gives 0, and the footer
        // at 11 gives 11, clamped to 10.
        return Math.max(0, Math.min(goods.size(), position - headers.length + 1));
    }

    /** In a grid, headers and footers take the whole width. */
    public void spanExtrasFully(final GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every type other than goodsType takes all spans, so with 2 spans a header fills
                // a row while goods pair up.
                return getItemViewType(position) == goodsType ? 1 : layoutManager.getSpanCount();
            }
        });
    }

    @Override
    public int getItemCount() {
        return headers.length + goods.size() + footers.length;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.length) {
            return headers[position];
        }
        int goodsEnd = headers.length + goods.size();
        // With headers {2}, 10 goods and footers {3}: position 0 is type 2, positions 1 to 10 are
        // the goods type, and 11 is footers[11 - 11], type 3.
        return position < goodsEnd ? goodsType : footers[position - goodsEnd];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_GRID_GOODS:
                return new CategoryListVH(inflater.inflate(R.layout.item_category_list_goods, parent, false), activity);
            case TYPE_LINEAR_GOODS:
                return new SnapUpGoodsListLinearVH(inflater.inflate(R.layout.item_snap_up_goods_linear, parent, false), activity);
            case TYPE_XBTJ_HEADER:
                return new XbtjHeaderVH(inflater.inflate(R.layout.item_xbtj_header, parent, false), activity);
            case TYPE_XBTJ_FOOTER:
                return new XbtjFooterVH(inflater.inflate(R.layout.item_xbtj_footer, parent, false), activity);
            case TYPE_CATEGORY_HEADER1:
                return new TodayCategoryListHeader1VH(inflater.inflate(R.layout.item_today_category_header1, parent, false), activity);
            // Also catches any code not listed above.
            default:
                return new TodayCategoryListHeader2VH(inflater.inflate(R.layout.item_today_category_header2, parent, false), activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only used for goods positions; at header and footer positions it can be negative or past
        // the goods, but the method returns before using it.
        int index = position - headers.length;
        if (getItemViewType(position) != goodsType) {
            listener.onBindExtra(holder);
            return;
        }
        final GoodsNormalBean item = goods.get(index);
        // Any goods holder that is not a CategoryListVH is taken as the linear one, matching the
        // two goods types created above.
        if (holder instanceof CategoryListVH) {
            ((CategoryListVH) holder).bindData(item, index);
        } else {
            ((SnapUpGoodsListLinearVH) holder).bindData(item, index);
        }
        // Set on every bind because holders are recycled, so the listener gets the item of this
        // bind, not of an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodsClick(item);
            }
        });
    }
}
