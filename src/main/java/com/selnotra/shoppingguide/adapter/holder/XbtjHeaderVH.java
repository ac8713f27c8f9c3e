/*
 * Header row holding a ConvenientBanner. The constructor stores the banner in a static field.
 * bindImages sets looping and the dot indicator according to the URL count, then passes banner.a
 * an a_2 object together with the URL list; that object's a() builds XbtjBannerHolder instances.
 */
package com.selnotra.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.a.a_2;
import com.dataoke.shoppingguide.app722787.R;

import java.util.List;

/**
 * @ Xbtj - Header - View
 */

public class XbtjHeaderVH extends RecyclerView.ViewHolder {

    /**
     * Static: each new header replaces it, so XbtjHeaderVH.banner refers to the latest header's
     * banner.
     */
    public static ConvenientBanner banner;
    private List<String> imageUrls;
    private Context context;
    private Activity activity;

    public XbtjHeaderVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        banner = (ConvenientBanner) itemView.findViewById(R.id.banner_header_xbtj);
        this.activity = activity;
        context = this.activity.getApplicationContext();
    }

    public void bindImages(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        // An empty list leaves the banner untouched, and a null list fails at size(). For example,
        // three URLs turn looping on and set centred dots; one URL turns looping off and sets no
        // dots.
        if (this.imageUrls.size() > 0) {
            if (this.imageUrls.size() > 1) {
                banner.setCanLoop(true);
                banner.a(ConvenientBanner.b_2.CENTER_HORIZONTAL).a(new int[]{R.drawable.shape_oval_radius_ad_normal, R.drawable.shape_oval_radius_ad_selected});//小圆点颜色
            } else {
                banner.setCanLoop(false);
            }
            //设置图片加载器
            banner.a(new a_2() {
                @Override
                public Object a() {
                    // Returns a new holder on every call. Its empty listener keeps the holder's
                    // click handler from reaching a null listener.
                    return createBannerHolder();
                }

                public XbtjBannerHolder createBannerHolder() {
                    XbtjBannerHolder holder = new XbtjBannerHolder();
                    holder.setListener(new XbtjBannerHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                    return holder;
                }
            }, this.imageUrls);
        }
    }
}
