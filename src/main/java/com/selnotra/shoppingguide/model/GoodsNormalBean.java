/*
 * Reads one goods item from a JSON object of the server's answer into fields that do not change
 * afterwards.
 */
package com.selnotra.shoppingguide.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One goods item of a goods list, as the server answers it.
 */
public class GoodsNormalBean {
    private final String id;
    private final String title;
    private final String image;
    private final double price;
    private final double coupon_value;
    private final String sell_num;
    private final int is_tmall;
    private final int is_video;
    private final long coupon_end_time;
    private final String link;

    /**
     * Every key is required: a missing or unconvertible one throws JSONException, and through
     * ApiClient.goods one bad item stops the parse of the whole array, so the list's request ends
     * in onFailure.
     */
    public GoodsNormalBean(JSONObject json) throws JSONException {
        id = json.getString("id");
        title = json.getString("title");
        image = json.getString("image");
        price = json.getDouble("price");
        coupon_value = json.getDouble("coupon_value");
        // The sales count is kept as the answer's string, not as a number.
        sell_num = json.getString("sell_num");
        // Both flags are kept as the int values the answer sends.
        is_tmall = json.getInt("is_tmall");
        is_video = json.getInt("is_video");
        coupon_end_time = json.getLong("coupon_end_time");
        link = json.getString("link");
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    /** When the goods' coupon ends, in milliseconds since 1970. */
    public long getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getLink() {
        return link;
    }
}
