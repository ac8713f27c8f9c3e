/*
 * Checks BrowseRecordImpl's order, its handling of a repeated id, and its overdue marking and
 * deletion, using goods built from JSON. The goods differ only in id and coupon end time, the id
 * also setting title, image and link. The end times are set relative to the current time.
 */
package com.selnotra.shoppingguide.record;

import static org.junit.Assert.assertEquals;

import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.model.db.Foot_Goods_Local;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseRecordRulesTest {
    private final BrowseRecordImpl record = new BrowseRecordImpl();

    /**
     * Builds a goods bean with fixed price, coupon and sales fields; only id and couponEnd vary.
     */
    private static GoodsNormalBean goods(String id, long couponEnd) throws Exception {
        return new GoodsNormalBean(new JSONObject().put("id", id).put("title", "goods " + id).put("image", "/img/" + id)
                .put("price", 10).put("coupon_value", 2).put("sell_num", "5").put("is_tmall", 0).put("is_video", 0)
                .put("coupon_end_time", couponEnd).put("link", "https://item.example.com/" + id));
    }

    @Test
    public void recordsComeNewestFirstWithTheExpiredMarkedAndOnlyTheseAreDeleted() throws Exception {
        long now = System.currentTimeMillis();
        // The adds go a, b, c, then a again. The second a brings a to the front without a new row,
        // hence 3 records ordered a, c, b.
        record.addRecord(goods("a", now + 86400000L));
        // b's coupon ended a second ago, while a and c end 86400000 ms (one day) from now.
        record.addRecord(goods("b", now - 1000));
        record.addRecord(goods("c", now + 86400000L));
        record.addRecord(goods("a", now + 86400000L));

        List<Foot_Goods_Local> records = record.getRecords();
        assertEquals(3, records.size());
        assertEquals("goods a", records.get(0).getTitle());
        assertEquals("goods c", records.get(1).getTitle());
        assertEquals("goods b", records.get(2).getTitle());
        // Per these asserts, getOverdue is 1 for a coupon still running and 0 for one that has
        // ended.
        assertEquals(1, records.get(0).getOverdue());
        assertEquals(0, records.get(2).getOverdue());

        // Only b, whose coupon has ended, is removed, and a and c keep their order.
        record.deleteOverdue();
        records = record.getRecords();
        assertEquals(2, records.size());
        assertEquals("goods a", records.get(0).getTitle());
        assertEquals("goods c", records.get(1).getTitle());
    }
}
