/*
 * Holds the picture of one rush-buy banner, read from the answer's "image" key; a missing key
 * throws JSONException.
 */
package com.selnotra.shoppingguide.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rush-buy banner: its picture.
 */
public class RushBuyBannerBean {
    private final String url;

    public RushBuyBannerBean(JSONObject json) throws JSONException {
        url = json.getString("image");
    }

    public String getUrl() {
        return url;
    }
}
