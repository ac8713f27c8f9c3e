/*
 * Binds a DdqBannerBean to a banner page built from item_banner_ddq. The first a inflates the
 * layout and keeps img_new_banner; the second a loads the bean's getUrl() into that view and
 * forwards clicks with the page position. It relies on the first a having run on the same
 * instance, and on setListener having been called before any click.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.a.b_2;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.model.DdqBannerBean;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

/**
 * @ Ddq - Banner - 适配器
 */
public class DdqBannerHolder implements b_2<DdqBannerBean> {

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
    public void a(Context context, final int position, DdqBannerBean data) {

        // Position is final so the anonymous listener captures it, and each call replaces the
        // previous listener, so a reused view reports the latest position.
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
