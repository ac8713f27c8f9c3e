/*
 * Declares a second category-list header holder with no view fields. It also acts as a
 * View.OnClickListener and has a protected constructor.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CategoryListHeader2VH extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /**
     * CategoryListHeader2VH 初始化
     */
    protected CategoryListHeader2VH() {
        super(null);
    }


    /**
     * 头部点击监听
     */
    @Override
    public void onClick(View v) {

    }
}
