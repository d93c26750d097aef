/*
 * Tests MineFragment on MainActivity's fourth tab, reached by clicking title 3 of the
 * CommonTabLayout, against ServerRule's server. When signed in, the name and introduction follow
 * the user's data as it is edited on the server and the tab is resumed, and every entry opens its
 * screen with the expected extras. As a guest, every entry but the business and about pages opens
 * LoginActivity. Each test opens the tab itself after any sign-in, so close() must allow for a
 * test that stopped before the activity was built.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.mvp.model.api.entity.UserBean;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.MineBusinessActivity;
import com.obvotix.midou.mvp.ui.activity.MineCollectActivity;
import com.obvotix.midou.mvp.ui.activity.MineInfoActivity;
import com.obvotix.midou.mvp.ui.activity.MineResumeActivity;
import com.obvotix.midou.mvp.ui.activity.MineSendActivity;
import com.obvotix.midou.mvp.ui.activity.SetActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, as MainActivity shows it in its fourth page. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The signed-in mobile number. It is shown as the name until a nickname is set, and it is
     * carried in the user handed to the resume screen.
     */
    private static final String PHONE = "13900001111";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MineFragment mine;

    private void openMineTab() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((CommonTabLayout) activity.findViewById(R.id.commontabLayout)).getTitleView(3).performClick();
        // Only a resumed MineFragment counts, so the tab switch has finished before the test reads
        // its views.
        ServerRule.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) mine = (MineFragment) f;
            }
            return mine != null;
        });
    }

    @After
    public void close() {
        // controller is still null when a test failed before openMineTab built the activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen it opened, or null. */
    private Intent tap(int id) {
        mine.getView().findViewById(id).performClick();
        // Runs the work the click queued on the main looper before the started intent is read.
        // When no screen was started, the method returns null.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void signedInProfileAndEveryEntry() throws Exception {
        // The sign-in comes before openMineTab, so the fragment's first load already sees the
        // user.
        rule.signIn(PHONE);
        openMineTab();
        // No nickname yet: the mobile stands in for it.
        ServerRule.waitFor(() -> PHONE.equals(text(R.id.tv_mine_name)));
        rule.call("POST", "/api/editUser", "nickname=%E5%B0%8F%E7%B1%B3&signname=%E5%8A%AA%E5%8A%9B");
        // The profile was changed on the server; pausing and then resuming is what lets the tab
        // show the new values.
        controller.pause().resume();
        ServerRule.waitFor(() -> "小米".equals(text(R.id.tv_mine_name)));
        assertEquals("努力", text(R.id.tv_mine_desc));
        // An empty signname must fall back to the prompt text instead of showing an empty line.
        rule.call("POST", "/api/editUser", "signname=");
        controller.pause().resume();
        ServerRule.waitFor(() -> "请输入简介...".equals(text(R.id.tv_mine_desc)));

        Intent info = tap(R.id.toolbar_image_right);
        assertEquals(MineInfoActivity.class.getName(), screen(info));
        assertEquals("小米", ((UserBean) info.getSerializableExtra("user")).getNickname());
        // For a signed-in user the head area opens nothing, so tap returns null.
        assertNull(tap(R.id.rl_mine_head));
        Intent all = tap(R.id.tv_mine_tab);
        assertEquals(MineSendActivity.class.getName(), screen(all));
        // The whole-list entry passes no position. Tabs 1 to 4 pass positions 0 to 3 under the key
        // spelled postion.
        assertFalse(all.hasExtra("postion"));
        int[] tabs = {R.id.mine_tab_1, R.id.mine_tab_2, R.id.mine_tab_3, R.id.mine_tab_4};
        for (int i = 0; i < tabs.length; i++) {
            Intent tab = tap(tabs[i]);
            assertEquals(MineSendActivity.class.getName(), screen(tab));
            assertEquals(i, tab.getIntExtra("postion", -1));
        }
        assertEquals(MineCollectActivity.class.getName(), screen(tap(R.id.mine_collect)));
        Intent resume = tap(R.id.mine_resume);
        assertEquals(MineResumeActivity.class.getName(), screen(resume));
        // The resume screen gets the signed-in user, checked here by its mobile number.
        assertEquals(PHONE, ((UserBean) resume.getSerializableExtra("user")).getMobile());
        assertEquals(MineBusinessActivity.class.getName(), screen(tap(R.id.mine_business)));
        assertEquals(FeedbackActivity.class.getName(), screen(tap(R.id.mine_feedback)));
        assertEquals(AboutUsActivity.class.getName(), screen(tap(R.id.mine_about)));
        assertEquals(SetActivity.class.getName(), screen(tap(R.id.mine_set)));
    }

    @Test
    public void guestIsSentToLoginExceptForBusinessAndAbout() throws Exception {
        openMineTab();
        ServerRule.waitFor(() -> "游客".equals(text(R.id.tv_mine_name)));
        assertEquals("请输入简介...", text(R.id.tv_mine_desc));
        // Each id here must lead to LoginActivity when no one is signed in; the two entries left
        // out open their own screens anyway.
        int[] guarded = {R.id.toolbar_image_right, R.id.rl_mine_head, R.id.tv_mine_tab, R.id.mine_tab_1, R.id.mine_tab_2,
                R.id.mine_tab_3, R.id.mine_tab_4, R.id.mine_collect, R.id.mine_resume, R.id.mine_feedback, R.id.mine_set};
        for (int id : guarded) {
            assertEquals(LoginActivity.class.getName(), screen(tap(id)));
        }
        assertEquals(MineBusinessActivity.class.getName(), screen(tap(R.id.mine_business)));
        assertEquals(AboutUsActivity.class.getName(), screen(tap(R.id.mine_about)));
    }
}
