/*
 * Connects the eight view fields of BrowseGoodsListVH to views in a browse row, and resets them on
 * unbind. It has the same fields as the failure row binder, minus the container of name and price.
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's name with the
 * $$ViewBinder suffix.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;

/**
 * T is bounded by the holder class, so each assignment writes straight into the holder's
 * package-private fields.
 */
public class BrowseGoodsListVH$$ViewBinder<T extends BrowseGoodsListVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line first requires a view with the id, throwing with the quoted field text if none
        // exists. It then casts that view to the field's type, which also throws on a class
        // mismatch. The ids here must all exist in the row layout.
        target.item_recycler_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'"), R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_price_coupon = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'"), R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'");
        target.item_recycler_goods_volume = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'"), R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'");
        target.item_recycler_goods_price1 = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'"), R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'");
        target.item_recycler_browse_time = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'"), R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'");
        target.item_linear_status_failure = finder.castView((View) finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'item_linear_status_failure'"), R.id.item_linear_status_failure, "field 'item_linear_status_failure'");
        // The video tag container is the last required view. A layout without it fails the whole
        // bind, even though every other field is already set.
        target.item_browse_recycler_linear_video_tag = finder.castView((View) finder.findRequiredView(source, R.id.item_browse_recycler_linear_video_tag, "field 'item_browse_recycler_linear_video_tag'"), R.id.item_browse_recycler_linear_video_tag, "field 'item_browse_recycler_linear_video_tag'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field to null drops the holder's references to the row views. Code that
        // touches these fields after unbind gets null.
        target.item_recycler_goods_pic = null;
        target.item_recycler_goods_name = null;
        target.item_recycler_goods_price_coupon = null;
        target.item_recycler_goods_volume = null;
        target.item_recycler_goods_price1 = null;
        target.item_recycler_browse_time = null;
        target.item_linear_status_failure = null;
        target.item_browse_recycler_linear_video_tag = null;
    }
}
