/*
 * Screen opened through start(context, id) that keeps the passed id. When the refresh-detection
 * view is tapped, it opens a title-less web page for that id and then leaves.
 */
package com.smart.carefor.ui.zone;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

public class ZoneDetectionFailActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    private String id;

    /**
     * Stores id under the "id" extra, which initView reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ZoneDetectionFailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zone_detection_fail;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(ZoneDetectionFailActivity.this, mToolbar);

        // Callers should go through start() so this extra is set; when it is absent, id is null
        // and the concatenation in OnClick appends "null".
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_refresh_detection})
    public void OnClick(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_refresh_detection) {
            // The URL is URL_Zone_Answer followed directly by the id with no separator;
            // onBackPressed() then leaves this screen after the web page is launched.
            WebViewNotTittleActivity.start(this,WebUrl.URL_Zone_Answer+id);
            onBackPressed();
        }
    }
}
