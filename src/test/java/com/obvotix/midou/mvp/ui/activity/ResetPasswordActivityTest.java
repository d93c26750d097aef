/*
 * Tests the change-password screen for a signed-in user. setUp signs in through the ServerRule and
 * then opens the activity. submit fills both password fields, taps the confirm button and runs the
 * looper. A matching pair makes the activity finish with a confirmation toast, while an empty
 * confirmation gives the string-resource warning at once.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<ResetPasswordActivity> controller;
    private ResetPasswordActivity activity;

    @Before
    public void open() throws Exception {
        // Sign-in has to come before setup so that the screen starts with a session.
        rule.signIn("13900004444");
        controller = Robolectric.buildActivity(ResetPasswordActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void submit(String password, String again) {
        ((EditText) activity.findViewById(R.id.edit_password1)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_password2)).setText(again);
        activity.findViewById(R.id.update_pwd_btn_right).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void changeSetsTheSignedInUsersPassword() throws Exception {
        submit("new12345", "new12345");
        // The change goes through the server asynchronously, so the test waits for the activity to
        // finish before reading the toast.
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyConfirmationIsRefused() {
        submit("new12345", "");
        assertEquals(activity.getString(R.string.confirm_pwd_is_empty), ShadowToast.getTextOfLatestToast());
    }
}
