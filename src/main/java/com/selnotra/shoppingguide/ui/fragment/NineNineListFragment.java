/*
 * Shows one category of goods as a two-column grid that can be pulled to refresh, while a
 * presenter does the loading through the views this class hands out. The category tag comes in
 * through the fragment arguments and is read when the layout is inflated. It then serves as the
 * presenter's sort key and is added to each stat log line. Views are bound after the base class
 * creates the view, initViews builds the presenter, and initData sets up the grid and asks for the
 * first load.
 */
package com.selnotra.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.selnotra.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.selnotra.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.selnotra.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.selnotra.shoppingguide.ui.fragment.view.GoodsGridViews;
import com.selnotra.shoppingguide.ui.widget.BetterRecyclerView;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;
import com.selnotra.shoppingguide.util.SpaceItemDecoration;
import com.selnotra.shoppingguide.util.log.StatLogger;

public class NineNineListFragment extends BaseChildFragment implements
        com.aspsine.swipetoloadlayout.OnRefreshListener, com.bigkoo.convenientbanner.listener.a_2,
        GoodsGridViews {
    private static String TAG = NineNineListFragment.class.getSimpleName();

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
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
    @Bind(R.id.order_view_nine_nine_list)
    GoodsListOrderByView orderView;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    private NineNineListPresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * Stays the empty string unless newInstance was given a non-empty tag, so it is never null.
     */
    private String categoryTag = "";    //分类 tag

    public static void noOp() {
    }

    /**
     * The tag is stored under the key category_tag, which inflateLayout reads back; a null or
     * empty tag leaves categoryTag as "".
     */
    public static NineNineListFragment newInstance(String categoryTag) {
        Bundle args = new Bundle();
        args.putString("category_tag", categoryTag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        StatLogger.log("STAT_LOG_TAG-isVisible->" + IndexNineNineFragment.tabActive);
        StatLogger.log("STAT_LOG_TAG-onVisible->" + categoryTag);
        // Runs after the base visibility handling; for a page created with the tag shoes, the name
        // passed is NineNineListFragment_categoryTag=shoes.
        com.xckj.stat.sdk.b.g.b(TAG + "_categoryTag=" + categoryTag);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end logging and the g.d call run only after the base class has set dataLoaded, so a
        // page hidden before it loads records nothing here.
        if (dataLoaded) {
            StatLogger.log("STAT_LOG_TAG-END-isVisible>" + IndexNineNineFragment.tabActive);
            StatLogger.log("STAT_LOG_TAG-onInvisible->" + categoryTag);
            com.xckj.stat.sdk.b.g.d();
        }
    }

    @Override
    protected void loadData() {
        // Does nothing unless the page is visible to the user and initData has set pendingLoad.
        // The presenter is first given position 1. With no adapter yet and an attached activity, a
        // load starts with code 70002. Otherwise position 1 is replaced by the grid's last visible
        // item, so with items 0 to 13 on screen the presenter ends with 13.
        if (userVisible && pendingLoad) {
            StatLogger.log("STAT_LOG_TAG-->" + categoryTag);
            presenter.updatePosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.init();
                    presenter.loadGoodsList(70002);
                }
            } else {
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }


    @Override
    protected void initData() {
        // The layout manager is attached before loadData because its else-branch reads the last
        // visible position from it. pendingLoad is set just before the call so the guard can pass,
        // and the refresh listener is registered only after the first load has been requested.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        pendingLoad = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // Arguments exist only when the fragment was made by newInstance; TextUtils.isEmpty treats
        // a null tag and an empty tag alike and keeps the default.
        String title = getArguments().getString("category_tag");
        if (!TextUtils.isEmpty(title)) {
            categoryTag = title;
        }
    }

    @Override
    public void initViews() {
        presenter = new NineNineListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root returned by the base class, so every @Bind field is null until
        // this line runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always asks for a load with code 70001, whatever the grid currently
        // holds.
        presenter.loadGoodsList(70001);
    }

    @Override
    public void a(int position) {

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }


    @Override
    public String getSortKey() {
        return categoryTag;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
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
     * This getter and the four after it return views held statically by IndexNineNineFragment, so
     * every category page shares the same top, filter, title, count and header views.
     */
    @Override
    public RelativeLayout getTopBar() {
        return IndexNineNineFragment.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFilterBar() {
        return IndexNineNineFragment.getFloatNumLayout();
    }

    @Override
    public TextView getTitleView() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getCountView() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return IndexNineNineFragment.getToTopLayout();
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
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view after the base teardown, so these fields are null until the next
        // onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle log includes the category tag, so messages from different pages can be
        // told apart.
        StatLogger.log("STAT_LOG_TAG-onStart->" + categoryTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatLogger.log("STAT_LOG_TAG-onResume->" + categoryTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatLogger.log("STAT_LOG_TAG-onPause->" + categoryTag);
    }
}
