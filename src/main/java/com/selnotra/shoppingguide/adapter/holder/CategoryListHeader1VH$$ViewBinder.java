/*
 * Connects the single image field toCategoryDesc of CategoryListHeader1VH to the view
 * image_category_list_header1, and clears it on unbind.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;

public class CategoryListHeader1VH$$ViewBinder<T extends CategoryListHeader1VH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field and id names differ, so the quoted error text names the field rather than the
        // id.
        target.toCategoryDesc = finder.castView((View) finder.findRequiredView(source, R.id.image_category_list_header1, "field 'toCategoryDesc'"), R.id.image_category_list_header1, "field 'toCategoryDesc'");
    }

    @Override
    public void unbind(T target) {
        target.toCategoryDesc = null;
    }
}
