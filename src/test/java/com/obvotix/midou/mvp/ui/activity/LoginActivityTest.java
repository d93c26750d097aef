/*
 * Tests the login screen against a fresh StubServer per test. logIn walks the real SMS path: type
 * the phone, ask for a code, wait until the server holds it, type it, tick the agreement, and log
 * in. It then waits until the screen starts its next activity. Which activity that is depends on
 * whether the account already has a profile, and only the profile case writes token and uid to the
 * preferences. The other tests cover local checks and links that resolve on the main thread, so
 * idling the looper in click is enough for them.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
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

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Each test gets a new server, so this number starts unregistered unless a test signs it in
     * first.
     */
    private static final String PHONE = "13900001111";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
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

    private void logIn() throws Exception {
        type(R.id.login_phone, PHONE);
        click(R.id.send_code);
        // The code request runs in the background, so the code cannot be typed until the server
        // has recorded it.
        ServerRule.waitFor(() -> rule.server.codeFor(PHONE) != null);
        type(R.id.edit_code, rule.server.codeFor(PHONE));
        // Ticks the agreement box; without it, login stops at the agreement toast, as
        // loginChecksAgreementThenPhoneThenCode shows.
        click(R.id.checkbox);
        click(R.id.btn_login);
        ServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    private String saved(String key) {
        // Reads the same preference file the app writes. A missing key reads as an empty string,
        // which the tests assert on.
        return activity.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    @Test
    public void sendCodeStartsTheCountdown() throws Exception {
        type(R.id.login_phone, PHONE);
        click(R.id.send_code);
        TextView send = activity.findViewById(R.id.send_code);
        ServerRule.waitFor(() -> send.getText().toString().startsWith("("));
        assertNotNull(rule.server.codeFor(PHONE));
        assertFalse(send.isClickable());
    }

    @Test
    public void firstLoginCompletesTheProfileWithoutSaving() throws Exception {
        logIn();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        // The uid and token travel in the intent instead, for the profile screen to use.
        assertFalse(next.getStringExtra("uid").isEmpty());
        assertFalse(next.getStringExtra("token").isEmpty());
        // Nothing is saved while the profile is still incomplete.
        assertEquals("", saved("token"));
    }

    @Test
    public void loginWithAProfileSavesTheTokenAndOpensMain() throws Exception {
        JsonObject user = rule.signIn(PHONE);
        // Posting an age gives the account a profile, and that is what sends the later login to
        // Main rather than SetUserInfo.
        rule.call("POST", "/api/upJl", "uid=" + user.get("uid").getAsString() + "&age=20");
        // signIn saved a token; removing it makes the assertions below prove that the screen saved
        // its own.
        activity.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit().remove("token").remove("uid").commit();
        logIn();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // It is the same account, so the uid matches the one signIn returned.
        assertEquals(user.get("uid").getAsString(), saved("uid"));
        assertFalse(saved("token").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordToggleShowsAndHidesIt() {
        EditText password = activity.findViewById(R.id.login_password);
        click(R.id.hide_password);
        // The mask keeps only the variation bits, because the input type also carries the text
        // class. For example, 0x91 & 0xff0 gives 0x90, the visible-password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(R.id.hide_password);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void linksOpenRegisterAndForgotPassword() {
        click(R.id.tv_regist);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.login_password_forword);
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheUserAndPrivacyPages() throws Exception {
        click(R.id.deal_tv);
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), user.getComponent().getClassName());
        assertEquals(UserPrefs.getBaseUrl() + "/api/article?param=user", user.getStringExtra("url"));
        // Confirms that the server actually serves a page at the url the link carries.
        assertEquals(200, ((HttpURLConnection) new URL(user.getStringExtra("url")).openConnection()).getResponseCode());
        click(R.id.deal_tv1);
        assertEquals(UserPrefs.getBaseUrl() + "/api/article?param=privacy", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // With no base URL set, the links go to the default server root.
        activity.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit().remove(UserPrefs.KEY_BASE_URL).commit();
        click(R.id.deal_tv);
        assertEquals("http://localhost:8080/api/article?param=user", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void loginChecksAgreementThenPhoneThenCode() {
        // Each step satisfies one more condition, so each toast names the next check that fails:
        // agreement first, then phone, then code.
        click(R.id.btn_login);
        assertEquals("请阅读并同意用户协议|隐私条款", ShadowToast.getTextOfLatestToast());
        click(R.id.checkbox);
        click(R.id.btn_login);
        assertEquals(activity.getString(R.string.phone_hint), ShadowToast.getTextOfLatestToast());
        type(R.id.login_phone, PHONE);
        click(R.id.btn_login);
        assertEquals(activity.getString(R.string.code_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        type(R.id.login_phone, PHONE);
        // The server never issued this code, so the login request is sent and the refusal comes
        // back as a toast.
        type(R.id.edit_code, "000000");
        click(R.id.checkbox);
        click(R.id.btn_login);
        ServerRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login starts no next screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
