/*
 * Tests the country-code picker: it finds the row labelled with a country and its code, clicks it,
 * and expects the activity to finish with RESULT_OK and an intent holding the name and the bare
 * code. row() scrolls the list one position at a time, forcing a layout each time, until a bound
 * row shows the wanted text.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneAttrActivityTest {

    /** Scrolls the country list until the row showing text is bound, and returns that row. */
    private static View row(RecyclerView list, String text) {
        // Only rows on screen have view holders, so each position is scrolled to, measured at an
        // exact 480x800 and laid out before its holder is read; if no row matches, an
        // AssertionError is thrown.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.tv_name);
            if (name != null && text.equals(name.getText().toString())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void pickedCountryIsReturnedWithItsCode() {
        ActivityController<PhoneAttrActivity> controller = Robolectric.buildActivity(PhoneAttrActivity.class).setup();
        PhoneAttrActivity activity = controller.get();
        // The RecyclerView is taken as the first child of the indexable layout, so this depends on
        // that child order.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.indexableLayout)).getChildAt(0);

        row(list, "德国(+49)").performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("德国", result.getStringExtra("name"));
        // The code comes back without the "+" and the parentheses that the row label shows.
        assertEquals("49", result.getStringExtra("code"));
        controller.destroy();
    }
}
