/*
 * Tests the splash screen with five permissions granted up front, so no permission prompt stands
 * between launch and the agreement dialog. Each test builds the activity itself, either directly
 * or through agreementDialog. After the user agrees, the StubServer answers the channel check.
 * Agreement is kept in UserPrefs, so a test that expects no dialog sets it before building the
 * activity.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash as the launcher opens it: permissions, one location request, the agreement on first start, then Login or Main. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FlashActivity> controller;

    @Before
    public void grantPermissions() {
        // Granted on the application before any activity exists, so the splash finds them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void close() {
        // Every test must set controller before this runs, or this throws a NullPointerException.
        controller.destroy();
    }

    /** Opens the splash and waits for the agreement dialog a first start shows. */
    private Dialog agreementDialog() throws Exception {
        controller = Robolectric.buildActivity(FlashActivity.class).setup();
        // The dialog appears after asynchronous work, so the test waits until it exists and is
        // showing rather than checking right after setup.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户协议与隐私保护", ((TextView) dialog.findViewById(R.id.agreement_title)).getText().toString());
        return dialog;
    }

    private Intent nextScreen() throws Exception {
        // peek leaves the intent in place, so the getNextStartedActivity that follows returns and
        // consumes it.
        ServerRule.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void agreeingChecksTheChannelAndOpensLogin() throws Exception {
        agreementDialog().findViewById(R.id.agreement_positive).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Agreement is saved only after the channel check passes; in the offline-channel test it
        // stays unsaved.
        assertTrue(UserPrefs.hasAgreed(app));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void decliningKeepsTheDialogOpen() throws Exception {
        Dialog dialog = agreementDialog();
        dialog.findViewById(R.id.agreement_negative).performClick();
        // Idles the looper so anything the click posted has run before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("请阅读并同意协议，否则将无法使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aSavedTokenOpensMainOnceAgreed() throws Exception {
        server.signIn("13900000001");
        // Signed in and agreed before setup, so no dialog is expected and the next screen is Main
        // rather than Login.
        UserPrefs.setAgreed(app, true);
        controller = Robolectric.buildActivity(FlashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        // Dismissed so that the back handling is exercised on the bare splash.
        agreementDialog().dismiss();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only warns; the activity finishes only on the second press.
        assertTrue(!controller.get().isFinishing());
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anOfflineChannelShowsTheServersMessage() throws Exception {
        // Setting the CHANNEL meta-data in the package info makes the splash report a channel that
        // the server refuses.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL", "trial");
        agreementDialog().findViewById(R.id.agreement_positive).performClick();
        ServerRule.waitFor(() -> "该渠道暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // A refused channel leaves the agreement unsaved as well as the screen unchanged.
        assertTrue(!UserPrefs.hasAgreed(app));
    }
}
