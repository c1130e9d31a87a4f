/*
 * Shows an intro screen for one zone detection, identified by an id passed in the launching
 * Intent, and then sends the user on to a web page. start stores the id as an extra; initView
 * reads it into mId and initData issues a GET with that id. On success, onSucceed fills the title
 * bar, texts and images from the returned bean. The request reads mId, so it depends on initView
 * running before initData. Tapping the button image opens the web view with the id appended and
 * closes this screen.
 */
package com.smart.carefor.ui.zone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.zone.api.GetZoneStartDetectionConfigApi;
import com.smart.carefor.ui.zone.bean.ZoneStartDetectionConfigBean;
import com.smart.carefor.utils.Common;

public class ZoneStartDetectionActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.iv_main_bg)
    ImageView mIvMainBg;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_dialectical_tittle)
    TextView mTvDialecticalTittle;
    @BindView(R.id.iv_dialectical)
    ImageView mIvDialectical;
    @BindView(R.id.tv_dialectical_sub_tittle)
    TextView mTvDialecticalSubTittle;
    @BindView(R.id.tv_dialectical_content)
    TextView mTvDialecticalContent;
    @BindView(R.id.iv_result_case)
    ImageView mIvResultCase;
    @BindView(R.id.iv_why)
    ImageView mIvWhy;
    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.iv_about)
    ImageView mIvAbout;
    @BindView(R.id.tv_testing_source)
    TextView mTvTestingSource;
    @BindView(R.id.tv_testing_source_content)
    TextView mTvTestingSourceContent;
    @BindView(R.id.iv_btn)
    ImageView mIvbtn;
    private String mId;
    /**
     * The id goes into the "id" extra unchanged; initView reads it back under the same key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ZoneStartDetectionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zone_start_detection;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust the toolbar for the status bar area so the title is not drawn
        // underneath it.
        ImmersionBar.setTitleBar(this, mToolbar);
        // Stays null when the activity was started without the "id" extra, for example other than
        // through start.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        getZoneStartDetectionConfig();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only iv_btn is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.iv_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn:
                // The page address is the base URL with the id concatenated straight on, e.g. id
                // "7" yields URL_Zone_Answer followed by "7".
                WebViewNotTittleActivity.start(ZoneStartDetectionActivity.this, WebUrl.URL_Zone_Answer+mId);
                // Closes this screen once the web view is launched, so going back from the web
                // page skips the intro.
                onBackPressed();
                break;
        }
    }

    /**
     * Holds the last successful response; it stays null until onSucceed receives data.
     */
    ZoneStartDetectionConfigBean mBean;

    private void getZoneStartDetectionConfig() {
        EasyHttp.get(this)
                .api(new GetZoneStartDetectionConfigApi()
                        .setId(mId

                        ))
                .request(new HttpCallback<HttpData<ZoneStartDetectionConfigBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ZoneStartDetectionConfigBean> result) {
                        // A null result or null payload leaves every view as the layout defines
                        // it, with no error shown here.
                        if (result != null && result.getData() != null) {
                            mBean = result.getData();
                           mToolbar.setTitle(mBean.getName());

                            // Image views are loaded from addresses carried in the bean; text
                            // views take the bean's strings directly.
                            Common.Glide(mIvMainBg, mBean.getBackImage());
                           mTvTittle.setText(mBean.getTitle());
                           mTvContent.setText(mBean.getContent());
                           mTvDialecticalTittle.setText(mBean.getDialecticalTitle());
                            Common.Glide(mIvDialectical, mBean.getFlowChart());
                           mTvDialecticalSubTittle.setText(mBean.getDialecticalSubtitle());
                           mTvDialecticalContent.setText(mBean.getDialecticalContent());
                            Common.Glide(mIvResultCase, mBean.getComparisonPicture());
                            Common.Glide(mIvWhy, mBean.getDialecticalPicture());
                           mTvAbout.setText(mBean.getCorporateProfileTitle());
                            Common.Glide(mIvAbout, mBean.getCorporateProfile());
                           mTvTestingSource.setText(mBean.getDetectionSourceTitle());
                           mTvTestingSourceContent.setText(mBean.getDetectionSource());

                            // The button's own picture also comes from the server, so until the
                            // response arrives it shows only what the layout sets.
                            Common.Glide( mIvbtn, mBean.getIcon());
                        }
                    }
                });
    }
}
