/*
 * Screen that starts a sleep check. It pads its own toolbar under the status bar, and its one
 * click handler, wired to three views, goes back, shares a web link, or opens
 * TongueInsomniaActivity once the user is logged in.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.healthy.tongue.TongueInsomniaActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class StartDetectionActivity extends AppActivity {


    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;

    /**
     * Launches with a plain intent that carries no extras, so the screen needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StartDetectionActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_detection;
    }

    @Override
    protected void initView() {

        // Pads the toolbar by the status bar height so the toolbar is not drawn beneath it.
        ImmersionBar.setTitleBar(this, mToolbar);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * Bound to the back, start and share views; any other id falls through to the empty default.
     */
    @OnClick({R.id.iv_back, R.id.tv_start_detection, R.id.iv_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // Any stored value other than 1, including the default 0 when nothing is saved,
                // calls InitUmeng instead, and no share sheet opens on that tap.
                if (((int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1)) {
                    Common.InitUmeng(this);
                } else {
                    String mURL = WebUrl.URL_Insomnia_Start_Share;
                    UMWeb web = new UMWeb(mURL);
                    web.setTitle("睡眠检测");//标题
                    web.setDescription("开始睡眠检测");//描述
                    web.setThumb(new UMImage(this, R.drawable.icon_share_logo));  //本地文件
                    // The share sheet offers only WeChat chat and WeChat Moments as targets.
                    new ShareAction(this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .open();
                }
                break;
            case R.id.tv_start_detection:
                // Without a login, doLogin runs and the check screen is not opened.
                if (AppApplication.getInstance().isLogin()) {
                    TongueInsomniaActivity.start(this);
                } else {
                    doLogin();
                }
                break;
            default:
                break;
        }
    }


}
