/*
 * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, and dialog is the AgreementDialog
 * that was tapped.
 */
package com.obvotix.midou.app.widget;

import android.app.Dialog;

/**
 * A button of {@link AgreementDialog} was tapped; the dialog stays open unless the listener
 * dismisses it.
 */
public interface OnDialogButtonClickListener {
    void onClick(Dialog dialog, int which);
}
