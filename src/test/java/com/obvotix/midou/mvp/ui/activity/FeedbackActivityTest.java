/*
 * Exercises the feedback screen against the StubServer. A signed-in user fills both fields and
 * taps submit, and the test waits for the server's answer to arrive as a toast. A valid submission
 * closes the screen. Empty content is sent anyway, the server's refusal comes back, and the screen
 * stays open.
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<FeedbackActivity> controller;
    private FeedbackActivity activity;

    @Before
    public void open() throws Exception {
        // Signing in before the activity is built means the saved token is already present when
        // the screen sends its request.
        rule.signIn("13900008888");
        controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void submit(String content, String contact) {
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) activity.findViewById(R.id.et_feedback_contact)).setText(contact);
        activity.findViewById(R.id.bt_submit).performClick();
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        submit("希望多一些周末兼职", "13900008888");
        // Waits because the request runs off the main thread; waitFor idles the looper so the
        // callback can finish the activity.
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackGetsTheServersMessage() throws Exception {
        submit("", "13900008888");
        ServerRule.waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
