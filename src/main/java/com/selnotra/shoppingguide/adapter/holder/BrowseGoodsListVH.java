/*
 * Fills one browsing-history row from a locally stored goods record, with the same steps and value
 * rules as BrowseGoodsListFailureVH. The only difference is eight bound views instead of nine. The
 * constructor binds the views through ButterKnife, and bindData then writes text, the picture and
 * two visibility flags each time a record is shown.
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
import com.selnotra.shoppingguide.model.db.Foot_Goods_Local;
import com.selnotra.shoppingguide.util.format.PriceFormatter;
import com.selnotra.shoppingguide.util.format.TimeFormatter;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

public class BrowseGoodsListVH extends RecyclerView.ViewHolder {


    /**
     * Held only so bindData can pass it to ImageLoader.
     */
    private Context context;// 上下文对象

    /**
     * BrowseGoodsListVH 初始化
     */
    public BrowseGoodsListVH(View itemView, Context context) {
        super(itemView);
        // Until this runs, every @Bind field below is null. If the row layout lacks one of their
        // ids, the constructor throws here rather than later in bindData.
        ButterKnife.bind(this, itemView);
        // 实例化上下文对象
        this.context = context;
    }

    // 商品图片
    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    // 商品名字
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    // 商品券后价
    @Bind(R.id.item_recycler_goods_price_coupon)
    TextView item_recycler_goods_price_coupon;
    // 商品销量
    @Bind(R.id.item_recycler_goods_volume)
    TextView item_recycler_goods_volume;
    // 商品券前价
    @Bind(R.id.item_recycler_goods_price1)
    TextView item_recycler_goods_price1;
    // 浏览时间
    @Bind(R.id.item_recycler_browse_time)
    TextView item_recycler_browse_time;
    // 失效图标
    @Bind(R.id.item_linear_status_failure)
    LinearLayout item_linear_status_failure;
    // 商品视频标签
    @Bind(R.id.item_browse_recycler_linear_video_tag)
    LinearLayout item_browse_recycler_linear_video_tag;

    /**
     * 绑定数据
     */
    public void bindData(Foot_Goods_Local itemBean) {
        // 加载图片
        ImageLoader.loadImage(context, // 上下文
                itemBean.getPic(), // 图片链接
                item_recycler_goods_pic); // 目标控件
        // 商品名字
        item_recycler_goods_name.setText(itemBean.getTitle());
        // 券后价
        item_recycler_goods_price_coupon.setText(PriceFormatter.format(itemBean.getCoupon_value()));
        // 券前价
        item_recycler_goods_price1.setText(PriceFormatter.format(itemBean.getPrice()));
        // 销量
        item_recycler_goods_volume.setText(itemBean.getSell_num());
        // 浏览时间
        item_recycler_browse_time.setText(TimeFormatter.format(itemBean.getBrowsing_time()));

        // A 0 value shows the marker and any other value hides it. Both states are set on every
        // bind, so a reused holder shows no leftover marker from its previous record.
        if (itemBean.getOverdue() == 0) { // 0-已失效
            item_linear_status_failure.setVisibility(View.VISIBLE);
        } else { // 正常
            item_linear_status_failure.setVisibility(View.GONE);
        }
        // 是否是视频推广
        if (itemBean.getIs_video() == 1) { // 1-是视频
            // Only a value of exactly 1 reaches this branch; 0 or anything else falls to the else
            // and hides the tag.
            item_browse_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_browse_recycler_linear_video_tag.setVisibility(View.GONE);
        }
    }

}
