/*
 * Sets up the main pager with three fragments and titles from string resources. It binds four
 * bottom-bar views: three switch pages and the fourth starts DdqActivity. The bar's selected state
 * follows the pager through a page-change listener, so both a tap and a swipe end in selectTab. A
 * back press is first offered to the fragment class of the shown page through a static method.
 * Only when that returns false does the activity's default handling run.
 */
package com.selnotra.shoppingguide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.selnotra.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.selnotra.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.selnotra.shoppingguide.ui.widget.HackyViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * The start: the today, 9.9 and personal tabs in a pager, a bottom bar that switches them and opens
 * the rush-buy screen. The back key goes to the shown tab first; what it leaves is the host's.
 */
public class IndexActivity extends FragmentActivity implements View.OnClickListener {
    private HackyViewPager viewPager;
    /**
     * Holds the three page tabs in page order. A tab's index in this list is its page number,
     * which both onClick and selectTab rely on.
     */
    private List<View> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        viewPager = (HackyViewPager) findViewById(R.id.index_viewpager);
        List<BaseFragment> pages = Arrays.<BaseFragment>asList(IndexTodayNewsFragment.newInstance("today"),
                IndexNineNineFragment.newInstance("nine"), IndexPersonalFragment.newInstance("personal"));
        BaseChildFragmentAdapter adapter = new BaseChildFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(getString(R.string.tab_today), getString(R.string.tab_nine),
                getString(R.string.tab_personal)), pages);
        // For 3 pages this gives a limit of 2, so every page stays built while switching.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.setAdapter(adapter);

        tabs = Arrays.asList(findViewById(R.id.index_tab_today), findViewById(R.id.index_tab_nine),
                findViewById(R.id.index_tab_personal));
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        // The rush-buy tab is not in tabs and has no page, so onClick tells it apart by its id.
        findViewById(R.id.index_tab_ddq).setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Marks the first tab, since the pager opens on page 0.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.index_tab_ddq) {
            startActivity(new Intent(this, DdqActivity.class));
        } else {
            // Jumps without animation, and the page listener then calls selectTab. indexOf finds
            // the position because tabs holds the very views that carry this listener.
            viewPager.setCurrentItem(tabs.indexOf(v), false);
        }
    }

    /**
     * Marks only the tab at page. A page outside 0..2 clears all three.
     */
    private void selectTab(int page) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == page);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The shown tab is asked only about the back key; any other key goes straight to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && shownTabKeepsBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Each tab's own key method: false leaves the back key to the host. */
    private boolean shownTabKeepsBackKey(int keyCode, KeyEvent event) {
        // The cases follow the page order set in onCreate: 0 is today, 1 is nine-nine, and any
        // other page is personal.
        switch (viewPager.getCurrentItem()) {
            case 0:
                return IndexTodayNewsFragment.handleBackKey(keyCode, event);
            case 1:
                return IndexNineNineFragment.shouldInterceptKey(keyCode, event);
            default:
                return IndexPersonalFragment.isNotBackKey(keyCode, event);
        }
    }
}
