package com.selnotra.shoppingguide.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.record.BrowseRecordImpl;
import com.selnotra.shoppingguide.record.contract.BrowseRecord;

import java.util.List;

/**
 * What every goods list does, whichever view contract its page has: the first load shows the
 * loading view, a failure the error view whose button asks again, a refresh asks again and stops
 * the spinner; the float button shows "goods seen/total" once the list has left its top, and its
 * to-top part scrolls back; a tap on goods records it in the browse history and opens its link.
 * The views are read through the page's contract each time, as pages share the float button.
 */
public abstract class GoodsListPresenter implements GoodsListAdapter.Listener {
    /** Request codes of the list pages: a pull-to-refresh, and a first load. */
    public static final int REFRESH = 70001;
    public static final int FIRST_LOAD = 70002;

    protected GoodsListAdapter adapter;
    protected String order = "default";
    private final BrowseRecord browseRecord = new BrowseRecordImpl();

    protected abstract Activity activity();

    protected abstract RecyclerView list();

    protected abstract SwipeToLoadLayout swipe();

    /** The loading view, or null where the page has none. */
    protected abstract View loadingView();

    protected abstract View errorView();

    protected abstract RelativeLayout floatButton();

    protected abstract TextView currentText();

    protected abstract TextView totalText();

    protected abstract View toTopView();

    /** Asks the server for the list's goods in the order chosen. */
    protected abstract void request(ApiClient.Callback<List<GoodsNormalBean>> callback);

    /** The view shown when the list has no goods, or null where the page has none. */
    protected View emptyView() {
        return null;
    }

    protected void setUpList(GoodsListAdapter adapter) {
        this.adapter = adapter;
        RecyclerView list = list();
        if (list.getLayoutManager() instanceof GridLayoutManager) {
            adapter.spanExtrasFully((GridLayoutManager) list.getLayoutManager());
        }
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                showPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition());
            }
        });
        errorView().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    /** The error view's button. */
    protected void retry() {
        load(FIRST_LOAD);
    }

    protected void load(int code) {
        errorView().setVisibility(View.GONE);
        if (code != REFRESH && loadingView() != null) {
            loadingView().setVisibility(View.VISIBLE);
        }
        request(new ApiClient.Callback<List<GoodsNormalBean>>() {
            @Override
            public void onSuccess(List<GoodsNormalBean> goods) {
                if (stopLoading()) {
                    adapter.setGoods(goods);
                    if (emptyView() != null) {
                        emptyView().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {
                if (stopLoading()) {
                    errorView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** Ends the loading; false when the page's views are gone meanwhile. */
    private boolean stopLoading() {
        if (list() == null) {
            return false;
        }
        if (loadingView() != null) {
            loadingView().setVisibility(View.GONE);
        }
        swipe().setRefreshing(false);
        return true;
    }

    protected void reorder(String order) {
        this.order = order;
        load(FIRST_LOAD);
    }

    /** Shows the float button for the list's last visible item at the adapter position. */
    public void showPosition(int position) {
        if (adapter == null || !list().canScrollVertically(-1)) {
            floatButton().setVisibility(View.GONE);
            return;
        }
        currentText().setText(String.valueOf(adapter.goodsSeen(position)));
        totalText().setText(String.valueOf(adapter.getGoodsCount()));
        floatButton().setVisibility(View.VISIBLE);
        toTopView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list().scrollToPosition(0);
                floatButton().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBindExtra(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onGoodsClick(GoodsNormalBean goods) {
        browseRecord.addRecord(goods);
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(goods.getLink())));
    }
}
