/*
 * Checks the today tab of IndexActivity against the test server's data. start builds the activity
 * and keeps the first fragment as today, and startAndLoad also waits until the tab's pager has an
 * adapter. page reads a page fragment from that adapter, and loadedList switches the pager to a
 * page and waits until its list holds goods. titleAt reads a row's title, and nextStarted takes
 * the next intent the activity started. The tests cover tabs and swipes, the deploy grid, search,
 * the float ad, today's new page with yesterday's goods, a category page's order bars, refreshes,
 * error reloads, the float counter and a goods tap.
 */
package com.selnotra.shoppingguide.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.AppTestBase;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.adapter.holder.XbtjFooterVH;
import com.selnotra.shoppingguide.adapter.holder.XbtjHeaderVH;
import com.selnotra.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The today tab as IndexActivity shows it, with the replacement server's data: today's new page
 * and the categories Women, Home and Food.
 */
public class TodayTabTest extends AppTestBase {
    private IndexActivity activity;
    private IndexTodayNewsFragment today;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // The today tab is shown first, so its fragment sits at index 0 without any bar click.
        today = (IndexTodayNewsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void startAndLoad() throws Exception {
        start();
        waitUntil(() -> today.getViewPager().getAdapter() != null);
    }

    private Fragment page(int position) {
        return ((BaseChildFragmentAdapter) today.getViewPager().getAdapter()).getItem(position);
    }

    /** The page's goods list, once it holds goods. */
    private RecyclerView loadedList(int position) throws Exception {
        // Setting the current item makes the pager create that page, whose view the next wait
        // needs.
        today.getViewPager().setCurrentItem(position);
        waitUntil(() -> page(position).getView() != null);
        final RecyclerView list = (RecyclerView) page(position).getView().findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter() != null && ((GoodsListAdapter) list.getAdapter()).getGoodsCount() > 0);
        return list;
    }

    private static String titleAt(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A New flag stands before the title, which leaves room for it.
        return ((TextView) item.findViewById(R.id.item_normal_recycler_tv_goods_name)).getText().toString()
                .replace("\u3000", "").trim();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoriesBecomeTabsThatTapsAndSwipesSwitch() throws Exception {
        startAndLoad();
        // Four pages means one page for today's new placed ahead of one page per category.
        assertEquals(4, today.getViewPager().getAdapter().getCount());
        ViewGroup tabs = (ViewGroup) today.getTabLayout().getChildAt(0);
        String[] titles = {"Today's new", "Women", "Home", "Food"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Today's new page and the category pages are different fragment classes, told apart by
        // their simple names.
        assertTrue(page(0).getClass().getSimpleName().equals("TodayNewsArrivalFragment"));
        assertTrue(page(3).getClass().getSimpleName().equals("TodayCategoryFragment"));

        // A drag from right to left moves the pager on by one page, and the tab for that page
        // becomes selected.
        swipeLeft(today.getViewPager());
        assertEquals(1, today.getViewPager().getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());

        tabs.getChildAt(3).performClick();
        assertEquals(3, today.getViewPager().getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
    }

    private static void swipeLeft(View pager) throws Exception {
        // Six touch events 10 ms apart: a down at x 300, four moves, and an up at x 20, all at the
        // pager's vertical middle, which makes a 280-pixel drag to the left.
        long start = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float[] xs = {300, 280, 220, 150, 80, 20};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, action, xs[i], y, 0));
        }
        waitUntil(() -> true);
    }

    @Test
    public void deployGridListsTheTitlesAndJumpsToTheChosenPage() throws Exception {
        startAndLoad();
        // The deploy button opens a grid that lists the same four page titles.
        today.linearTodayDeploy.performClick();
        GridView grid = today.getGridView();
        assertTrue(grid.isShown());
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Food", grid.getAdapter().getItem(3));

        // Clicking grid position 3 with id 3 jumps the pager to the Food page, and the grid then
        // closes.
        grid.performItemClick(null, 3, 3);
        assertEquals(3, today.getViewPager().getCurrentItem());
        waitUntil(() -> !grid.isShown());
    }

