/*
 * Holds at most one dialog per owner: show builds it once and displays it only while hidden, and
 * hide dismisses only a showing one.
 */
package com.obvotix.midou.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The screens' loading dialog: a spinner on a clear background that back cannot cancel, made on
 * first show and reused.
 */
final class LoadingDialog {
    private Dialog dialog;

    void show(Activity activity) {
        if (dialog == null) {
            // The dialog stays tied to the activity of the first show call; later calls with
            // another activity reuse it.
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
