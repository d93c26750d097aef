// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called when the user confirms a date; v is the submit button. */
    void onTimeSelect(Date date, View v);
}
