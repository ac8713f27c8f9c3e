/*
 * Drives the today's-new page on top of the shared goods-list behaviour. It builds a grid adapter
 * with one banner header and one footer, passes that adapter to YesterdayPresenter, and loads by
 * fetching the news banners before today's goods. The page has no loading view, uses its footer
 * layout as the error view and its top bar as the float button.
 */
package com.selnotra.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.adapter.holder.XbtjFooterVH;
import com.selnotra.shoppingguide.adapter.holder.XbtjHeaderVH;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.model.TodayNewBannerBean;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.presenter.GoodsListPresenter;
import com.selnotra.shoppingguide.presenter.apresenter.YesterdayPresenter;
import com.selnotra.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.selnotra.shoppingguide.ui.fragment.view.RecyclerViews;

import java.util.ArrayList;
import java.util.List;

/**
 * The today's-new page: the news banner, today's new goods and a footer whose button appends
 * yesterday's. Its error view's reload rebuilds the whole today tab.
 */
public class NewsArrivalPresenterImpl extends GoodsListPresenter implements NewsArrivalPresenter {
    private final RecyclerViews views;
    /**
     * The header binds from this list, and request refills it in place before asking for goods, so
     * the rebind after setGoods shows the new images.
     */
    private final List<String> bannerImages = new ArrayList<>();

    public NewsArrivalPresenterImpl(RecyclerViews views) {
        this.views = views;
    }

    @Override
    public void initRecyclerView() {
        // With 20 goods the adapter has 22 items: the header at 0, goods at 1 to 20 and the footer
        // at 21.
        setUpList(new GoodsListAdapter(views.getHostActivity(), GoodsListAdapter.TYPE_GRID_GOODS,
                new int[]{GoodsListAdapter.TYPE_XBTJ_HEADER}, new int[]{GoodsListAdapter.TYPE_XBTJ_FOOTER}, this));
        // Must come after setUpList, which is what sets the adapter field; before that it is null.
        YesterdayPresenter.attach(views.getHostActivity(), adapter);
    }

    @Override
    public void requestNewsList() {
        load(FIRST_LOAD);
    }

    @Override
    public void updateFloatButton(int position) {
        showPosition(position);
    }

    @Override
    protected void retry() {
        // Takes the place of the base class's load(FIRST_LOAD) for the error view's button.
        views.clearState();
    }

    @Override
    public void onBindExtra(RecyclerView.ViewHolder holder) {
        if (holder instanceof XbtjHeaderVH) {
            ((XbtjHeaderVH) holder).bindImages(bannerImages);
        } else {
            ((XbtjFooterVH) holder).bindLoadListener();
            // Hidden once goods have been appended; setGoods clears that flag, so after a refresh
            // the layout shows again.
            XbtjFooterVH.yesterdayLayout.setVisibility(adapter.hasAppended() ? View.GONE : View.VISIBLE);
        }
    }

    /** The banners first, then today's goods. */
    @Override
    protected void request(final ApiClient.Callback<List<GoodsNormalBean>> callback) {
        final Activity activity = views.getHostActivity();
        // If the banners fail, today's goods are never asked for and the whole load fails.
        ApiClient.banners(activity, "news", TodayNewBannerBean::new, new ApiClient.Callback<List<TodayNewBannerBean>>() {
            @Override
            public void onSuccess(List<TodayNewBannerBean> banners) {
                bannerImages.clear();
                for (TodayNewBannerBean banner : banners) {
                    bannerImages.add(banner.getImage());
                }
                // The order is the base class's field, which reorder sets.
                ApiClient.goods(activity, "today", "", order, callback);
            }

            @Override
            public void onFailure(Exception error) {
                callback.onFailure(error);
            }
        });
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
        // With no loading view, a first load shows nothing until the answer comes.
        return null;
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
