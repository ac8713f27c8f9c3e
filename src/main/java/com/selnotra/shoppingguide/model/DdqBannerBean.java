package com.selnotra.shoppingguide.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A banner of the rush-buy screen: its picture.
 */
public class DdqBannerBean {
    private final String url;

    public DdqBannerBean(JSONObject json) throws JSONException {
        url = json.getString("image");
    }

    public String getUrl() {
        return url;
    }
}
