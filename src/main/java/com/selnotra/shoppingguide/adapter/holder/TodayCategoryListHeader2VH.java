/*
 * Header row holding a GoodsListOrderByView. The constructor finds it by id
 * item_order_view_today_category and stores the activity and its application context;
 * showOrderView makes the view visible.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * @ 今日上新-具体栏目-列表 Header 2 - OrderView
 */

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {

    /**
     * Public and found with findViewById rather than a ButterKnife annotation, so outside code
     * reaches it through the holder.
     */
    public GoodsListOrderByView orderView;
    private Context context;
    private Activity activity;

    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
        orderView = (GoodsListOrderByView) itemView.findViewById(R.id.item_order_view_today_category);
    }

    public void showOrderView() {
        orderView.setVisibility(View.VISIBLE);
    }
}
