/*
 * Binds a RushBuyBannerBean to a banner page. It inflates the same item_banner_ddq layout that
 * DdqBannerHolder uses, so both depend on img_new_banner existing there. The data a loads getUrl()
 * into the kept image view and forwards clicks with the page position. It needs the inflating a to
 * have run first and a listener set before any click.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.a.b_2;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.model.RushBuyBannerBean;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

/**
 * @ 抢购 - Banner - 适配器
 */
public class RushBuyBannerHolder implements b_2<RushBuyBannerBean> {

    private ImageView imageView;
    private View rootView;
    private OnItemClickListener listener;

    @Override
    public View a(Context context) {
        //将布局文件初始化
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_ddq, null);
        imageView = (ImageView) rootView.findViewById(R.id.img_new_banner);
        return rootView;
    }

    @Override
    public void a(Context context, final int position, RushBuyBannerBean data) {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

        ImageLoader.loadImage(context, data.getUrl(), imageView);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
