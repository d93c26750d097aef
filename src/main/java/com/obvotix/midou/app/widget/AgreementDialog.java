/*
 * Builds the dialog from dialog_agreement and keeps its four views. setTitle, setContent and the
 * button setters fill them in any order, before or after show. Both buttons go through bind, which
 * hands the listener the dialog and a DialogInterface button code. One listener can thus tell the
 * buttons apart and decide whether to dismiss.
 */
package com.obvotix.midou.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.obvotix.midou.R;

/**
 * The agreement dialog: a title, HTML content whose links open, and two buttons. It cannot be
 * cancelled with back or outside taps; only a button listener can close it.
 */
public class AgreementDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button positiveButton;
    private final Button negativeButton;

    public AgreementDialog(Context context) {
        super(context);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.agreement_title);
        contentView = findViewById(R.id.agreement_content);
        positiveButton = findViewById(R.id.agreement_positive);
        negativeButton = findViewById(R.id.agreement_negative);
        // Without it, links in the HTML content would show but not respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String html) {
        contentView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public void setPositiveButton(String text, final OnDialogButtonClickListener listener) {
        bind(positiveButton, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setNegativeButton(String text, final OnDialogButtonClickListener listener) {
        bind(negativeButton, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    private void bind(Button button, String text, final OnDialogButtonClickListener listener, final int which) {
        button.setText(text);
        // Setting a button also makes it visible.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the button visible but doing nothing.
                if (listener != null) {
                    listener.onClick(AgreementDialog.this, which);
                }
            }
        });
    }
}
