package com.selnotra.shoppingguide.record.contract;

import com.selnotra.shoppingguide.model.GoodsNormalBean;
import com.selnotra.shoppingguide.model.db.Foot_Goods_Local;

import java.util.List;

/**
 * The browse history: the goods items that were opened.
 */
public interface BrowseRecord {

    /** Adds the goods item, or refreshes its record, with the time now. */
    void addRecord(GoodsNormalBean goods);

    /** The records, newest first; getOverdue() is 0 where the coupon has ended. */
    List<Foot_Goods_Local> getRecords();

    /** Deletes the records whose coupon has ended. */
    void deleteOverdue();
}
