/*
 * Checks that the about screen, once fully set up with no server, shows its fixed toolbar title
 * and the app name from resources, then ends the activity's lifecycle.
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

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void showsItsTitleAndTheAppName() {
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        AboutUsActivity activity = controller.get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tv_about_name)).getText().toString());
        // Takes the activity through pause, stop and destroy so it is torn down before the next
        // test.
        controller.pause().stop().destroy();
    }
}
