/*
 * Shows one category of goods as a two-column grid with pull-to-refresh and a sort bar, fetching
 * only once the fragment is both visible and initialized. The category id comes in through the
 * arguments and is kept in cid. The presenter is built with this fragment and pulls every view it
 * needs through the OrderedGridViews getters. The float-button views come from a separate
 * IndexTodayNewsFragment instance. initViews must create the presenter before initData calls
 * loadData, and ButterKnife must bind the fields in onCreateView before initData uses them.
 */
package com.selnotra.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selnotra.shoppingguide.presenter.fragment.TodayCategoryPresenterImpl;
import com.selnotra.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.selnotra.shoppingguide.ui.fragment.view.OrderedGridViews;
import com.selnotra.shoppingguide.ui.widget.BetterRecyclerView;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;
import com.selnotra.shoppingguide.util.SpaceItemDecoration;

/**
 * 今天更新分类页 Fragment
 */

public class TodayCategoryFragment extends BaseFragment implements
        OnRefreshListener,
        com.bigkoo.convenientbanner.listener.a_2,
        OrderedGridViews {

    /**
     * Created in initData with two spans; loadData reads its last visible position on later
     * visits.
     */
    private GridLayoutManager layoutManager;
    /**
     * Created in initViews; loadData and onRefresh dereference it, so initViews must have run
     * before either.
     */
    private TodayCategoryPresenter presenter;
    /**
     * A new instance owned by this fragment; the float-button getters below all read their views
     * from it.
     */
    IndexTodayNewsFragment newsFragment = new IndexTodayNewsFragment();
    /**
     * Stays "" unless inflateLayout finds a non-empty "cid" argument; it is returned as the sort
     * key and appended to the stat page name.
     */
    private String cid = "";

    /**
     * These fields are package-private so the generated ViewBinder can assign and null them.
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Only cid is stored, under the key "cid"; tabName is accepted but not put into the bundle.
     */
    public static TodayCategoryFragment newInstance(String tabName, String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The stats call runs only when the base class has set lazyLoaded.
        if (lazyLoaded) {
            com.xckj.stat.sdk.b.g.d();
        }
    }

    @Override
    protected void loadData() {
        // initData sets initialized and calls this itself, so a fragment that is already visible
        // when its views are ready loads at once.
        if (userVisible && initialized) {
            // Sets the float button for position 1 first; on a later visit the else branch
            // overwrites it with the real position.
            presenter.updateFloatButton(1);
            // A null adapter marks the first load: build the list and the sort bar, then fetch
            // with request code 70002. Later visits keep the loaded data and only resync the float
            // button from layoutManager.findLastVisibleItemPosition().
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initRecyclerView();
                presenter.initOrderView();
                presenter.requestGoodsList(70002);
            } else {
                presenter.updateFloatButton(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        // The grid uses two spans, with a spacing decoration whose arguments are 10003 and 8.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        // Registered before the first load, so a pull gesture always reaches onRefresh and
        // requests code 70001.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Must be set before calling loadData, or the guard there rejects this first load.
        initialized = true;
        loadData();
    }

    @Override
    public void initViews() {
        presenter = new TodayCategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity field kept by the base class.
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    /**
     * Passes the category id on as the sort key, for example "" when no cid argument was given.
     */
    @Override
    public String getSortKey() {
        return cid;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Each float-button getter below hands back a view owned by newsFragment rather than one from
     * this layout.
     */
    @Override
    public RelativeLayout getTopBar() {
        return newsFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFilterBar() {
        return newsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTitleView() {
        return newsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getCountView() {
        return newsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return newsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first; binding then fills the @Bind fields, which stay
        // null until it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(int position) {

    }

    @Override
    public LinearLayout getFooterLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getSortBar() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public View getEmptyView() {
        // The presenter's empty view is newsFragment's cut-line view.
        return newsFragment.getViewCutLine();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the base class keeps it as rootView.
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // Assumes the fragment was created by newInstance; otherwise getArguments() returns null
        // and this line throws.
        String tabName = getArguments().getString("cid");
        if (!TextUtils.isEmpty(tabName)) {
            cid = tabName;
        }

        // Logs the resolved cid, which is "" when the argument was missing or empty.
        Log.e("tabName------------>>>", "cid" + cid);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests code 70001, where the first load in loadData uses 70002.
        presenter.requestGoodsList(70001);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Tags the stat page with the category, for example "TodayCategoryFragment_cid=12" when
        // cid is "12".
        com.xckj.stat.sdk.b.g.b(getClass().getSimpleName() + "_cid=" + cid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so no view callback may touch them
        // afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        // onResume and onPause only pass through to the base class.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
