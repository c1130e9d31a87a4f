/*
 * Turns a money string into "¥" followed by the amount and shows it as a SpannableString, with
 * relative size spans on the sign and on the decimals. setMoneyText keeps the last input so that
 * setPrefixColor can rebuild the text in the new sign colour.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A price: "¥" before the amount, trailing zeros of the decimals dropped, the decimals drawn
 * smaller than the whole number.
 */
public class PriceView extends AppCompatTextView {

    public PriceView(Context context) {
        super(context);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Integer mPrefixColor;

    /** Colour of the amount (and of the sign unless setPrefixColor sets its own). */
    public void setMoneyColor(String color) {
        setTextColor(android.graphics.Color.parseColor(color));
    }

    /** Colour of the "¥" sign. */
    public void setPrefixColor(String color) {
        mPrefixColor = android.graphics.Color.parseColor(color);
        // Before any setMoneyText call mMoney is null, so this shows "¥0".
        setMoneyText(mMoney);
    }

    private String mMoney;

    public void setMoneyText(String money) {
        mMoney = money;
        // Both null and the text "null" show as 0; the check runs on the untrimmed input.
        String value = money == null || "null".equals(money) ? "0" : money.trim();
        if (value.contains(".")) {
            // Trailing zeros are stripped only when there is a decimal point, and then a bare
            // trailing point goes too. So "12.50" becomes "12.5" and "12.00" becomes "12", while
            // "100" stays whole.
            value = value.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        String text = "¥" + value;
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mPrefixColor != null) {
            span.setSpan(new android.text.style.ForegroundColorSpan(mPrefixColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int dot = text.indexOf('.');
        // The dot always comes after the sign at index 0, so the span covers the dot and the
        // decimals: in "¥12.5" that is indexes 3 to 5.
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
