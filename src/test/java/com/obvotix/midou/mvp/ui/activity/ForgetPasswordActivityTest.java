/*
 * Tests the password reset screen against the StubServer. Requesting a code starts a countdown on
 * the send button. A matching password pair with the server's SMS code resets the password and
 * closes the screen. Mismatched passwords are refused on the screen itself. click idles the main
 * looper after each tap, so results produced on the main thread, such as toasts, are visible at
 * once.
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

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private static final String PHONE = "13900003333";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<ForgetPasswordActivity> controller;
    private ForgetPasswordActivity activity;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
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
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendCodeStartsTheCountdown() throws Exception {
        type(R.id.edit_phone, PHONE);
        click(R.id.send_code);
        TextView send = activity.findViewById(R.id.send_code);
        // The countdown is recognised by its opening parenthesis, and the button stays unclickable
        // while it runs.
        ServerRule.waitFor(() -> send.getText().toString().startsWith("("));
        assertFalse(send.isClickable());
    }

    @Test
    public void resetSetsTheNewPasswordWithTheSmsCode() throws Exception {
        // The account must exist first, so it is signed in. A new code is then requested directly
        // so that codeFor has one to fill into the form.
        rule.signIn(PHONE);
        rule.call("GET", "/api/sendmsg?mobile=" + PHONE, null);
        type(R.id.edit_phone, PHONE);
        type(R.id.edit_code, rule.server.codeFor(PHONE));
        type(R.id.edit_password, "new12345");
        type(R.id.edit_password_again, "new12345");
        click(R.id.btnRegistration);
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreRefused() {
        type(R.id.edit_phone, PHONE);
        type(R.id.edit_password, "new12345");
        // The two entries differ by one character. The toast is checked straight after click, with
        // no waitFor, so this refusal has to happen on the main thread.
        type(R.id.edit_password_again, "new123456");
        click(R.id.btnRegistration);
        assertEquals(activity.getString(R.string.two_times_pwd_is_not_the_same), ShadowToast.getTextOfLatestToast());
    }
}
