/*
 * Accessors for a grid list screen: a grid layout manager over a BetterRecyclerView in a swipe
 * layout, a progress container, tab and bottom bars, title and count views, an action button, a
 * category string and the host Activity.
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

public interface GridListViews {
    RelativeLayout getTopBar();

    GridLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    LinearLayout getProgressContainer();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getTabBar();

    LinearLayout getBottomBar();

    Button getActionButton();

    String getCategory();
}
