/*
 * The superclass of the screens. onCreate touches App before anything else so that Source and the
 * repositories exist. Static and instance helpers route banner taps, check and request two runtime
 * permissions, lay the page under a transparent status bar, and open the picture picker. A screen
 * calls isAuthorized first and go2VerifyPermissions when it returns false; the permission and
 * picker results arrive in the subclass's result callbacks.
 */
package com.smart.carefor.presentation.ui.comm;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.smallvideo.SmallVideoActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;

/**
 * Every screen's base: makes sure the app's shared set-up (App) is there, and holds what the
 * screens share: banner jumps, the permissions the account screens need, the picture picker.
 */
public class BaseActivity extends AppCompatActivity {

    /** Banner item types: an article, a small video; any other opens the banner's url. */
    public static final int BANNER_ARTICLE = 1;
    public static final int BANNER_SMALL_VIDEO = 2;

    /**
     * The request code that comes back with the permission result.
     */
    private static final int PERMISSIONS_REQUEST = 1001;
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the App wiring (Source.api and the repositories) already
        // exists when restored fragments are recreated inside super.onCreate.
        App.getInstance();
        super.onCreate(savedInstanceState);
    }

    public static void bannerJump(int type, long itemId, String url, Activity activity) {
        if (type == BANNER_ARTICLE) {
            ArticleViewActivity.startWithArticle(itemId, activity);
        } else if (type == BANNER_SMALL_VIDEO) {
            // Opens a one-item video list starting at index 0.
            SmallVideoActivity.getInstance(activity, new long[]{itemId}, 0);
        } else if (!TextUtils.isEmpty(url)) {
            WebActivity.getInstance(activity, url);
        }
    }

    /** Lays the page under a transparent status bar. */
    public void translucentStatus() {
        // Clears the translucent flag and lets the window draw the bar background itself, so that
        // the transparent colour set below takes effect. The layout flags let content extend under
        // the bar while keeping insets stable.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** A web page asked to close this screen. */
    public void onJsonFinish(String json) {
        // The json is not read; any call closes the screen.
        finish();
    }

    public boolean isAuthorized() {
        // True only when every entry of PERMISSIONS is granted; returns false at the first one
        // that is not.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void go2VerifyPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST);
    }

    public void go2MultiImageSelector(int mime, int n) {
        // mime chooses the media kind and n caps how many items can be picked. The result returns
        // to onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(mime).maxSelectNum(n).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
