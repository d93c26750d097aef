/*
 * Tests the profile-edit screen. open() signs in, sets a nickname and an email on the server,
 * reads the user back from getuinfo as a UserBean, and passes it as the "user" extra when building
 * the activity. One test edits fields, submits and checks what the server stored. The other enters
 * invalid fields one at a time and checks that each is refused and nothing is saved. submit()
 * clicks the button and runs the main looper so that toasts and the result are handled before the
 * next assertion.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.mvp.model.api.entity.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {
    private static final String PHONE = "13900002222";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MineInfoActivity> controller;
    private MineInfoActivity activity;

    /** Opened as the Mine tab opens it: with the user it loaded. */
    @Before
    public void open() throws Exception {
        rule.signIn(PHONE);
        // The body is form-encoded (%40 encodes '@'). Setting a valid email here means the
        // validation test reaches the email check with every earlier field valid.
        rule.call("POST", "/api/editUser", "nickname=abc&email=a%40b.cn");
        // Gson maps the response's "data" element straight onto UserBean, so the extra matches
        // what the server holds.
        UserBean user = new Gson().fromJson(rule.call("POST", "/api/getuinfo", "").get("data"), UserBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineInfoActivity.class).putExtra("user", user);
        controller = Robolectric.buildActivity(MineInfoActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * setText changes the field directly, without key events, and the activity reads it only on
     * submit.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void submit() {
        activity.findViewById(R.id.bt_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editedProfileIsSavedAndTheScreenCloses() throws Exception {
        assertEquals("abc", ((EditText) activity.findViewById(R.id.et_mine_username)).getText().toString());
        assertEquals(PHONE, ((EditText) activity.findViewById(R.id.et_mine_phone)).getText().toString());
        type(R.id.et_mine_username, "小米");
        type(R.id.et_mine_sign, "天天向上");
        type(R.id.et_mine_email, "mi@example.com");
        submit();
        // The screen finishes only after the save succeeds, so the server reads below see the new
        // values.
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = rule.call("POST", "/api/getuinfo", "").getAsJsonObject("data");
        assertEquals("小米", user.get("nickname").getAsString());
        assertEquals("天天向上", user.get("signname").getAsString());
        assertEquals("mi@example.com", user.get("email").getAsString());
        // The phone number was left as it was, so the stored mobile is unchanged.
        assertEquals(PHONE, user.get("mobile").getAsString());
    }

    @Test
    public void eachWrongFieldIsRefusedInTurn() throws Exception {
        // The checks run in order: nickname, then phone, then email. Each step corrects the field
        // refused before it, so the next check is reached.
        type(R.id.et_mine_username, "");
        submit();
        assertEquals("请输入合法的昵称", ShadowToast.getTextOfLatestToast());
        type(R.id.et_mine_username, "小米");
        // Five digits are not a valid phone number.
        type(R.id.et_mine_phone, "12345");
        submit();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_mine_phone, PHONE);
        type(R.id.et_mine_email, "");
        submit();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stored nickname is still the one set in open(), so none of the refused submits
        // reached the server.
        assertEquals("abc", rule.call("POST", "/api/getuinfo", "").getAsJsonObject("data").get("nickname").getAsString());
    }
}
