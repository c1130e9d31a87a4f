// A working replacement of the geek banner's loader.BannerLoader: makes each page's view and fills
// it from the page's entry.
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;

public interface BannerLoader<T, V extends View> {

    V createView(Context context, int position);

    void loadView(Context context, BannerEntry<T> entry, int position, View view);
}
