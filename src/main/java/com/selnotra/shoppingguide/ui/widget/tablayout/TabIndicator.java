package com.selnotra.shoppingguide.ui.widget.tablayout;

import java.io.Serializable;

/**
 * A tab of a CustomTabLayout: its title. Serializable, so that a page's arguments can carry it.
 */
public class TabIndicator implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
