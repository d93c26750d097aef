// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called when the user confirms a choice; the stand-in has one column, so options2 and options3 are 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
