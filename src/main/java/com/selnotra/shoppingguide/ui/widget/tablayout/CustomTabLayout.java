/*
 * Keeps one LinearLayout of TextView tabs inside the scroll view and rebuilds it on each
 * setViewPager call. The tab for page i is the i-th child. A tab click sets the pager's item, and
 * the pager's onPageSelected calls select, which marks that child and scrolls it toward the
 * middle. A single listener object moves from the old pager to the new one, so a second
 * setViewPager call leaves no old listener behind.
 */
package com.selnotra.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app722787.R;

import java.util.List;

/**
 * A scrolling row of tabs over a ViewPager: a tab per title, a tap shows its page, and the tab of
 * the page shown is highlighted and scrolled into view.
 */
public class CustomTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    /**
     * This is one shared instance so that setViewPager can remove it from the previous pager.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, List<TabIndicator> indicators) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        tabs.removeAllViews();
        // Converts 14 dp of side padding to pixels; at density 2.0 this is 28 px.
        int padding = Math.round(14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < indicators.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(indicators.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(getResources().getColorStateList(R.color.selector_tab_text));
            final int page = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the pager passed in (final for the closure), and the page listener then
                    // updates the highlight.
                    viewPager.setCurrentItem(page);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(pageListener);
        // The listener hears only later changes, so the current page is marked here.
        select(viewPager.getCurrentItem());
    }

    private void select(int page) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == page);
        }
        View tab = tabs.getChildAt(page);
        // getChildAt gives null for a page past the last tab, and then nothing is scrolled.
        if (tab != null) {
            // Puts the tab's center at the view's center. For a 400 px wide view, a 100 px tab at
            // left 500 scrolls to 500 - (400 - 100) / 2 = 350. Before layout both widths are 0, so
            // the target is just the tab's left.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
