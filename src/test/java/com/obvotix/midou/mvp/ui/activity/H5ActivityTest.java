/*
 * Drives the web page screen with intents that carry title and url extras pointing at the
 * StubServer's article pages. It checks the url that the screen's webView wrapper reports after
 * setup, after link loads are fed to the page's WebViewClient through Robolectric's shadow, and
 * after new intents. Each test destroys its own controller.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen: opened with the server's user agreement page, it loads that page under its title. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Both extras go in the creating intent. The title is fixed here, so the tests vary only the
     * url.
     */
    private ActivityController<H5Activity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("title", "用户协议").putExtra("url", url);
        return Robolectric.buildActivity(H5Activity.class, intent).setup();
    }

    @Test
    public void showsThePageOfItsUrlUnderItsTitle() {
        String url = server.url() + "/api/article?param=user";
        ActivityController<H5Activity> controller = open(url);
        H5Activity activity = controller.get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Must equal the exact string passed in the intent.
        assertEquals(url, activity.webView.getUrl());
        controller.destroy();
    }

    /** A link to the page's own server opens in the screen; a link to another site opens in the browser. */
    @Test
    public void linksToAnotherSiteOpenOutsideTheScreen() {
        ActivityController<H5Activity> controller = open(server.url() + "/api/article?param=user");
        H5Activity activity = controller.get();
        // getView returns the underlying android WebView, whose shadow holds the client the screen
        // installed.
        android.webkit.WebView page = (android.webkit.WebView) activity.webView.getView();
        String own = server.url() + "/api/article?param=privacy";
        // Calling the client directly stands in for a tap on a link in the page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        assertEquals(own, activity.webView.getUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/");
        // The url is unchanged because the foreign link was not loaded in the page.
        assertEquals(own, activity.webView.getUrl());
        // Read from the application's shadow, which is where this started activity is recorded.
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.org/"), browser.getData());
        controller.destroy();
    }

    /** A new intent loads its url extra; one with data but no extras leaves the page as it is. */
    @Test
    public void aNewIntentLoadsOnlyAUrlItCarries() {
        String url = server.url() + "/api/article?param=user";
        ActivityController<H5Activity> controller = open(url);
        H5Activity activity = controller.get();
        // Data without extras must not reset or reload the page, so the url stays at the first
        // one.
        controller.newIntent(new Intent().setData(Uri.parse("midou://page")));
        assertEquals(url, activity.webView.getUrl());
        String other = server.url() + "/api/article?param=privacy";
        // The same data, now with a url extra, which replaces the page.
        controller.newIntent(new Intent().setData(Uri.parse("midou://page")).putExtra("url", other));
        assertEquals(other, activity.webView.getUrl());
        controller.destroy();
    }
}
