/*
 * Shows one goods entry as a row of a linear list. The constructor binds the six annotated views
 * through ButterKnife and keeps the context. bindData then fills the image, name, new flag,
 * coupon, sales count and price from a GoodsNormalBean. Rows are recycled, so bindData may run
 * many times on one holder and sets every view each time.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.util.format.PriceFormatter;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

/**
 * @ 抢购品-商品列表-线形布局 Recycler-VH
 */

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder {

    /**
     * Kept from the constructor; bindData passes it to ImageLoader.
     */
    private Context context;
    /**
     * These fields are package-private because SnapUpGoodsListLinearVH$$ViewBinder in this package
     * assigns them directly.
     */
    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;

    public SnapUpGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        // Must run before bindData, which dereferences the bound fields.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindData(GoodsNormalBean goods, final int position) {
        ImageLoader.loadImage(context, goods.getImage(), item_snap_recycler_image_goods_pic);
        // Both branches set the flag's visibility, so a recycled row never keeps the previous
        // goods' flag. For example, is_tmall 0 puts two ideographic spaces and a tab before the
        // title and shows the flag; any other value gives the bare title and removes the flag.
        if (goods.getIs_tmall() == 0) {
            item_snap_recycler_tv_goods_name.setText("\u3000\u3000\t" + goods.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);  //New标记
        } else {
            item_snap_recycler_tv_goods_name.setText(goods.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);  //New标记
        }
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(goods.getCoupon_value()));
        item_snap_recycler_tv_sale_num.setText(goods.getSell_num());
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(goods.getPrice()));
    }
}
