/*
 * Declares a header holder for the category list with one image field bound by id through its
 * binder. The protected constructor lets only this package or subclasses create it.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app722787.R;

public class CategoryListHeader1VH extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    // 跳转分类说明的图片
    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    /**
     * CategoryListHeader1VH 初始化
     */
    protected CategoryListHeader1VH() {
        super(null);
    }


    /**
     * 头部点击监听
     */
    @Override
    public void onClick(View v) {

    }

}
