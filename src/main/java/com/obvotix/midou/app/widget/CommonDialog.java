/*
 * Groups the agreement dialog and its listener under one class, so screens can use
 * CommonDialog.AgreementDialog and CommonDialog.OnDialogButtonClickListener. The nested dialog
 * adds ways to replace or size the scrolling content area of the layout.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.obvotix.midou.R;

/**
 * The screens' dialogs: {@link AgreementDialog} as the agreement dialog with a message, a custom
 * content view or a fixed content height.
 */
public class CommonDialog {

    /**
     * Adds nothing, so any instance also fits the widget's button setters.
     */
    public interface OnDialogButtonClickListener extends com.obvotix.midou.app.widget.OnDialogButtonClickListener {
    }

    public static class AgreementDialog extends com.obvotix.midou.app.widget.AgreementDialog {
        public AgreementDialog(Context context) {
            super(context);
        }

        /** The content as HTML. */
        public void setMessage(String html) {
            setContent(html);
        }

        /** Shows the view in place of the text content. */
        public void setView(View view) {
            ScrollView scroll = findViewById(R.id.agreement_scroll);
            // A ScrollView holds only one child, so the text content is removed first.
            scroll.removeAllViews();
            scroll.addView(view);
        }

        /** The content area's height in pixels. */
        public void setHeight(int height) {
            ScrollView scroll = findViewById(R.id.agreement_scroll);
            ViewGroup.LayoutParams params = scroll.getLayoutParams();
            // In pixels; convert dp with DensityUtils.dp2px.
            params.height = height;
            scroll.setLayoutParams(params);
        }
    }
}
