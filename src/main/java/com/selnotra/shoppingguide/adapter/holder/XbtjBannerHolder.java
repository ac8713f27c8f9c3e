/*
 * Turns a plain image URL string into one banner page. The no-data a inflates item_banner_xbtj and
 * keeps img_banner_xbtj; the data a loads the URL into that view and reports clicks with the page
 * position. XbtjHeaderVH creates these holders with a listener that does nothing.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.a.b_2;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

/**
 * @ Xbtj - Banner - 适配器
 */
public class XbtjBannerHolder implements b_2<String> {

    private ImageView imageView;
    private View rootView;
    private OnItemClickListener listener;

    @Override
    public View a(Context context) {
        //将布局文件初始化
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_xbtj, null);
        imageView = (ImageView) rootView.findViewById(R.id.img_banner_xbtj);
        return rootView;
    }

    @Override
    public void a(Context context, final int position, String xbtjBannerImageUrl) {

        // The inflating a must already have run on this instance, since imageView is only set
        // there. Each call replaces the previous click listener.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

        ImageLoader.loadImage(context, xbtjBannerImageUrl, imageView);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
