/*
 * Tests account cancellation for a signed-in user. The agreement link opens a dialog that its
 * positive button closes. Committing without ticking the box only shows a toast and opens no
 * dialog. With the box ticked, a confirmation dialog leads to cancellation, which empties the
 * saved token, opens MainActivity and finishes the screen. dialogText reads a text view from the
 * most recent dialog.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnsubscribeActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<UnsubscribeActivity> controller;
    private UnsubscribeActivity activity;

    @Before
    public void open() throws Exception {
        rule.signIn("13900007777");
        controller = Robolectric.buildActivity(UnsubscribeActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void agreementOpensAndCloses() {
        click(R.id.tv_xieyi);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注销协议", dialogText(R.id.agreement_title));
        // Only the start of the agreement is checked, so the long text below it can change.
        assertTrue(dialogText(R.id.agreement_content).startsWith("[重要]在您注销您的帐号之前"));
        dialog.findViewById(R.id.agreement_positive).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void untickedBoxIsRefused() {
        click(R.id.btn_commit);
        assertEquals("请先勾选同意注销协议", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown at all, so the refusal happens before the confirmation step.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tickedAndAgreedCancelsTheAccount() {
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        click(R.id.btn_commit);
        assertEquals("提示", dialogText(R.id.agreement_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_positive).performClick();
        // The looper is idled again because the positive button's click runs work that was posted,
        // and the checks depend on it.
        ShadowLooper.idleMainLooper();
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        // An empty string, not a missing key, marks that the token was cleared.
        assertEquals("", activity.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE).getString("token", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
