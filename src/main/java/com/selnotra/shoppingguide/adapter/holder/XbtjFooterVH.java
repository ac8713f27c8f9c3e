/*
 * Footer row whose button calls YesterdayPresenter.loadYesterday. The constructor stretches the
 * row to the list's full width and stores its layout and button in static fields. bindLoadListener
 * then attaches the click handler to that stored button.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.presenter.apresenter.YesterdayPresenter;

/**
 * @ Xbtj - Footer - View
 */

public class XbtjFooterVH extends RecyclerView.ViewHolder {

    /**
     * Static, so each construction overwrites them; they point at the views of the most recently
     * created footer and are reachable without a holder instance.
     */
    public static LinearLayout yesterdayLayout;
    public static Button loadYesterdayButton;
    private Context context;
    private Activity activity;

    public XbtjFooterVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
        (itemView).setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        yesterdayLayout = (LinearLayout) itemView.findViewById(R.id.item_xbtj_linear_yesterday);
        loadYesterdayButton = (Button) itemView.findViewById(R.id.item_xbtj_btn_load_yesterday);
    }

    /**
     * Uses the static button, so it wires the latest footer's button, which is this holder's only
     * if no other footer was created since.
     */
    public void bindLoadListener() {
        loadYesterdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加载昨日
                YesterdayPresenter.loadYesterday();
            }
        });
    }
}
