// A working replacement of com.hjq.widget.view.SubmitButton: a submit button that can be put back to its ready state.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SubmitButton extends AppCompatButton {

    private final CharSequence mText;

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = getText();
    }

    /** Back to the ready state: its first text, and tappable. */
    public void reset() {
        setText(mText);
        setEnabled(true);
    }
}
