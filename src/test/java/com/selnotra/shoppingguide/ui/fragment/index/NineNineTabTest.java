/*
 * Checks the 9.9 tab, reached by clicking the index bar's nine tab. start keeps that tab's
 * fragment, the second in the support fragment manager's list, in the nine field, which the other
 * helpers read. page gets a child page's view through the tab's pager adapter. titles waits for
 * that page's list to hold a given number of goods, then joins their titles, so a whole order is
 * compared as one string. The tests cover the tab names, detaching and reattaching the fragment,
 * the order bar and pull-to-refresh.
 */
package com.selnotra.shoppingguide.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The 9.9 tab as IndexActivity shows it: the pages 9.9 and 19.9 of the replacement server's data.
 */
public class NineNineTabTest extends AppTestBase {
    private IndexNineNineFragment nine;

    private void start() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.findViewById(R.id.index_tab_nine).performClick();
        // Fragments are fetched by list index, with today at 0, nine at 1 and personal at 2 in
        // these tests.
        nine = (IndexNineNineFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    private View page(int position) {
        // getItem gives the page fragment, whose view stays null until the pager creates it, which
        // titles waits for.
        return ((BaseChildFragmentAdapter) nine.viewpager.getAdapter()).getItem(position).getView();
    }

    /** The titles of the goods that the page's list shows, once it has count goods. */
    private String titles(int position, final int count) throws Exception {
        waitUntil(() -> page(position) != null);
        final RecyclerView list = (RecyclerView) page(position).findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter() != null && ((GoodsListAdapter) list.getAdapter()).getGoodsCount() == count);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Reading every row through its view holder relies on all count rows being bound at
            // the same time.
            TextView title = (TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.item_normal_recycler_tv_goods_name);
            // Ideographic spaces pad the title, so they are stripped along with outer whitespace,
            // and each title ends in a semicolon; for example, two goods give "Ceramic mug;Dark
            // chocolate;".
            titles.append(title.getText().toString().replace("\u3000", "").trim()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void twoPagesNamedFromTheArrayEachWithTheGoodsOfItsTag() throws Exception {
        start();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) nine.tab.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        assertEquals("9.9", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Ceramic mug;Dark chocolate;", titles(0, 2));

        // Clicking the second tab switches the pager, so the 19.9 page's view gets created.
        tabs.getChildAt(1).performClick();
        assertEquals("19.9", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("Bamboo cutting board;Cushion cover;Roasted nuts;", titles(1, 3));
    }

    @Test
    public void aRecreatedViewKeepsTwoPages() throws Exception {
        start();
        // commitNow runs the detach and attach at once, which destroys the fragment's view and
        // recreates it; the rebuilt tabs and pager must again number two.
        nine.getFragmentManager().beginTransaction().detach(nine).commitNow();
        nine.getFragmentManager().beginTransaction().attach(nine).commitNow();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) nine.tab.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        assertEquals(2, nine.viewpager.getAdapter().getCount());
        assertEquals("Ceramic mug;Dark chocolate;", titles(0, 2));
    }

    @Test
    public void anotherOrderReordersThePage() throws Exception {
        start();
        nine.viewpager.setCurrentItem(1);
        // This first titles call only waits for the 19.9 page to load, and its result is not
        // checked.
        titles(1, 3);
        ViewGroup orderView = (ViewGroup) page(1).findViewById(R.id.order_view_nine_nine_list);
        // The third order entry shows the same three goods in another order, and waitUntil keeps
        // calling titles until the string matches.
        orderView.getChildAt(2).performClick();
        waitUntil(() -> titles(1, 3).equals("Cushion cover;Roasted nuts;Bamboo cutting board;"));
        orderView.getChildAt(1).performClick();
        waitUntil(() -> titles(1, 3).equals("Roasted nuts;Bamboo cutting board;Cushion cover;"));
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        start();
        // Waiting for the first load makes the refresh, not the initial request, the one that
        // meets the changed data.
        titles(0, 2);
        // After the restart the refreshed page is expected to hold only Ceramic mug.
        restartServerWith("1010\tyesterday\t3\t9.9", "1010\tyesterday\t3\t-");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) page(0).findViewById(R.id.swipeToLoadLayout);
        pullToRefresh(swipe);
        assertEquals("Ceramic mug;", titles(0, 1));
        // Once the refresh ends, both the swipe spinner and the page's loading view are off.
        assertFalse(swipe.isRefreshing());
        assertFalse(page(0).findViewById(R.id.linear_loading).isShown());
    }
}
