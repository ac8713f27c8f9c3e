/*
 * Holds one ad's picture, read from the "image" key, and its link; ApiClient.floatAd builds it
 * only when the answer's data is not null.
 */
package com.selnotra.shoppingguide.model.db;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad: its picture and the link it opens.
 */
public class Ad_Popularize_Data {
    private final String img_url;
    private final String link;

    public Ad_Popularize_Data(JSONObject json) throws JSONException {
        img_url = json.getString("image");
        link = json.getString("link");
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLink() {
        return link;
    }
}
