/*
 * Rebuilds its children in setTabData and keeps a parallel list of title views; a tab's index is
 * its position in both lists. Taps change currentTab through setCurrentTab, and updateTabs then
 * repaints every title's colour and top icon from the entities. Listeners hear only about taps;
 * calling setCurrentTab from code does not notify them.
 */
package com.obvotix.midou.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvotix.midou.app.widget.tablayout.listener.ITabEntity;
import com.obvotix.midou.app.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width tabs, each a title with an optional icon above it; the current tab shows its
 * selected icon and colour.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Opaque ARGB text colours for the current tab and the others.
     */
    private static final int SELECTED_COLOR = 0xFFFF7A2E;
    private static final int UNSELECTED_COLOR = 0xFF666666;

    private final List<TextView> titleViews = new ArrayList<>();
    /**
     * Kept by reference, so later changes to the caller's list show on the next redraw but add no
     * tabs.
     */
    private ArrayList<ITabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<ITabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        titleViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            // Vertical padding in pixels, not dp.
            tab.setPadding(0, 12, 0, 12);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current tab only reports a reselect; nothing is redrawn.
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            titleViews.add(tab);
        }
        // Keeps the current index inside the new tabs: 4 with 3 new tabs becomes 2, and with no
        // tabs it becomes 0.
        currentTab = Math.min(currentTab, Math.max(0, tabEntities.size() - 1));
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        // An index outside the tabs leaves none highlighted.
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getTabCount() {
        return titleViews.size();
    }

    public TextView getTitleView(int tab) {
        return titleViews.get(tab);
    }

    private void updateTabs() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            TextView tab = titleViews.get(i);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // An icon id of 0 draws no icon.
            int icon = selected ? tabEntities.get(i).getTabSelectedIcon() : tabEntities.get(i).getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
