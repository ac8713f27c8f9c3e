package com.selnotra.shoppingguide.model.db;

import android.database.Cursor;

/**
 * A browse record: a goods item that was opened, with the time it was opened and whether its coupon
 * still holds.
 */
public class Foot_Goods_Local {
    private final String title;
    private final String pic;
    private final double price;
    private final double coupon_value;
    private final String sell_num;
    private final int is_video;
    private final long browsing_time;
    private final int overdue;

    /** Reads the record at the cursor's row, which has the record's columns and "overdue". */
    public Foot_Goods_Local(Cursor cursor) {
        title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        pic = cursor.getString(cursor.getColumnIndexOrThrow("pic"));
        price = cursor.getDouble(cursor.getColumnIndexOrThrow("price"));
        coupon_value = cursor.getDouble(cursor.getColumnIndexOrThrow("coupon_value"));
        sell_num = cursor.getString(cursor.getColumnIndexOrThrow("sell_num"));
        is_video = cursor.getInt(cursor.getColumnIndexOrThrow("is_video"));
        browsing_time = cursor.getLong(cursor.getColumnIndexOrThrow("browsing_time"));
        overdue = cursor.getInt(cursor.getColumnIndexOrThrow("overdue"));
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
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

    public int getIs_video() {
        return is_video;
    }

    public long getBrowsing_time() {
        return browsing_time;
    }

    /** 0 once the goods' coupon has ended, else 1. */
    public int getOverdue() {
        return overdue;
    }
}
