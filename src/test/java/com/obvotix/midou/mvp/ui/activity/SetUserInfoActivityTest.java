/*
 * Tests the profile form shown after a first SMS login. setUp gets a code from the server, logs in
 * with it, and opens the activity with uid, token and phone as extras, keeping the login reply for
 * later checks. The pickers are driven through the latest AlertDialog. Submit is checked two ways:
 * it is refused without a sex, and in the full flow it saves the token, opens MainActivity and
 * leaves the submitted values in the server's user record.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetUserInfoActivityTest {
    private static final String PHONE = "13900005555";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<SetUserInfoActivity> controller;
    private SetUserInfoActivity activity;
    /**
     * The data from the login reply; its token is what a successful submit must save.
     */
    private JsonObject login;

    /** Opened as the login screen opens it after a first login: uid, token and phone in the intent, nothing saved. */
    @Before
    public void open() throws Exception {
        rule.call("GET", "/api/sendmsg?mobile=" + PHONE, null);
        // The code is read back from the server after sendmsg, the same two steps as a real first
        // login.
        login = rule.call("POST", "/api/msglogin", "mobile=" + PHONE + "&code=" + rule.server.codeFor(PHONE)).getAsJsonObject("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetUserInfoActivity.class)
                .putExtra("uid", login.get("uid").getAsString())
                .putExtra("token", login.get("token").getAsString())
                .putExtra("phone", PHONE);
        controller = Robolectric.buildActivity(SetUserInfoActivity.class, intent).setup();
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

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A negative item skips the selection and accepts the dialog's preset. The year picker
        // uses this, and its preset is the current year.
        if (item >= 0) shadowOf(dialog).clickOnItem(item);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickersFillSexAgeAndYear() {
        assertEquals(PHONE, text(R.id.tv_mine_phone));
        click(R.id.tv_sex);
        // Index 1 of the sex list and index 2 of the age list give the values asserted below.
        pick(1);
        click(R.id.tv_age);
        pick(2);
        click(R.id.tv_year);
        pick(-1);
        assertEquals("女", text(R.id.tv_sex));
        assertEquals("20", text(R.id.tv_age));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", text(R.id.tv_year));
    }

    @Test
    public void submitSavesTheProfileThenTheLoginAndOpensMain() throws Exception {
        ((TextView) activity.findViewById(R.id.tv_sex)).setText("女");
        ((TextView) activity.findViewById(R.id.tv_age)).setText("20");
        ((EditText) activity.findViewById(R.id.et_qq)).setText("12345");
        ((TextView) activity.findViewById(R.id.tv_year)).setText("2019年");
        ((EditText) activity.findViewById(R.id.et_school)).setText("某某大学");
        // The fields are set directly instead of through the pickers, so only the submit path is
        // under test.
        click(R.id.bt_submit);
        ServerRule.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Nothing is saved when the screen opens, so finding the login token here proves that
        // submit stored it.
        assertEquals(login.get("token").getAsString(), activity.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE).getString("token", ""));
        JsonObject user = rule.call("POST", "/api/getuinfo", "").getAsJsonObject("data");
        // The selected sex label is stored on the server as the code 2.
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("20", user.get("age").getAsString());
        assertEquals("12345", user.get("qq").getAsString());
        assertEquals("2019年", user.get("school_year").getAsString());
        assertEquals("某某大学", user.get("school_name").getAsString());
    }

    @Test
    public void submitWithoutSexIsRefused() {
        // With the form untouched, the refusal comes from a local check, and its toast is there
        // with no wait.
        click(R.id.bt_submit);
        assertEquals("请选择你的性别", ShadowToast.getTextOfLatestToast());
    }
}
