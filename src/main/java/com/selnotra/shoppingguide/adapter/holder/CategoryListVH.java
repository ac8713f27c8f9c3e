/*
 * Shows one goods card of the category list from a GoodsNormalBean: picture, title, coupon value,
 * sales count and price, plus a flag for some records. The constructor binds the six annotated
 * views, and bindData fills them each time the adapter gives this holder a record.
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

public class CategoryListVH extends RecyclerView.ViewHolder {

    /**
     * These fields are package-private rather than private so that CategoryListVH$$ViewBinder, in
     * the same package, can assign them.
     */
    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_normal_recycler_image_goods_pic;
    @Bind(R.id.item_normal_recycler_tv_goods_coupon)
    TextView item_normal_recycler_tv_goods_coupon;
    @Bind(R.id.item_normal_recycler_linear_new_flag)
    LinearLayout item_normal_recycler_linear_new_flag;
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_normal_recycler_tv_goods_name;
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;
    @Bind(R.id.item_normal_recycler_tv_sale_num)
    TextView item_normal_recycler_tv_sale_num;

    private Context context;

    /**
     * CategoryListVH 初始化
     */
    public CategoryListVH(View itemView, Context context) {
        super(itemView);
        // Binding here means every field below is set before bindData can run. A missing id in the
        // card layout throws at construction.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Binds one goods item of a grid; position is not used. is_tmall 0 shows the New flag.
     */
    public void bindData(GoodsNormalBean goods, final int position) {
        ImageLoader.loadImage(context, goods.getImage(), item_normal_recycler_image_goods_pic);
        if (goods.getIs_tmall() == 0) {
            // Two full-width spaces and a tab are put before the title to indent its first line
            // while the flag is visible.
            item_normal_recycler_tv_goods_name.setText("\u3000\u3000\t" + goods.getTitle());
            item_normal_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            // The plain title here replaces any indent a recycled holder carries from an earlier
            // record. For the same reason the flag is hidden explicitly rather than left as it
            // was.
            item_normal_recycler_tv_goods_name.setText(goods.getTitle());
            item_normal_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        // Coupon value and price both go through PriceFormatter, as in the browse rows, so a
        // change there affects every list.
        item_normal_recycler_tv_goods_coupon.setText(PriceFormatter.format(goods.getCoupon_value()));
        item_normal_recycler_tv_sale_num.setText(goods.getSell_num());
        item_normal_recycler_tv_goods_price.setText(PriceFormatter.format(goods.getPrice()));
    }
}
