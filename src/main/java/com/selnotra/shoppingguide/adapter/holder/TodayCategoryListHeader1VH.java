/*
 * Header row that shows an optional category image above a list. The constructor binds
 * toCategoryDesc and takes the application context from the activity. bindImage then either loads
 * the given URL into that image or hides it.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

/**
 * @ 今日上新-具体栏目-列表 Header 1
 */

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;
    private String imageUrl;
    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
    }

    public void bindImage(String imageUrl) {
        this.imageUrl = imageUrl;
        // Null and "" both set the image to GONE, so it takes no space; for example, bindImage("")
        // hides it. The VISIBLE call restores a view that an earlier empty call hid.
        if (this.imageUrl != null && !this.imageUrl.equals("")) {
            toCategoryDesc.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, this.imageUrl, toCategoryDesc);
        } else {
            toCategoryDesc.setVisibility(View.GONE);
        }
    }
}
