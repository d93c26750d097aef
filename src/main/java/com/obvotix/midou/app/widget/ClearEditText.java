/*
 * Shows the clear icon in the right drawable slot and updates it from two events: focus changes
 * and every text edit call updateClearIcon. A tap released over that slot empties the text. That
 * fires the text watcher again, which hides the icon and notifies the afterTextChanged listener.
 * Both constructors take an AttributeSet, as used when the view is inflated from layout XML.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obvotix.midou.R;

/**
 * An input box with a clear icon at its end while it has focus and text; a tap on the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    private final Drawable clearIcon;
    private AfterTextChangedListener afterTextChangedListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear_input);
        // Square and as wide as the text size in pixels: 42 px text gives a 42 by 42 icon.
        clearIcon.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        // A later setOnFocusChangeListener from outside replaces this one, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is set only while the icon shows.
        Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The other three drawables are kept as they are.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }
}
