// Plain stand-in of the Youzan shop SDK's browser: an android.webkit.WebView that shows the shop page,
// hands file choosing to the subscribed chooser event, and never signs in or reports a payment.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private static final int CHOOSER_REQUEST = 0x2001;
    private final List<Event> events = new ArrayList<>();
    private ValueCallback<Uri[]> fileCallback;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                for (Event e : events) {
                    if (e instanceof AbsChooserEvent) {
                        fileCallback = callback;
                        ((AbsChooserEvent) e).call(getContext(), params.createIntent(), CHOOSER_REQUEST);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void subscribe(Event event) {
        events.add(event);
    }

    /** Goes back in the page history; false when there is none. */
    public boolean pageGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }

    /** Tells the page a shop login did not happen (no login exists in the stand-in). */
    public void syncNot() {
    }

    /** Hands a chooser result back to the page's file input. */
    public void receiveFile(int requestCode, Intent data) {
        // The requestCode is not checked, so any result goes to the one pending file input, and a
        // null intent or missing Uri is reported as a cancel.
        if (fileCallback == null) return;
        Uri uri = data == null ? null : data.getData();
        fileCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        fileCallback = null;
    }
}
