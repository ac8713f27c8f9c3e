/*
 * Connects the six view fields of CategoryListVH to the views of a goods card, and resets them on
 * unbind. CategoryListVH's constructor reaches this class through ButterKnife.bind, by the
 * holder's name plus the $$ViewBinder suffix.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;

/**
 * T is bounded by CategoryListVH, whose fields are package-private, so this class in the same
 * package can assign them directly.
 */
public class CategoryListVH$$ViewBinder<T extends CategoryListVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, with the quoted field text in its message, if the card layout
        // lacks the id. castView then converts the view to the field's type and throws if the view
        // is of another class.
        target.item_normal_recycler_image_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_image_goods_pic, "field 'item_normal_recycler_image_goods_pic'"), R.id.item_normal_recycler_image_goods_pic, "field 'item_normal_recycler_image_goods_pic'");
        target.item_normal_recycler_tv_goods_coupon = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_coupon, "field 'item_normal_recycler_tv_goods_coupon'"), R.id.item_normal_recycler_tv_goods_coupon, "field 'item_normal_recycler_tv_goods_coupon'");
        // The flag container is required too, so a layout without it fails binding, even though
        // bindData only toggles its visibility.
        target.item_normal_recycler_linear_new_flag = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_linear_new_flag, "field 'item_normal_recycler_linear_new_flag'"), R.id.item_normal_recycler_linear_new_flag, "field 'item_normal_recycler_linear_new_flag'");
        target.item_normal_recycler_tv_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_name, "field 'item_normal_recycler_tv_goods_name'"), R.id.item_normal_recycler_tv_goods_name, "field 'item_normal_recycler_tv_goods_name'");
        target.item_normal_recycler_tv_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'"), R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'");
        target.item_normal_recycler_tv_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_sale_num, "field 'item_normal_recycler_tv_sale_num'"), R.id.item_normal_recycler_tv_sale_num, "field 'item_normal_recycler_tv_sale_num'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all six fields releases the card's views from the holder. bindData called after
        // this would hit null fields.
        target.item_normal_recycler_image_goods_pic = null;
        target.item_normal_recycler_tv_goods_coupon = null;
        target.item_normal_recycler_linear_new_flag = null;
        target.item_normal_recycler_tv_goods_name = null;
        target.item_normal_recycler_tv_goods_price = null;
        target.item_normal_recycler_tv_sale_num = null;
    }
}
