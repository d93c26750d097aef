// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): one NumberPicker column per type flag in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Shows a column for each of year, month, day, hours, minutes and seconds that setType turned on,
 * starting at setDate (or now). The submit button reports that date with the chosen columns set.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    private Calendar startDate() {
        Calendar calendar = Calendar.getInstance();
        if (mPickerOptions.date != null) {
            calendar.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        }
        return calendar;
    }

    @Override
    protected void setContent(AlertDialog.Builder builder) {
        Calendar start = startDate();
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            columns[i] = null;
            if (i < mPickerOptions.type.length && mPickerOptions.type[i]) {
                NumberPicker column = new NumberPicker(mPickerOptions.context);
                column.setMinValue(MIN[i]);
                column.setMaxValue(MAX[i]);
                // Calendar months count from 0; the column shows 1 to 12.
                column.setValue(start.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                columns[i] = column;
            }
        }
        builder.setView(row);
    }

    @Override
    protected void returnData(View v) {
        Calendar calendar = startDate();
        for (int i = 0; i < FIELDS.length; i++) {
            if (columns[i] == null) {
                continue;
            }
            int value = columns[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // The day column here always runs to 31, unlike the library's day wheel, which
                // shrinks to the chosen month's length. So a day past the month's end, such as 31
                // with April chosen, is cut to 30 on submit.
                value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else if (FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
                // Keep the day inside the newly chosen month (e.g. 31 March moved to February).
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(FIELDS[i], value);
        }
        if (columns[2] == null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(startDate().get(Calendar.DAY_OF_MONTH),
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
