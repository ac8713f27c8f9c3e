/*
 * Stand-in for the SwipeToLoadLayout library (not served by any registry here): the listener that
 * a pull-to-refresh gesture calls.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
