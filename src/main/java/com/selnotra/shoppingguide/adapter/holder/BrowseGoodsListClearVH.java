/*
 * Shows or hides a footer row with a clear button under the browsed-goods list, and passes taps on
 * that button to a listener from the adapter. The constructor looks up the button and its
 * container by id, and bindClear then sets their state each time the row is bound.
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
import com.selnotra.shoppingguide.adapter.RecBrowseGoodsListAdapter;
import com.selnotra.shoppingguide.record.contract.BrowseRecord;
import com.selnotra.shoppingguide.record.BrowseRecordImpl;
import com.selnotra.shoppingguide.model.db.Foot_Goods_Local;

import java.util.List;

public class BrowseGoodsListClearVH extends RecyclerView.ViewHolder {

    private Context appContext;// 全局上下文对象
    private Activity activity;
    private BrowseRecord browseRecord;
    // 底部清空按钮
    private Button clearButton;
    // 底部清空父容器
    private LinearLayout clearLayout;


    /**
     * 初始化 ClearVH
     */
    public BrowseGoodsListClearVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // 初始化上下文对象
        appContext = activity.getApplicationContext();
        this.activity = activity;
        // 初始化接口对象
        browseRecord = new BrowseRecordImpl();

        // These are plain findViewById lookups rather than @Bind fields. A layout without either
        // id leaves the field null, and bindClear then fails.
        clearButton = (Button) itemView.findViewById(R.id.item_browse_btn_clear_failure);
        clearLayout = (LinearLayout) itemView.findViewById(R.id.item_browse_linear_clear_failure);
    }

    /**
     * 清空按钮
     */
    public void bindClear(List<Foot_Goods_Local> list, RecBrowseGoodsListAdapter.OnClearClickListener listener) {
        // An empty list hides the whole row. The click listener is set only in the other branch,
        // so a listener from an earlier bind stays attached while the row is gone. A null list
        // throws here.
        if (list.size() == 0) {
            clearLayout.setVisibility(View.GONE);
        } else {
            clearLayout.setVisibility(View.VISIBLE);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows later moves. It is RecyclerView.NO_POSITION (-1) if the holder has
                    // left the adapter.
                    listener.onItemClick(v, BrowseGoodsListClearVH.this.getAdapterPosition());
                }
            });
        }

    }

}
