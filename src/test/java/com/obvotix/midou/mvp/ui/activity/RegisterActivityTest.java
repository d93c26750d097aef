/*
 * Tests the registration screen against the ServerRule backend. Each test opens a fresh activity,
 * fills fields by view id, clicks, and runs the main looper before asserting. One test starts the
 * code countdown. One requests a code through the server and completes sign-up. One checks that a
 * password without digits is refused before anything is sent.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13900002222";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity activity;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click handler posted, such as toasts and view updates, before the test
        // checks anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendCodeStartsTheCountdown() throws Exception {
        type(R.id.edit_phone, PHONE);
        click(R.id.send_code);
        TextView send = activity.findViewById(R.id.send_code);
        // While the countdown runs, the button text starts with an opening parenthesis and the
        // view takes no clicks.
        ServerRule.waitFor(() -> send.getText().toString().startsWith("("));
        assertFalse(send.isClickable());
    }

    @Test
    public void registerCreatesTheAccountAndReturnsToLogin() throws Exception {
        // Requests the code from the server directly, so codeFor can read it back and the test can
        // type it in.
        rule.call("GET", "/api/sendmsg?mobile=" + PHONE, null);
        type(R.id.edit_phone, PHONE);
        type(R.id.edit_code, rule.server.codeFor(PHONE));
        type(R.id.edit_password, "abc12345");
        type(R.id.edit_password_again, "abc12345");
        click(R.id.btn_registration);
        // A finishing activity is the sign that the account was created and the screen went back
        // to login.
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        // the server spends the code only when it creates the account
        assertNull(rule.server.codeFor(PHONE));
    }

    @Test
    public void aPasswordWithoutDigitsIsRefused() {
        type(R.id.edit_phone, PHONE);
        type(R.id.edit_password, "abcdefgh");
        type(R.id.edit_password_again, "abcdefgh");
        click(R.id.btn_registration);
        // The refusal happens locally, so the toast is already there after the click and no wait
        // is needed.
        assertEquals(activity.getString(R.string.password_tips), ShadowToast.getTextOfLatestToast());
    }
}
