// A working replacement of the X5 (TBS) ValueCallback: android.webkit's own, under X5's name.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
