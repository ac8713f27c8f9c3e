/*
 * Shows newly arrived goods as a two-column grid with pull-to-refresh, loading only when the
 * fragment is both visible and initialized. The presenter is built with this fragment and reads
 * views through the RecyclerViews getters. The float-button getters call static methods on
 * IndexTodayNewsFragment, so every instance of this fragment gets the same float-button views.
 * Refresh and clearState also call static methods on IndexTodayNewsFragment before or instead of
 * the presenter. Three flags follow the visibility life cycle and are written to StatLogger at
 * each change.
 */
package com.selnotra.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.selnotra.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.selnotra.shoppingguide.ui.fragment.view.RecyclerViews;
import com.selnotra.shoppingguide.util.SpaceItemDecoration;
import com.selnotra.shoppingguide.util.log.StatLogger;

/**
 * 今日新品页 Fragment
 */
public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener,
        OnRefreshListener, RecyclerViews {

    /**
     * Set true on each accepted loadData and written to the stat log.
     */
    private boolean isOtherBuyTimerStart = false;
    private GridLayoutManager layoutManager;
    private NewsArrivalPresenter presenter;
    /**
     * True after onVisible or loadData, false after onInvisible; it is written to the stat log at
     * each change.
     */
    private boolean isShowTop = false;
    /**
     * Set true on each accepted loadData.
     */
    private boolean isDataRequested = false;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Stores tabName under the key "tag"; parentFragment is accepted but neither stored nor used.
     */
    public static TodayNewsArrivalFragment newInstance(String tabName, BaseFragment parentFragment) {
        Bundle args = new Bundle();
        args.putString("tag", tabName);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        // The flags are logged before they change, so the log shows the state this fragment had
        // while visible.
        StatLogger.log("page_status--->onInvisible" + "\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStart);
        super.onInvisible();
        isShowTop = false;
        // The stats call runs only when the base class has set lazyLoaded.
        if (lazyLoaded) {
            com.xckj.stat.sdk.b.g.d();
        }
    }

    @Override
    protected void loadData() {
        // initData sets initialized and calls this itself, so a fragment already visible when its
        // views are ready loads at once.
        if (userVisible && initialized) {
            presenter.updateFloatButton(1);
            // These three flags are set on every accepted call, including later visits that fetch
            // nothing.
            isOtherBuyTimerStart = true;
            isDataRequested = true;
            isShowTop = true;
            // The first load builds the list and fetches news. Later visits keep the data and only
            // resync the float button from layoutManager.findLastVisibleItemPosition().
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.initRecyclerView();
                presenter.requestNewsList();
            } else {
                presenter.updateFloatButton(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        // Two spans, with a spacing decoration whose arguments are 10001 and 8.
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // Must be set before loadData, or the guard there rejects the first load.
        initialized = true;
        loadData();
        // The refresh listener is registered only after the first loadData returns.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // Created in initViews; loadData and onRefresh dereference it, so this must run before
        // either.
        presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getTopBar() {
        // These getters call static methods on IndexTodayNewsFragment, so every instance of this
        // fragment gets the same float-button views.
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLayoutContainer() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTitleView() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getCountView() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View getEmptyView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void clearState() {
        // The presenter's clearState request is passed straight to
        // IndexTodayNewsFragment.refreshAll().
        IndexTodayNewsFragment.refreshAll();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the base class keeps it as rootView, and no
        // argument is read here.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onRefresh() {
        // The parent's static refreshData runs first, then the same news request the first load
        // makes is sent again.
        IndexTodayNewsFragment.refreshData();
        presenter.requestNewsList();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        StatLogger.log("page_status--->onVisible" + "\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStart);
        isShowTop = true;
        // The page name has a fixed suffix, giving "TodayNewsArrivalFragment_cid=shangxin"
        // whatever the arguments were.
        com.xckj.stat.sdk.b.g.b(getClass().getSimpleName() + "_cid=shangxin");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls all bound fields, so later callbacks must not touch them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Apart from logging the flags, onResume and onPause only pass through to super.
        StatLogger.log("page_status--->onResume" + "\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStart);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logged after super, so the flags show their state at pause.
        StatLogger.log("page_status--->onPause" + "\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStart);
    }
}
