package com.selnotra.shoppingguide.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A banner of the today's-new page: its picture.
 */
public class TodayNewBannerBean {
    private final String image;

    public TodayNewBannerBean(JSONObject json) throws JSONException {
        image = json.getString("image");
    }

    public String getImage() {
        return image;
    }
}
