/*
 * Keeps the browse history in a one-table SQLite database, opened through a private
 * SQLiteOpenHelper on the context ShoppingGuideApp provides. addRecord writes a goods item with
 * the current time and replaces any row with the same id, so each item appears once with its
 * latest browse time. getRecords reads every row newest first and adds a computed overdue column.
 * deleteOverdue removes rows whose coupon ended before now. Both compare coupon_end_time with
 * System.currentTimeMillis, so they treat that column as milliseconds.
 */
package com.selnotra.shoppingguide.record;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selnotra.shoppingguide.ShoppingGuideApp;
import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.model.db.Foot_Goods_Local;
import com.selnotra.shoppingguide.record.contract.BrowseRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse history in the app's SQLite database.
 */
public class BrowseRecordImpl implements BrowseRecord {
    private static final String TABLE = "foot_goods";

    private final SQLiteOpenHelper helper;

    public BrowseRecordImpl() {
        helper = new Helper(ShoppingGuideApp.getContext());
    }

    @Override
    public void addRecord(GoodsNormalBean goods) {
        ContentValues values = new ContentValues();
        values.put("id", goods.getId());
        values.put("title", goods.getTitle());
        values.put("pic", goods.getImage());
        values.put("price", goods.getPrice());
        values.put("coupon_value", goods.getCoupon_value());
        values.put("sell_num", goods.getSell_num());
        values.put("is_video", goods.getIs_video());
        values.put("link", goods.getLink());
        values.put("coupon_end_time", goods.getCoupon_end_time());
        values.put("browsing_time", System.currentTimeMillis());
        // The id primary key makes a repeat insert delete the old row and add a new one, which
        // gets a new rowid.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public List<Foot_Goods_Local> getRecords() {
        List<Foot_Goods_Local> records = new ArrayList<>();
        // A replaced record gets a new rowid, so rowid breaks a tie of browse times.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT *, "
                        + "CASE WHEN coupon_end_time < ? THEN 0 ELSE 1 END AS overdue FROM " + TABLE
                        + " ORDER BY browsing_time DESC, rowid DESC",
                new String[]{String.valueOf(System.currentTimeMillis())})) {
            while (cursor.moveToNext()) {
                records.add(new Foot_Goods_Local(cursor));
            }
        }
        return records;
    }

    @Override
    public void deleteOverdue() {
        // A row with a null coupon_end_time compares as unknown, so it is kept here and gets
        // overdue 1 in getRecords.
        helper.getWritableDatabase().delete(TABLE, "coupon_end_time < ?",
                new String[]{String.valueOf(System.currentTimeMillis())});
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // The file is created with schema version 1 on the first getReadableDatabase or
            // getWritableDatabase call, which runs onCreate.
            super(context, "browse_record.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The columns match the keys addRecord puts, and id as TEXT PRIMARY KEY is what the
            // replace conflict keys on.
            db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, title TEXT, pic TEXT, price REAL, "
                    + "coupon_value REAL, sell_num TEXT, is_video INTEGER, link TEXT, coupon_end_time INTEGER, "
                    + "browsing_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
