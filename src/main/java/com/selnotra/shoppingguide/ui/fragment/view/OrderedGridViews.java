/*
 * Accessors with the same members as GoodsGridViews plus getEmptyView, which returns a plain View.
 * Like that interface, they expose a grid layout manager over a BetterRecyclerView in a swipe
 * layout, title, count, filter, sort, header and footer areas, an order-by control, a sort key and
 * a retry button.
 */
package com.selnotra.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selnotra.shoppingguide.ui.widget.BetterRecyclerView;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;

public interface OrderedGridViews {
    RelativeLayout getTopBar();

    GridLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    LinearLayout getFilterBar();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getHeaderLayout();

    LinearLayout getFooterLayout();

    LinearLayout getSortBar();

    GoodsListOrderByView getOrderByView();

    String getSortKey();

    Button getRetryButton();

    View getEmptyView();
}
