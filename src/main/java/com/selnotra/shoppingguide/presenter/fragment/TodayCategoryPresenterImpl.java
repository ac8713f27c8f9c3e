/*
 * Runs a category page whose list holds two header items ahead of the goods grid: a picture, then
 * an in-list order view at position 1. One listener serves both the in-list order view and the
 * page's fixed one; it syncs the fixed view and reloads through reorder. A scroll listener shows
 * the fixed view only once the in-list one has scrolled past. request fetches the category list
 * once to find the header picture and keeps it in headerImage, then asks for the goods by the
 * page's category id and the inherited order.
 */
package com.selnotra.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.selnotra.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.selnotra.shoppingguide.model.CategoryBean;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.presenter.GoodsListPresenter;
import com.selnotra.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.selnotra.shoppingguide.ui.fragment.view.OrderedGridViews;
import com.selnotra.shoppingguide.ui.widget.GoodsListOrderByView;

import java.util.List;

/**
 * A category page: the category's header picture, an order view in the list and the goods. The
 * page's fixed order view shows once the list's order view has scrolled away; an order chosen in
 * either reloads the goods in that order.
 */
public class TodayCategoryPresenterImpl extends GoodsListPresenter implements TodayCategoryPresenter {
    /** The adapter position of the order view in the list, after the header picture. */
    private static final int ORDER_HEADER = 1;

    private final OrderedGridViews views;
    /**
     * null until the categories have been fetched, "" when they were fetched with no match for
     * this page's id, otherwise the picture's address.
     */
    private String headerImage;
    /**
     * It first sets the fixed view's order, so a choice made in the in-list view shows in both,
     * then reloads through reorder.
     */
    private final GoodsListOrderByView.OnOrderChangeListener orderListener = new GoodsListOrderByView.OnOrderChangeListener() {
        @Override
        public void onOrderChange(String order) {
            views.getOrderByView().setOrder(order);
            reorder(order);
        }
    };

    public TodayCategoryPresenterImpl(OrderedGridViews views) {
        this.views = views;
    }

    @Override
    public void initRecyclerView() {
        // The first array lists the two header item types, the picture and the in-list order view.
        setUpList(new GoodsListAdapter(views.getHostActivity(), GoodsListAdapter.TYPE_GRID_GOODS,
                new int[]{GoodsListAdapter.TYPE_CATEGORY_HEADER1, GoodsListAdapter.TYPE_CATEGORY_HEADER2}, new int[0], this));
        views.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast needs a GridLayoutManager. With first at 2, both headers are above the
                // top and the fixed view shows; at 0 or 1 it hides.
                int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                views.getOrderByView().setVisibility(first > ORDER_HEADER ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initOrderView() {
        // This is the same listener object the in-list view gets in onBindExtra.
        views.getOrderByView().setOnOrderChangeListener(orderListener);
    }

    @Override
    public void requestGoodsList(int requestCode) {
        load(requestCode);
    }

    @Override
    public void updateFloatButton(int position) {
        showPosition(position);
    }

    @Override
    public void onBindExtra(RecyclerView.ViewHolder holder) {
        // Any holder other than the picture header is cast as the order header, so only these two
        // kinds may come here.
        if (holder instanceof TodayCategoryListHeader1VH) {
            ((TodayCategoryListHeader1VH) holder).bindImage(headerImage);
        } else {
            TodayCategoryListHeader2VH orderHeader = (TodayCategoryListHeader2VH) holder;
            // A rebound header takes the current order and the shared listener, so it shows the
            // latest choice after scrolling back.
            orderHeader.showOrderView();
            orderHeader.orderView.setOrder(order);
            orderHeader.orderView.setOnOrderChangeListener(orderListener);
        }
    }

    /** The category's header picture comes with the categories, asked for once. */
    @Override
    protected void request(final ApiClient.Callback<List<GoodsNormalBean>> callback) {
        final Activity activity = views.getHostActivity();
        final String cid = views.getSortKey();
        // Once headerImage is set, even to "", the categories are not asked for again.
        if (headerImage != null) {
            ApiClient.goods(activity, "category", cid, order, callback);
            return;
        }
        ApiClient.categories(activity, new ApiClient.Callback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categories) {
                // Set before the loop, so a category list without this id still counts as fetched;
                // with repeated ids, the last match wins.
                headerImage = "";
                for (CategoryBean category : categories) {
                    if (category.getId().equals(cid)) {
                        headerImage = category.getImage();
                    }
                }
                ApiClient.goods(activity, "category", cid, order, callback);
            }

            @Override
            public void onFailure(Exception error) {
                // headerImage stays null after a failure, so the next request asks for the
                // categories again.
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
