/*
 * Shows a consulting offer: header images, price, coupon count and an online state. From here the
 * user can share the offer or start a consultation. initView loads images from the
 * application-cached model bean, or fetches it first. initData starts separate price and share
 * requests, and their callbacks fill in the views. The isOnline and isShare flags are shared by
 * those callbacks, showDataView and the click handlers, so whichever response arrives first keeps
 * its effect. A bus subscription closes the screen when a finish event is posted.
 */
package com.smart.carefor.ui.consulting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.consulting.api.GetECPriceApi;
import com.smart.carefor.ui.consulting.api.GetVideoShareApi;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;
import com.smart.carefor.ui.consulting.bean.ShareBean;
import com.smart.carefor.ui.healthy.insomnia.api.GetECModelApi;
import com.smart.carefor.ui.healthy.insomnia.bean.ECModelBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

public class ConsultingMainActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_free)
    TextView mTvFree;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_center)
    ImageView mIvCenter;
    @BindView(R.id.iv_tail)
    ImageView mIvTail;
    @BindView(R.id.rl_price)
    RelativeLayout mRlPrice;
    @BindView(R.id.iv_time_out)
    ImageView mIvTimeOut;
    /**
     * This becomes true only once share data has arrived, and it gates both the right-title label
     * and onRightClick.
     */
    private boolean isShare = false;
    private ShareBean mShareBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConsultingMainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consulting_main;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // The model bean is cached on the application, so returning to this screen skips the
        // request; getECModel fills the cache and then calls showDataView.
        if (AppApplication.getInstance().getmECModelBean() == null) {
            getECModel();
        } else {
            showDataView();
        }
    }

    private void showDataView() {
        // setFlags replaces the paint's whole flag set, so anti-aliasing has to be turned back on
        // after the strike-through is applied.
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOldPrice.getPaint().setAntiAlias(true);
        Common.Glide(mIvHead, AppApplication.getInstance().getmECModelBean().getHeadImage());
        Common.Glide(mIvCenter, AppApplication.getInstance().getmECModelBean().getCenterImage());
        Common.Glide(mIvTail, AppApplication.getInstance().getmECModelBean().getTailImage());
        // The coupon text is hidden here unless a price response has already reported online, in
        // which case getPrice has already set it.
        if (!isOnline) mTvFree.setVisibility(View.GONE);
        // This clears the right title unless share data has already arrived. getVideoShare sets
        // it to the share label.
        if (!isShare) mToolbar.setRightTitle("");
    }

    private void getECModel() {
        EasyHttp.get(this)
                .api(new GetECModelApi())
                .request(new HttpCallback<HttpData<ECModelBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ECModelBean> data) {
                        // An empty model response returns silently, so the images stay blank and
                        // nothing is cached.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        AppApplication.getInstance().setmECModelBean(data.getData());
                        showDataView();

                    }
                });
    }

    @Override
    protected void initData() {
        // The two requests run independently and may finish in either order, which is why both
        // callbacks and showDataView check the shared flags.
        getPrice();
        getVideoShare();
    }

    private void getVideoShare() {
        EasyHttp.get(this)
                .api(new GetVideoShareApi().setId("65"))
                .request(new HttpCallback<HttpData<ShareBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ShareBean> data) {
                        // When no share data arrives, isShare stays false, the right title stays
                        // unset and tapping it does nothing.
                        if (data.getData() == null) return;
                        isShare = true;
                        mToolbar.setRightTitle("分享");
                        mShareBean = data.getData();
                    }
                });
    }

    @Override
    public void onRightClick(View view) {
        if (!isShare) return;
        // The stored agreement flag must equal 1. Otherwise InitUmeng is called and this tap
        // shares nothing, so the user has to tap again.
        if ((int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1) {
            Common.InitUmeng(this);
            return;
        }
        UMWeb web = new UMWeb(mShareBean.getUrl());
        web.setTitle(mShareBean.getTitle());//标题
        web.setDescription(mShareBean.getSubtitle());//描述
        // TextUtils.isEmpty also treats a null image as empty, so a missing image falls back to
        // the bundled logo thumbnail.
        if (TextUtils.isEmpty(mShareBean.getImage())) {
            web.setThumb(new UMImage(ConsultingMainActivity.this, R.drawable.icon_share_logo));  //本地缩略图
        } else {
            web.setThumb(new UMImage(ConsultingMainActivity.this, mShareBean.getImage()));  //缩略图
        }
        // The share panel is limited to the two WEIXIN targets.
        new ShareAction(ConsultingMainActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();


    }

    /**
     * This starts as an empty bean and is replaced, and published to the application, only on a
     * non-empty price response.
     */
    EcPriceBean mPriceBean = new EcPriceBean();

    private void getPrice() {
        EasyHttp.get(this)
                .api(new GetECPriceApi())
                .request(new HttpCallback<HttpData<EcPriceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<EcPriceBean> data) {
                        if (data == null || data.getData() == null) {
                            // An empty price response shows an error and leaves isOnline false, so
                            // the price panel only gives the off-hours toast.
                            showErrorMessage("");
                            return;
                        }
                        mPriceBean = data.getData();
                        AppApplication.getInstance().setmEcPriceBean(mPriceBean);
                        mTvPrice.setText(String.format("(%s元/次)", Common.subZero(mPriceBean.getPayPrice() + "")));
                        // compareTo returning 0 means the two prices are equal, so the
                        // struck-through old price is hidden instead of repeating the current one.
                        if (mPriceBean.getPayPrice().compareTo(mPriceBean.getSalePrice()) == 0) {
                            mTvOldPrice.setVisibility(View.GONE);
                        } else {
                            mTvOldPrice.setVisibility(View.VISIBLE);
                            mTvOldPrice.setText(String.format("%s元/次", Common.subZero(mPriceBean.getSalePrice() + "")));

                        }
                        // For example, a freeNum of 2 shows "您有2张优惠券可用", and 0 hides the line.
                        if (data.getData().getFreeNum() == 0) {
                            mTvFree.setVisibility(View.GONE);
                        } else {
                            mTvFree.setVisibility(View.VISIBLE);
                            mTvFree.setText(String.format("您有%s张优惠券可用", data.getData().getFreeNum() + ""));
                        }
                        // Going offline overrides the coupon visibility set just above. It also
                        // shows the time-out image and swaps the panel background to the _1
                        // drawable.
                        isOnline = data.getData().isOnlineStatus();
                        if (!isOnline){
                            mTvFree.setVisibility(View.GONE);
                            mIvTimeOut.setVisibility(View.VISIBLE);
                            mRlPrice.setBackgroundResource(R.drawable.icon_ec_price_bg_1);
                        }else {
                            mRlPrice.setBackgroundResource(R.drawable.icon_ec_price_bg_0);
                            mIvTimeOut.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                // Only the Finish_Consulting_Activity event closes this screen, and every other
                // event type is ignored.
                if (msgEvent.getType().equals(StaticEventCode.Finish_Consulting_Activity)) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * This stays false until a price response reports online, so tapping the price panel before
     * then shows the off-hours toast.
     */
    private boolean isOnline = false;

    @OnClick({R.id.tv_lxkf, R.id.rl_price})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lxkf:
                // Both actions require login; without it, doLogin is called and nothing else
                // happens.
                if (AppApplication.getInstance().isLogin()) {
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Customer_Service);
                } else {
                    doLogin();
                }
                break;
            case R.id.rl_price:
                if (AppApplication.getInstance().isLogin()) {
                    // A logged-in user may open the upload screen only while the last price
                    // response reported online.
                    if (isOnline) {
                        ConsultingInfoUploadActivity.start(this);
                    } else {
                        toast("当前不在工作时间范围内");
                    }
                } else {
                    doLogin();
                }

                break;
        }
    }

}
