/*
 * Accessors for a tabbed page with no list of its own. They expose a CustomTabLayout over a
 * HackyViewPager, top and bottom layouts, a tab label and cut line, a draggable float view, top
 * and back icons, a GridView, the host Activity and a BaseFragment.
 */
package com.selnotra.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.widget.DragFloatView;
import com.selnotra.shoppingguide.ui.widget.HackyViewPager;
import com.selnotra.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface TabPageViews {
    Activity getHostActivity();

    LinearLayout getTopLayout();

    LinearLayout getBottomLayout();

    TextView getTabText();

    View getCutLine();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    DragFloatView getDragFloatView();

    ImageView getTopIcon();

    ImageView getBackIcon();

    GridView getGridView();
    BaseFragment getFragment();
}
