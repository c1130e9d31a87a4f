// Plain stand-in of the Umeng share SDK: the content of a share.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {
    public BaseMediaObject mMedia;
}
