/*
 * Holds one banner entry as received. The fields have no setters; type reads 0 and the strings
 * read null when the server leaves them out.
 */
package com.obvotix.midou.mvp.model.api.entity;

/**
 * A home banner: its image, and for type 1 the page it opens with that page's title.
 */
public class BannerBean {
    private String path;
    private int type;
    private String url;
    private String type_name;

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getType_name() {
        return type_name;
    }
}
