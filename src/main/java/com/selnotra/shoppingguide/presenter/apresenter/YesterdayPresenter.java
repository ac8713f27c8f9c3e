/*
 * Appends yesterday's new goods to an adapter held in static fields, so attach must run before
 * loadYesterday. On success the goods go to the end of the list and the footer's yesterday layout
 * is hidden; on failure a toast shows.
 */
package com.selnotra.shoppingguide.presenter.apresenter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.GoodsListAdapter;
import com.selnotra.shoppingguide.adapter.holder.XbtjFooterVH;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.network.ApiClient;

import java.util.List;

/**
 * Yesterday's new goods, appended to the today's-new list that was attached last.
 */
public class YesterdayPresenter {
    private static Activity activity;
    private static GoodsListAdapter newsList;

    public static void attach(Activity host, GoodsListAdapter list) {
        activity = host;
        newsList = list;
    }

    public static void loadYesterday() {
        // Copies the statics when the call is made, so the answer goes to the list attached when
        // the request began, even if attach runs again meanwhile.
        final Activity host = activity;
        final GoodsListAdapter list = newsList;
        // The yesterday list is asked with an empty key and the default order, whatever order the
        // page has chosen.
        ApiClient.goods(host, "yesterday", "", "default", new ApiClient.Callback<List<GoodsNormalBean>>() {
            @Override
            public void onSuccess(List<GoodsNormalBean> goods) {
                list.addGoods(goods);
                XbtjFooterVH.yesterdayLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception error) {
                Toast.makeText(host, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
