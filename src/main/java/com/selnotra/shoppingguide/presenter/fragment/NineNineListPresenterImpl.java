/*
 * Drives a 9.9 goods grid on top of GoodsListPresenter. init builds a grid adapter and routes the
 * order view's choices to the base class's reorder. loadGoodsList and updatePosition pass straight
 * to load and showPosition. request asks ApiClient.goods for the "nine" list by the page's sort
 * key and the inherited order, and the other overrides hand GoodsGridViews' widgets to the base
 * class's hooks.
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
import com.selnotra.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.selnotra.shoppingguide.ui.fragment.view.GoodsGridViews;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;

import java.util.List;

/**
 * A 9.9 page: the goods of its tag in a grid, in the order its order view chooses.
 */
public class NineNineListPresenterImpl extends GoodsListPresenter implements NineNineListPresenter {
    private final GoodsGridViews views;

    public NineNineListPresenterImpl(GoodsGridViews views) {
        this.views = views;
    }

    @Override
    public void init() {
        // Both type arrays are empty, so the adapter gets no extra item types; the category page
        // passes its two header types in the first one.
        setUpList(new GoodsListAdapter(views.getHostActivity(), GoodsListAdapter.TYPE_GRID_GOODS,
                new int[0], new int[0], this));
        views.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(String order) {
                // Only the base class's reorder sees the choice; this class keeps no order of its
                // own, and request reads the inherited field.
                reorder(order);
            }
        });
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
        // Each ask is keyed by "nine", the page's sort key and the inherited order; the base
        // class's callback gets the goods or the error.
        ApiClient.goods(views.getHostActivity(), "nine", views.getSortKey(), order, callback);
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
        return views.getSortBar();
    }

    @Override
    protected View errorView() {
        return views.getFooterLayout();
    }

    @Override
    protected RelativeLayout floatButton() {
        return views.getTopBar();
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
        return views.getHeaderLayout();
    }
}
