/*
 * Rebuilds text so that every occurrence of a keyword carries a SearchStyleSpan.
 * changeSearchContentStyle cuts the text just after each match and passes each piece to
 * getBoldSpannable, which spans the keyword inside it. It then appends the unmatched tail as plain
 * text.
 */
package com.smart.carefor.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class BoldSearchUtils {
    /**
     * 改变搜索内容字体的样式
     *
     * @return 加粗后的spannableString
     */
    public static SpannableStringBuilder changeSearchContentStyle(String total, String spanString) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        String tempStr;
        // 空关键字不会缩短剩余内容，跳过以免死循环
        while (spanString.length() > 0 && total.contains(spanString)) {
            // Each chunk runs up to the end of the first match. For "abcab" and "b" the chunks are
            // "ab" and then "cab", and the empty rest is appended last.
            int index = total.indexOf(spanString);
            tempStr = total.substring(0, index + spanString.length());
            total = total.substring(index + spanString.length());
            span.append(getBoldSpannable(tempStr, spanString));
        }
        span.append(total);
        return span;
    }

    /**
     * 根据被选中的部分返回一个新的spannableString
     *
     * @param total 所有内容
     * @param part  关键字
     * @return 根据关键字加粗后的spannableString
     */
    private static SpannableStringBuilder getBoldSpannable(String total, String part) {
        // Each chunk ends at its first match, so indexOf finds exactly the occurrence that needs
        // the span.
        int start = total.indexOf(part);
        SpannableStringBuilder spannable;
        spannable = new SpannableStringBuilder(total);
        spannable.setSpan((
                new SearchStyleSpan(Typeface.NORMAL)), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
