package com.selnotra.shoppingguide.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A category of the today tab: its id, its title and its header picture.
 */
public class CategoryBean {
    private final String id;
    private final String title;
    private final String image;

    public CategoryBean(JSONObject json) throws JSONException {
        id = json.getString("id");
        title = json.getString("title");
        image = json.getString("image");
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
}
