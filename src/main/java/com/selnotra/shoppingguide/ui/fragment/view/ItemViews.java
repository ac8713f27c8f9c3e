/*
 * Accessors for the views of a single goods item, namely its container, title, subtitle, two price
 * views and image, plus the host Activity.
 */
package com.selnotra.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface ItemViews {

    LinearLayout getContainer();

    TextView getTitleView();

    TextView getSubtitleView();

    TextView getOriginPriceView();

    TextView getPriceView();
    ImageView getImageView();
    Activity getHostActivity();
}
