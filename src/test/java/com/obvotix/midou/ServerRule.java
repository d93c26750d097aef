/*
 * JUnit rule that gives each test a fresh StubServer on a system-chosen port and points the app's
 * saved base URL at it, so app code running under Robolectric talks to that server. Tests can also
 * call the server directly. signIn runs the SMS login flow and stores the token and uid in the
 * same preferences the app reads, and call then sends that token with every request. waitFor lets
 * a test block until background requests have delivered their results to the main looper.
 */
package com.obvotix.midou;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvotix.midou.app.UserPrefs;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import midou.server.StubServer;

/**
 * Starts the server stand-in on a free port of this machine and points the app's base URL setting at it.
 */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port, so repeated runs do not clash; url() reads the
        // real port back.
        server = StubServer.start(0);
        // commit rather than apply, so the URL is written before any activity under test is built.
        prefs().edit().putString(UserPrefs.KEY_BASE_URL, url()).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String url() {
        return "http://localhost:" + server.port();
    }

    /** Signs the mobile in on the server (as the login screen does) and saves its token and uid. */
    public JsonObject signIn(String mobile) throws Exception {
        // Requesting a code first makes the server hold one for this mobile, which codeFor then
        // returns for the login form.
        call("GET", "/api/sendmsg?mobile=" + mobile, null);
        JsonObject data = call("POST", "/api/msglogin", "mobile=" + mobile + "&code=" + server.codeFor(mobile))
                .getAsJsonObject("data");
        // Saved under the keys token and uid in the app's preference file, so screens opened
        // afterwards start as this user.
        prefs().edit().putString("token", data.get("token").getAsString())
                .putString("uid", data.get("uid").getAsString()).commit();
        return data;
    }

    /** One request to the server with the saved token, as the app sends it. */
    public JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
        c.setRequestMethod(method);
        // If no token is saved, the header is sent with an empty value.
        c.setRequestProperty("token", prefs().getString("token", ""));
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter makes next() return the whole body as one token. An error status makes
        // getInputStream throw before any parsing happens.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (requests run on background threads), at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            // The deadline is checked after the condition, so a condition that becomes true at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            // The short sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(20);
        }
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
