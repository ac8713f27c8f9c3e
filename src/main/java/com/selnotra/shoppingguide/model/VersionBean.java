package com.selnotra.shoppingguide.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The latest version of the app on the server: its name and its download link.
 */
public class VersionBean {
    private final String name;
    private final String link;

    public VersionBean(JSONObject json) throws JSONException {
        name = json.getString("name");
        link = json.getString("link");
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
