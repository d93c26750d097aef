/*
 * Opens the business-contact screen without the server rule or a sign-in, checks its toolbar title
 * and the start of its QQ line, and ends the activity's lifecycle inside the test.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.widget.TextView;

import com.obvotix.midou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineBusinessActivityTest {
    @Test
    public void showsTheBusinessContact() {
        ActivityController<MineBusinessActivity> controller = Robolectric.buildActivity(MineBusinessActivity.class).setup();
        MineBusinessActivity activity = controller.get();
        assertEquals("商务合作", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Only the label prefix is checked, so the contact text that follows it can change without
        // breaking the test.
        assertTrue(((TextView) activity.findViewById(R.id.tv_qq)).getText().toString().startsWith("商务合作QQ"));
        controller.pause().stop().destroy();
    }
}
