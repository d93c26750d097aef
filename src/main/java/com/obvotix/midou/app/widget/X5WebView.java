/*
 * Has only the Context constructor, so it is created in code rather than inflated from layout XML.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The web view H5Activity adds to its page: the TBS WebView, which shows pages in the X5 core
 * when one is installed and in the system WebView otherwise.
 */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
    }
}
