/*
 * Runs one rush-buy session's goods list on top of GoodsListPresenter. init builds a linear
 * adapter, loadGoodsList and updatePosition pass to the base load and showPosition, and request
 * asks ApiClient.goods for "rush" goods keyed by the session tab's title. The other overrides map
 * TabListViews widgets onto the base class's hooks, including emptyView.
 */
package com.selnotra.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.presenter.GoodsListPresenter;
import com.selnotra.shoppingguide.presenter.fragment.contract.RushBuyGoodsListPresenter;
import com.selnotra.shoppingguide.ui.fragment.view.TabListViews;

import java.util.List;

/**
 * A rush-buy session: its goods in a linear list, or the empty view when it has none.
 */
public class RushBuyGoodsListPresenterImpl extends GoodsListPresenter implements RushBuyGoodsListPresenter {
    private final TabListViews views;

    public RushBuyGoodsListPresenterImpl(TabListViews views) {
        this.views = views;
    }

    @Override
    public void init() {
        // A linear layout with no extra item types. No order view is wired, so this class never
        // calls reorder.
        setUpList(new GoodsListAdapter(views.getHostActivity(), GoodsListAdapter.TYPE_LINEAR_GOODS,
                new int[0], new int[0], this));
    }

    @Override
    public void loadGoodsList(int requestCode) {
        load(requestCode);
    }

    @Override
    public void updatePosition(int position) {
        showPosition(position);
    }

    @Override
    protected void request(ApiClient.Callback<List<GoodsNormalBean>> callback) {
        // The session tab's title is the key, sent with the order field as the base class holds
        // it.
        ApiClient.goods(views.getHostActivity(), "rush", views.getTabItem().getTitle(), order, callback);
    }

    @Override
    protected View emptyView() {
        // Of the presenters shown, only this one overrides emptyView; the base class gets the top
        // bar for it.
        return views.getTopBar();
    }

    @Override
    protected Activity activity() {
        return views.getHostActivity();
    }

    @Override
    protected RecyclerView list() {
        return views.getRecyclerView();
    }

    @Override
    protected SwipeToLoadLayout swipe() {
        return views.getSwipeLayout();
    }

    @Override
    protected View loadingView() {
        return views.getEmptyView();
    }

    @Override
    protected View errorView() {
        return views.getSortBar();
    }

    @Override
    protected RelativeLayout floatButton() {
        return views.getFilterBar();
    }

    @Override
    protected TextView currentText() {
        return views.getTitleView();
    }

    @Override
    protected TextView totalText() {
        return views.getCountView();
    }

    @Override
    protected View toTopView() {
        return views.getFooterLayout();
    }
}
