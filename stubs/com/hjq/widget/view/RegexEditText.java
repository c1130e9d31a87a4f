// A working replacement of com.hjq.widget.view.RegexEditText: a text field that refuses input not matching its pattern.
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // No pattern is read from XML attributes here, so one comes only from setInputRegex; the
        // library's RegexEditText also reads it from its inputRegex or regexType attribute.
        super(context, attrs, defStyleAttr);
    }

    /** From now on an edit is kept only when the whole resulting text matches the pattern. */
    public void setInputRegex(String regex) {
        if (regex == null || regex.isEmpty()) {
            return;
        }
        mPattern = Pattern.compile(regex);
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        if (!filters.contains(this)) {
            filters.add(this);
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mPattern == null) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || mPattern.matcher(result).matches()) {
            return null;
        }
        // An insertion that breaks the pattern is dropped; a deletion is always allowed.
        return end > start ? "" : dest.subSequence(dstart, dend);
    }
}
