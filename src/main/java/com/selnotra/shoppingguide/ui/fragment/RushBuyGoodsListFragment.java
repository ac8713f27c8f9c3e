/*
 * Shows the goods of one tab as a vertical list that can be pulled to refresh, while a presenter
 * loads the data and fills the views this class exposes. The tab's TabIndicator arrives through
 * the arguments and is read back when the layout is inflated. Its title names the page in the stat
 * call made when the page becomes visible. Views are bound after the base class creates the view,
 * initViews builds the presenter, and initData sets up the list and starts the first load.
 */
package com.selnotra.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.selnotra.shoppingguide.presenter.fragment.RushBuyGoodsListPresenterImpl;
import com.selnotra.shoppingguide.presenter.fragment.contract.RushBuyGoodsListPresenter;
import com.selnotra.shoppingguide.ui.activity.DdqActivity;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.fragment.view.TabListViews;
import com.selnotra.shoppingguide.ui.widget.BetterRecyclerView;
import com.selnotra.shoppingguide.ui.widget.tablayout.TabIndicator;
import com.selnotra.shoppingguide.util.SpaceItemDecoration;
import com.selnotra.shoppingguide.util.log.StatLogger;
import com.xckj.stat.sdk.b.g;

/**
 * 抢购商品列表
 */
public class RushBuyGoodsListFragment extends BaseFragment implements
        com.aspsine.swipetoloadlayout.OnRefreshListener, com.bigkoo.convenientbanner.listener.a_2,
        TabListViews {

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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    private RushBuyGoodsListPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts as an empty TabIndicator so the field has a value before inflateLayout replaces it
     * with the one from the arguments.
     */
    private TabIndicator indicator = new TabIndicator();
    private int pageIndex = 0;
    /**
     * Static, so all instances share it, and whichever instance resumed or paused last decides its
     * value.
     */
    public static int activeFlag = 0;   //0 表示前台, 1 表示已暂停

    /**
     * The indicator is stored as a Serializable under the key indicator, which is the key
     * inflateLayout reads.
     */
    public static RushBuyGoodsListFragment newInstance(TabIndicator indicator) {
        Bundle args = new Bundle();
        args.putSerializable("indicator", indicator);
        RushBuyGoodsListFragment fragment = new RushBuyGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The stat name joins the class name and the tab title; for a tab titled Hot it is
        // RushBuyGoodsListFragment_Hot.
        com.xckj.stat.sdk.b.g.b(getClass().getSimpleName()+"_"+indicator.getTitle());
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // g.d is called only once the base class has set lazyLoaded, so hiding a page that never
        // loaded skips it.
        if(lazyLoaded){
            g.d();
        }
    }

    @Override
    protected void loadData() {
        // Logs the visibility on every call, even when nothing loads. Loading needs both
        // userVisible and initialized, which initData sets. The presenter gets position 1, then
        // either a first load with code 70004 when there is no adapter and the activity is
        // attached, or the list's last visible position, such as 7 when rows 0 to 7 are on screen.
        StatLogger.log("isVisible-->" + userVisible);
        if (userVisible && initialized) {
            presenter.updatePosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.init();
                    presenter.loadGoodsList(70004);
                }
            } else {
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Vertical and not reversed. It must be in place before loadData, whose else-branch
        // queries it, and initialized is set just before that call so the guard can pass.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 0));
        initialized = true;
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
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // Reads the indicator that newInstance saved; a fragment created any other way has no
        // arguments to read here.
        indicator = (TabIndicator) getArguments().getSerializable("indicator");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        presenter = new RushBuyGoodsListPresenterImpl(this);
    }

    @Override
    public void onRefresh() {
        // A refresh asks for a load with code 70001, not the 70004 used for the first load.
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
    public TabIndicator getTabItem() {
        return indicator;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getTopBar() {
        // The top bar given to the presenter is this layout's empty-state container, while the
        // next five getters return views held statically by DdqActivity, which all tabs share.
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFilterBar() {
        return DdqActivity.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return DdqActivity.getFloatNumLayout();
    }

    @Override
    public TextView getTitleView() {
        return DdqActivity.getCurrentNumText();
    }

    @Override
    public TextView getCountView() {
        return DdqActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return DdqActivity.getToTopLayout();
    }

    @Override
    public LinearLayout getSortBar() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getEmptyView() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set to 0 here and to 1 in onPause, so the shared flag follows the latest transition of
        // any instance.
        activeFlag = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        activeFlag = 1;
    }


}
