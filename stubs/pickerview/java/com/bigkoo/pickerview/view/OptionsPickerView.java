// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a one-column list in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items as single-choice rows (the first one chosen at the start); the submit button
 * reports the chosen row as options1.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        selected = 0;
    }

    @Override
    protected void setContent(AlertDialog.Builder builder) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        builder.setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selected = which;
            }
        });
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && selected < items.size()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
        }
    }
}
