/*
 * Accessors that a goods grid screen implements so other code can reach its views and host
 * Activity. They expose a grid layout manager over a BetterRecyclerView in a swipe layout, title,
 * count, filter, sort, header and footer areas, an order-by control, a retry button and a sort key
 * string.
 */
package com.selnotra.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selnotra.shoppingguide.ui.widget.BetterRecyclerView;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;

public interface GoodsGridViews {
    RelativeLayout getTopBar();

    GridLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    LinearLayout getFilterBar();

    GoodsListOrderByView getOrderByView();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getHeaderLayout();

    LinearLayout getFooterLayout();

    Button getRetryButton();

    LinearLayout getSortBar();
    String getSortKey();
}
