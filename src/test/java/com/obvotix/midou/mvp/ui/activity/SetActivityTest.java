/*
 * Checks the settings screen of a signed-in user. The logout row must clear the saved token and
 * uid, show a toast, open LoginActivity and finish. The cancellation row must open
 * UnsubscribeActivity. next runs the looper and returns the class of the activity that was started
 * most recently.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.app.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<SetActivity> controller;
    private SetActivity activity;

    @Before
    public void open() throws Exception {
        rule.signIn("13900006666");
        controller = Robolectric.buildActivity(SetActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private String next() {
        ShadowLooper.idleMainLooper();
        // This fails if nothing was started, so a missing navigation fails the test right here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() {
        activity.findViewById(R.id.tv_exit).performClick();
        assertEquals(LoginActivity.class.getName(), next());
        SharedPreferences prefs = activity.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        // Logout stores empty strings instead of removing the keys; the null default tells a
        // missing key apart from an empty one.
        assertEquals("", prefs.getString("token", null));
        assertEquals("", prefs.getString("uid", null));
        assertEquals("退出登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountCancellationOpens() {
        activity.findViewById(R.id.tv_unsubscribe).performClick();
        assertEquals(UnsubscribeActivity.class.getName(), next());
    }
}
