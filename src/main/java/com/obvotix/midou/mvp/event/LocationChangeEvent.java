/*
 * Event that carries a location string and a flag for whether to show a dialog; setT assigns both
 * together and returns the event for chaining.
 */
package com.obvotix.midou.mvp.event;

public class LocationChangeEvent {
    private String t;
    private boolean showDialog;


    public String getT() {
        return t;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public LocationChangeEvent setT(String t, boolean showDialog) {
        this.t = t;
        this.showDialog = showDialog;
        return this;
    }
}
