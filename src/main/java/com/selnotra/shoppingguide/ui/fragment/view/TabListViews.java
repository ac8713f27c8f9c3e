/*
 * Accessors for a linear list screen tied to one tab. Beside the BetterRecyclerView, its
 * LinearLayoutManager and swipe layout, they expose title, count, header, footer, sort and empty
 * views, a retry button and the TabIndicator for the tab.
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
import com.selnotra.shoppingguide.ui.widget.tablayout.TabIndicator;

public interface TabListViews {
    RelativeLayout getTopBar();

    LinearLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    /**
     * A RelativeLayout here, where the other list interfaces return a LinearLayout filter bar.
     */
    RelativeLayout getFilterBar();

    LinearLayout getHeaderLayout();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFooterLayout();

    LinearLayout getSortBar();

    TabIndicator getTabItem();

    LinearLayout getEmptyView();

    Button getRetryButton();
}
