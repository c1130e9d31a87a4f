// A plain stand-in of the JPush (jiguang) data-collection consent switch: no data is collected,
// so setting it does nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean enable) {
    }
}
