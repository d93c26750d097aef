package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The web page screen: opened with the server's user agreement page, it loads that page under its title. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsThePageOfItsUrlUnderItsTitle() {
        String url = server.url() + "/api/article?param=user";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("title", "用户协议").putExtra("url", url);
        ActivityController<H5Activity> controller = Robolectric.buildActivity(H5Activity.class, intent).setup();
        H5Activity activity = controller.get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(url, activity.webView.getUrl());
        controller.destroy();
    }
}
