/*
 * Robolectric tests of the main screen, each starting from a MainActivity that open() sets up and
 * ending in close(), which JUnit runs after every test, even one that fails. One test checks that
 * the tab strip and the ViewPager2 follow each other in both directions. Another checks that the
 * message tab shows its empty state. The last checks that one back press only warns and a second
 * one finishes the activity. message() finds the message page among the activity's fragments,
 * because that page can appear some time after its tab is clicked.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be looked up straight away.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // Reverses the lifecycle that setup() began, so the activity is destroyed before the next
        // test builds a new one.
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsAndPagerMoveTogether() throws Exception {
        CommonTabLayout tabs = activity.findViewById(R.id.commontabLayout);
        ViewPager2 pager = activity.findViewById(R.id.main_vp);
        // The titles are listed in tab order: titles[i] must match the title view at index i.
        String[] titles = {"首页", "精选", "消息", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
            // Index 1 of getCompoundDrawables() is the top drawable, so each tab must have an icon
            // placed above its title.
            assertNotNull(tabs.getTitleView(i).getCompoundDrawables()[1]);
        }
        // The first half checks the tab-to-pager direction (a click moves the page); the second
        // half checks pager-to-tab (setCurrentItem with smoothScroll false jumps without an
        // animation).
        tabs.getTitleView(2).performClick();
        ServerRule.waitFor(() -> pager.getCurrentItem() == 2);
        pager.setCurrentItem(3, false);
        // The selected tab's title takes the theme colour.
        ServerRule.waitFor(() -> tabs.getTitleView(3).getCurrentTextColor() == 0xFFFF7A2E);
        // Tab 2 was selected just before this, so it must have gone back to the unselected colour
        // once tab 3 took over.
        assertEquals(0xFF666666, tabs.getTitleView(2).getCurrentTextColor());
    }

    @Test
    public void messageTabShowsItsEmptyState() throws Exception {
        CommonTabLayout tabs = activity.findViewById(R.id.commontabLayout);
        tabs.getTitleView(2).performClick();
        // Both checks are needed: the fragment can be in the manager before onCreateView has given
        // it a view, and message() returns null until it is added.
        ServerRule.waitFor(() -> message() != null && message().getView() != null);
        View view = message().getView();
        assertEquals("暂无消息", ((TextView) view.findViewById(R.id.tv_item_empty_message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_item_empty_data).getVisibility());
        assertEquals("消息", ((TextView) view.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void backTwiceLeaves() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press returns true (the key is consumed) and only shows the toast; the
        // activity must still be running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No time passes between the two presses, so the second one falls inside the exit window
        // and finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }

    /**
     * Looks only at the activity's own fragment manager, not at child managers, and returns the
     * first MessageFragment found, or null if there is none yet.
     */
    private Fragment message() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) return f;
        }
        return null;
    }
}
