/*
 * Checks the rush-buy screen, which start reaches by clicking the index bar's rush-buy tab and
 * building DdqActivity from the intent that click started. start stores the activity in the ddq
 * field, which page and the tests then read, so it must run first. page selects a session by
 * clicking its tab and returns that page fragment's view once it exists. loaded waits for that
 * page's list to hold an exact goods count. The tests cover the banner, the tabs and rows, the
 * error view with retry, and the floating counter with its to-top button.
 */
package com.selnotra.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The rush-buy screen as IndexActivity's bar opens it: the sessions 10:00, 15:00 and 20:00 (empty).
 */
public class DdqActivityTest extends AppTestBase {
    private DdqActivity ddq;

    private void start() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.index_tab_ddq).performClick();
        ddq = Robolectric.buildActivity(DdqActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
    }

    private View page(int position) throws Exception {
        ((ViewGroup) ((ViewGroup) ddq.findViewById(R.id.tab_ddq)).getChildAt(0)).getChildAt(position).performClick();
        BaseChildFragmentAdapter pages = (BaseChildFragmentAdapter) ((android.support.v4.view.ViewPager) ddq.findViewById(R.id.viewpager_ddq)).getAdapter();
        // A page fragment's view exists only after the pager creates it, so this wait keeps page
        // from returning null.
        waitUntil(() -> pages.getItem(position).getView() != null);
        return pages.getItem(position).getView();
    }

    private static RecyclerView loaded(View page, final int count) throws Exception {
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.swipe_target);
        // Waiting for an exact count rather than a non-empty list lets the same helper confirm an
        // empty session with a count of 0.
        waitUntil(() -> list.getAdapter() != null && ((GoodsListAdapter) list.getAdapter()).getGoodsCount() == count);
        return list;
    }

    @Test
    public void bannerAndATabPerSessionWithItsGoodsOrTheEmptyView() throws Exception {
        start();
        // The banner counts as loaded once its image view exists and holds a drawable.
        waitUntil(() -> {
            ImageView banner = (ImageView) ddq.findViewById(R.id.banner_ddq).findViewById(R.id.img_new_banner);
            return banner != null && banner.getDrawable() != null;
        });
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ddq.findViewById(R.id.tab_ddq)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        // The third tab is the 20:00 session, whose page is expected to be empty further down.
        assertEquals("20:00", ((TextView) tabs.getChildAt(2)).getText().toString());

        RecyclerView list = loaded(page(0), 4);
        View cotton = list.findViewHolderForAdapterPosition(0).itemView;
        // endsWith allows for text placed before the name of a goods marked new, while Linen
        // shirt, which is not marked, is compared whole.
        assertTrue(((TextView) cotton.findViewById(R.id.item_snap_recycler_tv_goods_name)).getText().toString().endsWith("Cotton summer dress"));
        assertTrue(cotton.findViewById(R.id.item_snap_recycler_linear_new_flag).isShown());
        View linen = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Linen shirt", ((TextView) linen.findViewById(R.id.item_snap_recycler_tv_goods_name)).getText().toString());
        assertFalse(linen.findViewById(R.id.item_snap_recycler_linear_new_flag).isShown());
        assertFalse(page(0).findViewById(R.id.relative_empty_base).isShown());

        View empty = page(2);
        // The empty session first finishes loading with zero goods, and only then is its empty
        // view awaited.
        loaded(empty, 0);
        waitUntil(() -> empty.findViewById(R.id.relative_empty_base).isShown());
    }

    @Test
    public void serverDownShowsTheErrorViewAndRetryFillsTheList() throws Exception {
        // The server stops before the screen is built, so the first load of the 10:00 session
        // fails and its error view appears.
        stopServer();
        start();
        View page = page(0);
        waitUntil(() -> page.findViewById(R.id.linear_error_reload).isShown());
        startServer();
        // Retry asks again with the server back, and the list reaching 4 goods confirms the
        // reload.
        page.findViewById(R.id.btn_error_reload).performClick();
        loaded(page, 4);
        assertFalse(page.findViewById(R.id.linear_error_reload).isShown());
    }

    @Test
    public void floatButtonCountsTheGoodsSeenAndToTopScrollsBack() throws Exception {
        start();
        final RecyclerView list = loaded(page(0), 4);
        // The float button views are reached through static getters of DdqActivity, and the button
        // stays hidden while the list is at its top.
        assertFalse(DdqActivity.getFloatButtonLayout().isShown());
        list.scrollBy(0, 400);
        waitUntil(() -> DdqActivity.getFloatButtonLayout().isShown());
        // The total shows all 4 goods, and the current number is the last visible position plus
        // one; for example, rows 0 to 2 visible gives 3.
        assertEquals("4", DdqActivity.getTotalNumText().getText().toString());
        assertEquals(String.valueOf(((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager())
                .findLastVisibleItemPosition() + 1), DdqActivity.getCurrentNumText().getText().toString());

        DdqActivity.getToTopLayout().performClick();
        // canScrollVertically(-1) is false only at the top, so this waits for the scroll back to
        // end before the float button is checked.
        waitUntil(() -> !list.canScrollVertically(-1));
        assertFalse(DdqActivity.getFloatButtonLayout().isShown());
    }
}
