// Plain stand-in of the Umeng share SDK: lets the code run; every share starts and is then cancelled
// (no share service is reached).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        content.mMedia = media;
        return this;
    }

    public ShareAction setShareContent(ShareContent shareContent) {
        content.mMedia = shareContent == null ? null : shareContent.mMedia;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The share board: the first offered target is taken, then cancelled. */
    public void open() {
        if (platform == null && displayList.length > 0) platform = displayList[0];
        share();
    }

    public void share() {
        // With no callback nothing at all happens; Umeng's ShareAction still shares then and only
        // gives no reports.
        if (callback == null) return;
        callback.onStart(platform);
        callback.onCancel(platform);
    }
}
