/*
 * Tests the resume screen: choice fields open AlertDialog pickers that pick() answers, and text
 * fields are filled with setText. One test fills every field, submits, and compares each stored
 * server field with the value expected. The other submits with required fields left empty and
 * checks the order in which they are refused. open() passes the user loaded from the server as the
 * "user" extra, as for the profile screen.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineResumeActivityTest {
    private static final String PHONE = "13900003333";
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MineResumeActivity> controller;
    private MineResumeActivity activity;

    /** Opened as the Mine tab opens it, with the user it loaded (whose nickname the resume leaves alone). */
    @Before
    public void open() throws Exception {
        rule.signIn(PHONE);
        // identity=2 is the value behind the label asserted first in the test; the nickname is set
        // so the test can check that saving the resume keeps it.
        rule.call("POST", "/api/editUser", "nickname=abc&identity=2");
        UserBean user = new Gson().fromJson(rule.call("POST", "/api/getuinfo", "").get("data"), UserBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineResumeActivity.class).putExtra("user", user);
        controller = Robolectric.buildActivity(MineResumeActivity.class, intent).setup();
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

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Chooses the item in the picker that opened last (-1: keep its current value) and confirms. */
    private void pick(int item) {
        // The picker is the latest AlertDialog, which is the one opened by the click just before,
        // so pick() must follow that click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem selects the list item; a negative item skips this, and the dialog's
        // preselected value is confirmed unchanged.
        if (item >= 0) shadowOf(dialog).clickOnItem(item);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedAndTypedResumeIsSavedAndTheScreenCloses() throws Exception {
        assertEquals(PHONE, text(R.id.tv_mine_phone));
        assertEquals("学生", text(R.id.tv_identity));
        type(R.id.tv_mine_desc, "认真负责");
        type(R.id.et_name, "张三");
        // For sex, identity, state and type, the stored code is the picker index plus one: item 1
        // is stored as "2", item 0 as "1", item 1 as "2", and item 3 as "4".
        click(R.id.tv_sex);
        pick(1);
        click(R.id.tv_age);
        pick(2);
        type(R.id.et_qq, "10001");
        click(R.id.tv_identity);
        pick(0);
        click(R.id.tv_state);
        pick(1);
        click(R.id.tv_type);
        pick(3);
        click(R.id.tv_year);
        // The year picker keeps its default, which the expected value below shows is the current
        // calendar year followed by 年.
        pick(-1);
        type(R.id.et_school, "某某大学");
        assertEquals("女", text(R.id.tv_sex));
        assertEquals("都行", text(R.id.tv_type));
        click(R.id.bt_submit);
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = rule.call("POST", "/api/getuinfo", "").getAsJsonObject("data");
        // Each pair is a server field name and the string it must hold; the name also serves as
        // the assertion message, so a failure shows which field was wrong.
        String[][] expected = {{"intro", "认真负责"}, {"realname", "张三"}, {"sex", "2"}, {"age", "20"}, {"qq", "10001"},
                {"identity", "1"}, {"job_status", "2"}, {"job_type", "4"},
                {"school_year", Calendar.getInstance().get(Calendar.YEAR) + "年"}, {"school_name", "某某大学"}, {"nickname", "abc"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], user.get(field[0]).getAsString());
        }
    }

    @Test
    public void eachMissingFieldIsRefusedInTurn() {
        // Each step holds the toast expected and the field filled just before that submit. With
        // null, the first submit is sent with nothing filled, and each later step fills the field
        // refused at the step before it.
        String[][] steps = {{"请输入你的个人简介", null}, {"请输入你的姓名", "intro"}, {"请选择你的性别", "name"},
                {"请选择你的年龄", "sex"}, {"请输入你的QQ号", "age"}};
        for (String[] step : steps) {
            if ("intro".equals(step[1])) type(R.id.tv_mine_desc, "认真负责");
            if ("name".equals(step[1])) type(R.id.et_name, "张三");
            // Sex and age are set as shown text rather than through their pickers; the validation
            // passes once they are filled, which lets the test reach the next check.
            if ("sex".equals(step[1])) ((TextView) activity.findViewById(R.id.tv_sex)).setText("男");
            if ("age".equals(step[1])) ((TextView) activity.findViewById(R.id.tv_age)).setText("20");
            click(R.id.bt_submit);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
        }
        // Every submit was refused, so the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
