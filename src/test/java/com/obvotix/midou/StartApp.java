/*
 * Runs the whole app by hand under Robolectric and asserts nothing. It builds the launch intent's
 * activity, and settle then drives the main looper, follows every activity the current screen
 * starts, grants any permission request, and prints each toast and each new screen text. The
 * system property midou.server.port chooses the server port. midou.tap gives a comma-separated
 * list of texts to click, looked up in the showing dialog if there is one, otherwise in the
 * current screen. screen, shown, asked and toast carry state between settle rounds so each change
 * is printed only once.
 */
package com.obvotix.midou;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvotix.midou.app.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import midou.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server stand-in, launches the app under Robolectric as Android does
 * (MyApp, then the manifest's launcher activity) and prints what the screen shows. Permission requests are
 * allowed; -Dmidou.tap=TEXT,TEXT... taps those buttons or texts in turn. Not a test: surefire's includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The activity currently in front, replaced each time settle follows a started activity.
     */
    private Activity screen;
    /**
     * The last description printed, compared against each round to detect a change.
     */
    private String shown = "";
    /**
     * The permission request already answered, so the same request object is never granted twice.
     */
    private ShadowActivity.PermissionsRequest asked;
    /**
     * The last toast printed, compared by identity with ShadowToast's latest toast.
     */
    private android.widget.Toast toast;

    @Test
    public void start() throws Exception {
        // Port 0, meaning any free port, unless midou.server.port sets a fixed one.
        StubServer server = StubServer.start(Integer.getInteger("midou.server.port", 0));
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://localhost:" + server.port();
        app.getSharedPreferences(UserPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserPrefs.KEY_BASE_URL, url).commit();
        System.out.println("server stand-in on " + url);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String taps = System.getProperty("midou.tap", "");
        // An empty property yields no taps, because splitting an empty string on "," would give
        // one empty text.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            // A showing dialog takes precedence because it covers the screen. A text that is not
            // found is reported and skipped rather than failing the run.
            View view = find(dialog() != null ? dialog().getWindow().getDecorView() : screen.getWindow().getDecorView(), tap);
            System.out.println("tap \"" + tap + "\"" + (view == null ? ": not on the screen" : ""));
            if (view != null) {
                view.performClick();
                settle();
            }
        }
        server.stop();
    }

    private void open(Intent intent) throws Exception {
        // Prints only the simple class name, since the regex strips everything up to the last dot.
        System.out.println("-> " + intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        // setup() takes the activity through create, start, resume and visible, so it is fully
        // shown before settle starts.
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        settle();
    }

    /** Runs the main looper until the screen stays the same for half a second, printing each change. */
    private void settle() throws Exception {
        // Ends after 10 unchanged rounds or after 200 rounds, about 10 s of sleeping, even if the
        // screen keeps changing.
        for (int same = 0, round = 0; same < 10 && round < 200; round++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            // Compared by identity, because getLastRequestedPermission keeps returning the same
            // request until a new one is made.
            if (request != null && request != asked) {
                allow(asked = request);
            }
            // getNextStartedActivity consumes the intent. Intents without a component, such as a
            // browser view, are ignored and the current screen stays.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // open builds the new screen and settles it recursively, so this loop returns and
                // the old screen is no longer watched.
                open(next);
                return;
            }
            String state = describe();
            // A change resets the count to 0, and that is also what triggers the print. For
            // example, the states A, A, B give 0 (printed), 1, 0 (printed), because shown starts
            // empty.
            same = state.equals(shown) ? same + 1 : 0;
            if (same == 0) {
                System.out.println(state);
                shown = state;
            }
        }
    }

    private void allow(ShadowActivity.PermissionsRequest request) {
        System.out.println("asks for permissions " + Arrays.toString(request.requestedPermissions) + ": allowed");
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Granting alone does not notify the activity, so its result callback is called directly
        // with every permission marked granted.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so it is only used while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private String describe() {
        StringBuilder out = new StringBuilder("screen " + screen.getClass().getSimpleName() + ":");
        for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) out.append(' ').append(text);
        List<String> texts = dialog() == null ? new ArrayList<>() : texts(dialog().getWindow().getDecorView(), new ArrayList<>());
        if (!texts.isEmpty()) {
            out.append("\ndialog:");
            for (String text : texts) {
                // Prints only the dialog's first text and its bracketed buttons, keeping long
                // bodies out of the output. == compares against the exact first list element, so
                // later texts equal to it are not printed.
                if (text.startsWith("[") || text == texts.get(0)) out.append(' ').append(text);
            }
        }
        return out.toString();
    }

    /** The shown texts in layout order; a button's in brackets. */
    private static List<String> texts(View view, List<String> out) {
        // Skips whole hidden subtrees, because isShown also requires every ancestor to be visible.
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            // Button extends TextView, so buttons reach this branch too and are the only texts
            // that get brackets.
            out.add(view instanceof Button ? "[" + text + "]" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static View find(View view, String text) {
        // Searches depth-first in layout order and returns the first exact match of the full text.
        // For a button, the text to tap is its label without brackets.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
