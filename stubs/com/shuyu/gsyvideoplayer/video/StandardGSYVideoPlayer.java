// Working replacement of GSYVideoPlayer's StandardGSYVideoPlayer: android.widget.VideoView with a title,
// a back button and tap-to-pause; it registers with GSYVideoManager when it starts.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleView;
    private final ImageView backButton;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        // A tap plays or pauses here; in GSYVideoPlayer a tap shows or hides the controls, and the
        // start button plays or pauses.
        setOnClickListener(v -> {
            if (isPlaying()) onVideoPause(); else onVideoResume();
        });
    }

    /** Sets the video address and title; cacheWithPlay is accepted (the system player streams). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return url != null && !url.isEmpty();
    }

    public TextView getTitleTextView() { return titleView; }

    public View getBackButton() { return backButton; }

    /** Swipe seeking is off in this replacement either way; taps pause and resume. */
    public void setIsTouchWiget(boolean enabled) {
    }

    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager.instance().setCurrent(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public boolean isPlaying() { return videoView.isPlaying(); }

    public void onVideoPause() { videoView.pause(); }

    public void onVideoResume() {
        GSYVideoManager.instance().setCurrent(this);
        videoView.start();
    }

    public void release() { videoView.stopPlayback(); }
}
