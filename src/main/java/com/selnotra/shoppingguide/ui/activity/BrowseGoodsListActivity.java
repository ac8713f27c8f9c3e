/*
 * Shows the browse records of a BrowseRecordImpl in a vertical RecyclerView through
 * RecBrowseGoodsListAdapter. The adapter's clear callback deletes the overdue records and then
 * reloads the list from the same store, so the rows shown match the store after each deletion.
 */
package com.selnotra.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.RecBrowseGoodsListAdapter;
import com.selnotra.shoppingguide.record.BrowseRecordImpl;
import com.selnotra.shoppingguide.record.contract.BrowseRecord;

/**
 * The browse history, newest first; its footer's button deletes the records whose coupon has ended.
 */
public class BrowseGoodsListActivity extends Activity {
    /**
     * One store for the activity's life, read by both onCreate and the clear callback.
     */
    private final BrowseRecord browseRecord = new BrowseRecordImpl();
    private RecBrowseGoodsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods_list);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_browse_goods);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The callback is named onItemClick, but the adapter takes it as its clear listener, and
        // view and position go unused.
        adapter = new RecBrowseGoodsListAdapter(this, new RecBrowseGoodsListAdapter.OnClearClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                browseRecord.deleteOverdue();
                // Hands the adapter the store's list as it stands after the deletion.
                adapter.setData(browseRecord.getRecords());
            }
        });
        list.setAdapter(adapter);
        // First fill, done after the adapter is attached to the list.
        adapter.setData(browseRecord.getRecords());
    }
}
