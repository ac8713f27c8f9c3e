/*
 * Drives the app from the index screen into the browse-history screen and checks what that screen
 * lists. The main test taps two goods in today's new list, then opens the personal tab's footprint
 * row. It discards two queued started intents and builds the history activity from the third. It
 * then checks the row order, the expiry marks and the clear-expired action. The helpers read or
 * click a row by adapter position: title and markedExpired need that row already bound, while tap
 * scrolls to it first.
 */
package com.selnotra.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The browse history, opened from the personal tab after taps on goods of today's new page: Silk
 * scarf, whose coupon holds, then Linen shirt, whose coupon has ended.
 */
public class BrowseGoodsListActivityTest extends AppTestBase {

    private static String title(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row with no bound view, so this only
        // works for rows that are laid out.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.item_recycler_goods_name)).getText().toString();
    }

    private static boolean markedExpired(RecyclerView list, int position) {
        // isShown is false when the marker or any of its ancestors is not visible, so a row counts
        // as expired only when the marker is actually displayed.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_linear_status_failure).isShown();
    }

    private static void tap(final RecyclerView list, final int position) throws Exception {
        // Scrolling does not bind the row at once, so the wait for its view holder avoids a null
        // when clicking a row beyond the first screenful.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void tappedGoodsAreListedNewestFirstAndClearRemovesOnlyTheExpired() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // viewPager is a static field of the fragment, so it is read from the class once its
        // adapter has been set.
        waitUntil(() -> IndexTodayNewsFragment.viewPager.getAdapter() != null);
        final View newsPage = ((BaseChildFragmentAdapter) IndexTodayNewsFragment.viewPager.getAdapter()).getItem(0).getView();
        final RecyclerView news = (RecyclerView) newsPage.findViewById(R.id.swipe_target);
        waitUntil(() -> news.getAdapter() != null && ((GoodsListAdapter) news.getAdapter()).getGoodsCount() > 0);
        // The later tap, position 3, is expected as the first history row.
        tap(news, 2);
        tap(news, 3);

        index.findViewById(R.id.index_tab_personal).performClick();
        index.findViewById(R.id.linear_personal_foot).performClick();
        // Each goods tap started an activity that is queued ahead of the one the footprint row
        // starts, so these two calls drop them and the third call yields the history intent.
        shadowOf(index).getNextStartedActivity();
        shadowOf(index).getNextStartedActivity();
        BrowseGoodsListActivity history = Robolectric.buildActivity(BrowseGoodsListActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.recycler_browse_goods);
        // Two tapped goods give an item count of three, so the adapter counts one row beyond the
        // goods.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Linen shirt", title(list, 0));
        assertTrue(markedExpired(list, 0));
        assertEquals("Silk scarf", title(list, 1));
        assertFalse(markedExpired(list, 1));
        TextView time = (TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_recycler_browse_time);
        // The browse time must read as a four-digit year, two-digit month and day, then hours and
        // minutes.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // Clearing the expired goods drops Linen shirt, so the count goes from 3 to 2 and Silk
        // scarf moves up to position 0.
        history.findViewById(R.id.item_browse_btn_clear_failure).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Silk scarf", title(list, 0));
        // With one record left, the clear bar stays shown.
        assertTrue(history.findViewById(R.id.item_browse_linear_clear_failure).isShown());
    }

    @Test
    public void withNoRecordsTheClearButtonIsHidden() throws Exception {
        BrowseGoodsListActivity history = Robolectric.buildActivity(BrowseGoodsListActivity.class).setup().get();
        // The history screen is built without an intent, and the clear bar is read only once it
        // exists.
        waitUntil(() -> history.findViewById(R.id.item_browse_linear_clear_failure) != null);
        assertFalse(history.findViewById(R.id.item_browse_linear_clear_failure).isShown());
    }
}
