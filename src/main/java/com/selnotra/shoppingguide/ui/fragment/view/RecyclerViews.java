/*
 * Accessors for a grid screen built on a plain RecyclerView rather than BetterRecyclerView, with a
 * swipe layout, a container, header, footer, title, count and empty views, and the host Activity.
 */
package com.selnotra.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerViews {
    RelativeLayout getTopBar();

    GridLayoutManager getLayoutManager();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    LinearLayout getLayoutContainer();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getHeaderLayout();

    LinearLayout getFooterLayout();

    View getEmptyView();

    /**
     * The one member here that is not an accessor; it returns nothing.
     */
    void clearState();
}
