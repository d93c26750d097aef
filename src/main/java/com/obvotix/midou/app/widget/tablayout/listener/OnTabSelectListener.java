/*
 * onTabSelect fires after a new tab has been made current; onTabReselect fires when the current
 * tab is tapped again.
 */
package com.obvotix.midou.app.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
