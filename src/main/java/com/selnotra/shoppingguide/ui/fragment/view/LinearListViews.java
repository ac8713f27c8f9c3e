/*
 * Accessors for a list screen that shows a BetterRecyclerView with a LinearLayoutManager in a
 * swipe layout. It also exposes header, footer, filter and sort bars, title and count views, an
 * empty view, a retry button and the host Activity.
 */
package com.selnotra.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selnotra.shoppingguide.ui.widget.BetterRecyclerView;

public interface LinearListViews {
    RelativeLayout getTopBar();

    LinearLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    RelativeLayout getEmptyView();

    LinearLayout getHeaderLayout();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFilterBar();

    LinearLayout getSortBar();

    LinearLayout getFooterLayout();

    Button getRetryButton();

    /**
     * Returns an int, where the grid interfaces here expose a String key instead.
     */
    int getCategoryIndex();
}