    @Test
    public void searchEntryOpensTheSearchLink() throws Exception {
        start();
        today.linearTitleTodayRec.performClick();
        Intent search = nextStarted();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The search entry opens the search link string resource as a view intent.
        assertEquals(activity.getString(R.string.link_search), search.getDataString());
    }

    @Test
    public void floatAdShowsItsPictureAndOpensItsLinkAndNoAdHidesIt() throws Exception {
        start();
        // The float ad counts as shown once its picture has loaded into the image view.
        waitUntil(() -> today.imageFloatIndexAd.getDrawable() != null);
        assertTrue(today.getDragFloatView().isShown());
        today.imageFloatIndexAd.performClick();
        assertEquals("https://item.example.com/1012", nextStarted().getDataString());

        // After the restart the server gives no float ad, so a fresh start sets the drag view to
        // GONE rather than merely invisible.
        restartServerWith("ad\tad-float", "#");
        start();
        waitUntil(() -> today.getDragFloatView().getVisibility() == View.GONE);
    }

    @Test
    public void todaysNewPageShowsTheBannerTodaysGoodsAndYesterdaysOnceAfterTheFooter() throws Exception {
        startAndLoad();
        RecyclerView list = loadedList(0);
        GoodsListAdapter adapter = (GoodsListAdapter) list.getAdapter();
        assertEquals(5, adapter.getGoodsCount());
        // Position 1 holds the first goods, because position 0 is taken by the header whose banner
        // is checked next.
        assertEquals("Cotton summer dress", titleAt(list, 1));
        // The header's banner and the footer's views are reached through static fields of their
        // view holder classes.
        final ImageView banner = (ImageView) XbtjHeaderVH.banner.findViewById(R.id.img_banner_xbtj);
        waitUntil(() -> banner.getDrawable() != null);

        // Scrolling to the last item binds the footer, and its button loads yesterday's goods,
        // raising the goods count from 5 to 8.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> XbtjFooterVH.loadYesterdayButton.isShown());
        XbtjFooterVH.loadYesterdayButton.performClick();
        waitUntil(() -> adapter.getGoodsCount() == 8);
        list.scrollToPosition(adapter.getItemCount() - 1);
        // When the footer's view is a row of this list again, its yesterday part must be gone, so
        // yesterday's goods load only once.
        waitUntil(() -> XbtjFooterVH.yesterdayLayout.getParent().getParent() == list);
        assertEquals(View.GONE, XbtjFooterVH.yesterdayLayout.getVisibility());

        // Pull-to-refresh is sent only once the list is back at its top. The refresh resets the
        // list to today's 5 goods and brings the yesterday part back into view.
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        pullToRefresh((SwipeRefreshLayout) page(0).getView().findViewById(R.id.swipeToLoadLayout));
        waitUntil(() -> adapter.getGoodsCount() == 5);
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> XbtjFooterVH.yesterdayLayout.isShown());
    }

    @Test
    public void categoryPageShowsItsGoodsAndAChosenOrderReordersThem() throws Exception {
        startAndLoad();
        final RecyclerView list = loadedList(1);
        // On a category page the goods start at position 2, and the order bar is one of the rows
        // inside the list.
        assertEquals(4, ((GoodsListAdapter) list.getAdapter()).getGoodsCount());
        assertEquals("Cotton summer dress", titleAt(list, 2));
        assertEquals("Silk scarf", titleAt(list, 3));

        ViewGroup listOrder = (ViewGroup) list.findViewById(R.id.item_order_view_today_category);
        assertTrue(listOrder.isShown());
        // The third order entry swaps the two goods shown, putting Silk scarf at 2 and Cotton
        // summer dress at 3.
        listOrder.getChildAt(2).performClick();
        waitUntil(() -> "Silk scarf".equals(titleAt(list, 2)));
        assertEquals("Cotton summer dress", titleAt(list, 3));

        // A second order bar outside the list stays hidden until the list scrolls 500 pixels; it
        // then shows with the same third entry selected, so both bars share the chosen order.
        ViewGroup fixedOrder = (ViewGroup) page(1).getView().findViewById(R.id.order_view_today_category);
        assertFalse(fixedOrder.isShown());
        list.scrollBy(0, 500);
        waitUntil(() -> fixedOrder.isShown());
        assertTrue(fixedOrder.getChildAt(2).isSelected());
    }

    @Test
    public void pullToRefreshAsksAgainAndStopsTheSpinner() throws Exception {
        startAndLoad();
        RecyclerView list = loadedList(0);
        // With the restarted server's data, the refreshed page is expected to settle at 4 goods
        // instead of 5.
        restartServerWith("1001\ttoday", "1001\t-");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) page(0).getView().findViewById(R.id.swipeToLoadLayout);
        pullToRefresh(swipe);
        waitUntil(() -> ((GoodsListAdapter) list.getAdapter()).getGoodsCount() == 4);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void serverDownShowsTheErrorViewAndReloadFillsTheTab() throws Exception {
        // With the server stopped before the build, the tab cannot load and shows its own error
        // view.
        stopServer();
        start();
        waitUntil(() -> today.linearErrorReload.isShown());
        startServer();
        // Reloading with the server back builds the pager with all four pages and hides the error
        // view.
        today.btnErrorReload.performClick();
        waitUntil(() -> today.getViewPager().getAdapter() != null);
        assertEquals(4, today.getViewPager().getAdapter().getCount());
        assertFalse(today.linearErrorReload.isShown());
    }

    @Test
    public void todaysNewErrorReloadRebuildsTheTab() throws Exception {
        startAndLoad();
        loadedList(0);
        Fragment before = page(0);
        stopServer();
        // Refreshing today's new page with the server stopped shows that page's own error view
        // rather than the tab's.
        pullToRefresh((SwipeRefreshLayout) before.getView().findViewById(R.id.swipeToLoadLayout));
        final View error = before.getView().findViewById(R.id.linear_error_reload);
        waitUntil(() -> error.isShown());

        startServer();
        // Reloading from the page's error view rebuilds the whole tab, so page 0 becomes a new
        // fragment that must load its goods again.
        error.findViewById(R.id.btn_error_reload).performClick();
        waitUntil(() -> page(0) != before && page(0).getView() != null);
        assertNotSame(before, page(0));
        loadedList(0);
    }

    @Test
    public void floatButtonCountsTheGoodsSeenAndToTopScrollsBack() throws Exception {
        startAndLoad();
        final RecyclerView list = loadedList(0);
        assertFalse(IndexTodayNewsFragment.getRelativeFloatBtn().isShown());
        // Scrolling 600 pixels shows the float counter. Its total is all 5 goods, and its current
        // number, derived from the rows scrolled past, must lie between 3 and 5.
        list.scrollBy(0, 600);
        waitUntil(() -> IndexTodayNewsFragment.getRelativeFloatBtn().isShown());
        assertEquals("5", IndexTodayNewsFragment.getTvFloatBtnNumTotal().getText().toString());
        int seen = Integer.parseInt(IndexTodayNewsFragment.getTvFloatBtnNumCurrent().getText().toString());
        assertTrue(seen > 2 && seen <= 5);

        // To-top scrolls the list back, and once the list is at its top the counter hides again.
        IndexTodayNewsFragment.getLinearFloatBtnToTop().performClick();
        waitUntil(() -> !list.canScrollVertically(-1));
        assertFalse(IndexTodayNewsFragment.getRelativeFloatBtn().isShown());
    }

    @Test
    public void aGoodsTapOpensItsLink() throws Exception {
        startAndLoad();
        RecyclerView list = loadedList(0);
        // Position 2 is the second goods, after the header at 0, and tapping it opens a view
        // intent for that goods' link.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent goods = nextStarted();
        assertEquals(Intent.ACTION_VIEW, goods.getAction());
        assertEquals("https://item.example.com/1002", goods.getDataString());
    }
}
