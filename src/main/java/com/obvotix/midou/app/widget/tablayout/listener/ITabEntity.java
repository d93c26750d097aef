/*
 * The title is read once in setTabData; the icons are read again on every selection change.
 */
package com.obvotix.midou.app.widget.tablayout.listener;

/**
 * One tab of {@link com.obvotix.midou.app.widget.tablayout.CommonTabLayout}: its title and icons (0 = no icon).
 */
public interface ITabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
