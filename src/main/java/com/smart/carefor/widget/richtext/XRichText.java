/*
 * Parses HTML with Html.fromHtml, handing each img source to an image getter. The getter records
 * the source, lets the callback size it through onFix, and returns a UrlDrawable that loads the
 * picture with Glide. The spanned result then gets a click span over every picture and a URLSpan
 * subclass over every link, both reporting to mCallback. LinkMovementMethod lets those spans
 * receive taps. When a picture finishes loading, its drawable resizes and the same text is set
 * again so the layout makes room for it.
 */
package com.smart.carefor.widget.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Text view for server HTML: links and pictures. Each picture is sized by the callback's onFix
 * (ImageHolder width, height, style) and loaded with Glide; taps on pictures and links go to the
 * callback.
 */
public class XRichText extends AppCompatTextView {

    public enum Style {
        LEFT, CENTER, RIGHT
    }

    public static class ImageHolder {
        private final String src;
        private final int position;
        /**
         * -1 means unset; UrlDrawable then falls back to the loaded picture's own size.
         */
        private int width = -1;
        private int height = -1;
        private Style style = Style.CENTER;

        ImageHolder(String src, int position) {
            this.src = src;
            this.position = position;
        }

        public String getSrc() {
            return src;
        }

        public int getPosition() {
            return position;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public Style getStyle() {
            return style;
        }

        public void setStyle(Style style) {
            this.style = style;
        }
    }

    public static class BaseClickCallback {
        public void onImageClick(List<String> urlList, int position) {
        }

        public boolean onLinkClick(String url) {
            return false;
        }

        public void onFix(ImageHolder holder) {
        }
    }

    /**
     * A do-nothing default lets every call on mCallback go without a null check, and
     * callback(null) restores it.
     */
    private BaseClickCallback mCallback = new BaseClickCallback();

    public XRichText(Context context) {
        super(context);
    }

    public XRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XRichText callback(BaseClickCallback callback) {
        mCallback = callback == null ? new BaseClickCallback() : callback;
        return this;
    }

    public void text(String html) {
        // Null or empty input clears the view and leaves the movement method as it was.
        if (TextUtils.isEmpty(html)) {
            setText("");
            return;
        }
        final List<String> urls = new ArrayList<>();
        Spanned spanned = Html.fromHtml(html, source -> {
            // The position is the list size before the add, so pictures are numbered in HTML order
            // from 0.
            ImageHolder holder = new ImageHolder(source, urls.size());
            urls.add(source);
            mCallback.onFix(holder);
            return new UrlDrawable(holder);
        }, null);
        SpannableStringBuilder sb = new SpannableStringBuilder(spanned);
        for (ImageSpan span : sb.getSpans(0, sb.length(), ImageSpan.class)) {
            // indexOf finds the first match, so when one source appears twice, both pictures
            // report the first one's position. onImageClick receives this same list.
            final int pos = urls.indexOf(span.getSource());
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mCallback.onImageClick(urls, pos);
                }
            }, sb.getSpanStart(span), sb.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan span : sb.getSpans(0, sb.length(), URLSpan.class)) {
            int start = sb.getSpanStart(span), end = sb.getSpanEnd(span);
            // The original span is removed and its range kept, so only the subclass handles a tap
            // on that link.
            sb.removeSpan(span);
            sb.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    // true from onLinkClick means the callback handled the link; false falls back
                    // to URLSpan's own handling.
                    if (!mCallback.onLinkClick(getURL())) {
                        super.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without this movement method the text view does not pass taps to clickable spans.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(sb);
    }

    /** A picture that draws once Glide has loaded it, in the holder's size and place. */
    private final class UrlDrawable extends Drawable {
        private final ImageHolder holder;
        private Drawable image;

        UrlDrawable(ImageHolder holder) {
            this.holder = holder;
            // Until the picture loads, the drawable has the holder's size, or 1×1 when none is
            // set, and draw() paints nothing.
            int w = holder.getWidth() > 0 ? holder.getWidth() : 1;
            int h = holder.getHeight() > 0 ? holder.getHeight() : 1;
            setBounds(0, 0, w, h);
            if (getContext() != null && !TextUtils.isEmpty(holder.getSrc())) {
                Glide.with(getContext()).load(holder.getSrc()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = holder.getWidth() > 0 ? holder.getWidth() : resource.getIntrinsicWidth();
                        int height = holder.getHeight() > 0 ? holder.getHeight() : resource.getIntrinsicHeight();
                        image = resource;
                        setBounds(0, 0, Math.max(width, 1), Math.max(height, 1));
                        // Setting the same text again makes the layout measure the new bounds;
                        // otherwise the picture's line keeps its old size.
                        setText(getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image == null) {
                return;
            }
            int w = getBounds().width();
            int avail = XRichText.this.getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
            // Horizontal offset within the free width. With 300 pixels free and a 100 pixel
            // picture, LEFT gives 0, RIGHT gives 200 and CENTER gives 100. A picture as wide as
            // the space or wider starts at 0.
            int dx = holder.getStyle() == Style.LEFT || avail <= w ? 0
                    : holder.getStyle() == Style.RIGHT ? avail - w : (avail - w) / 2;
            image.setBounds(dx, 0, dx + w, getBounds().height());
            image.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
