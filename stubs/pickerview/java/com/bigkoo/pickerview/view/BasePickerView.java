// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): the picker shown as a plain AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Shows the picker as an {@link AlertDialog} with the builder's title, a cancel button and a submit
 * button; the submit button reports the pick through the builder's listener.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** Puts the picking content (list or columns) into the dialog. */
    protected abstract void setContent(AlertDialog.Builder builder);

    /** Reports the current pick; v is the submit button. */
    protected abstract void returnData(View v);

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mPickerOptions.context);
        if (mPickerOptions.textContentTitle != null) {
            builder.setTitle(mPickerOptions.textContentTitle);
        }
        setContent(builder);
        // In this stub, unset button texts fall back to Android's stock cancel and OK strings,
        // whereas the library uses its own pickerview_cancel and pickerview_submit strings.
        CharSequence cancel = mPickerOptions.textContentCancel != null
                ? mPickerOptions.textContentCancel : mPickerOptions.context.getText(android.R.string.cancel);
        CharSequence submit = mPickerOptions.textContentConfirm != null
                ? mPickerOptions.textContentConfirm : mPickerOptions.context.getText(android.R.string.ok);
        builder.setNegativeButton(cancel, null);
        builder.setPositiveButton(submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                returnData(((AlertDialog) dialog).getButton(which));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
    }
}
