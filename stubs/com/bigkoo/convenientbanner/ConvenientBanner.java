/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), under the names its
 * callers use: a paging banner over the support ViewPager. Its pages come from the holders that the
 * creator makes, it loops after setCanLoop(true), and it shows a dot per page from two drawables.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    /** A looping banner offers this many rounds of its pages and starts in the middle. */
    private static final int LOOP_ROUNDS = 200;

    /** Where the dots stand. */
    public enum b_2 {
        CENTER_HORIZONTAL(RelativeLayout.CENTER_HORIZONTAL);

        private final int rule;

        b_2(int rule) {
            this.rule = rule;
        }
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private List<T> data = new ArrayList<>();
    private a_2 creator;
    private boolean canLoop;
    private int[] dotImages;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(dots, dotsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public ConvenientBanner a(b_2 align) {
        ((LayoutParams) dots.getLayoutParams()).addRule(align.rule);
        dots.requestLayout();
        return this;
    }

    public ConvenientBanner a(int[] dotImages) {
        this.dotImages = dotImages;
        showPages();
        return this;
    }

    public ConvenientBanner a(a_2 creator, List<T> data) {
        this.creator = creator;
        this.data = data;
        showPages();
        return this;
    }

    private void showPages() {
        dots.removeAllViews();
        for (int i = 0; dotImages != null && i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 4, 4, 8);
            dots.addView(dot);
        }
        if (creator != null) {
            pager.setAdapter(new Pages());
            pager.setCurrentItem(canLoop ? data.size() * LOOP_ROUNDS / 2 : 0, false);
        }
        showDot(pager.getCurrentItem());
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            boolean selected = i == position % data.size();
            ((ImageView) dots.getChildAt(i)).setImageResource(dotImages[selected ? 1 : 0]);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return canLoop ? data.size() * LOOP_ROUNDS : data.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            com.bigkoo.convenientbanner.a.b_2<T> holder = (com.bigkoo.convenientbanner.a.b_2<T>) creator.a();
            View page = holder.a(getContext());
            int index = position % data.size();
            holder.a(getContext(), index, data.get(index));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            return view == page;
        }
    }
}
