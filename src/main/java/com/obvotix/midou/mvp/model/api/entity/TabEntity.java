/*
 * Immutable data for one tab, made of a title and two icon ids, handed to the tab layout through
 * ITabEntity.
 */
package com.obvotix.midou.mvp.model.api.entity;

import com.obvotix.midou.app.widget.tablayout.listener.ITabEntity;

public class TabEntity implements ITabEntity {
    private final String title;
    private final int unselectedIcon;
    private final int selectedIcon;

    /**
     * The unselected icon comes before the selected icon in the arguments. Swapping them swaps
     * which icon shows for the active tab.
     */
    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
