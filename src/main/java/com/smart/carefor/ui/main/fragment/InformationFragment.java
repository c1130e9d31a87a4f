/*
 * Builds the information screen: a strip of tabs and a ViewPager holding one
 * InformationListFragment per tab, a grid of service entries, and a floating image or video window
 * plus activity popups. initView wires the adapters and subscribes to RxBus, and initData fetches
 * services and tabs in parallel. A MsgEvent of type Type_Main_Activity with message "0" starts
 * CheckWindon, which either re-checks a float cached today or clears the cache, and both paths end
 * in getEventReminder. Float state lives in SPUtils under three keys (date, JSON, shown-state),
 * and the selected tab is kept in step across the strip, the pager and the popup grid through the
 * selected flags in mList.
 */
package com.smart.carefor.ui.main.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.ActivityAnimationPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.adapter.InfoServiceAdapter;
import com.smart.carefor.ui.main.adapter.InfoTabListAdapter;
import com.smart.carefor.ui.main.adapter.TabInformationAdapter;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetFloatingWindowEffectiveApi;
import com.smart.carefor.ui.main.api.GetInfoServiceApi;
import com.smart.carefor.ui.main.api.GetInfoTabApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.InfoServiceBean;
import com.smart.carefor.ui.main.bean.InfoTabBean;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.main.information.InformationListFragment;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.XCollapsingToolbarLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 信息服务
 */
public class InformationFragment extends TitleBarFragment<MainActivity>
        implements TabInformationAdapter.OnTabListener,
        ViewPager.OnPageChangeListener,
        XCollapsingToolbarLayout.OnScrimsListener, BaseAdapter.OnItemClickListener {
    /**
     * Static, so newInstance hands back this same fragment object on every call after the first.
     */
    public static InformationFragment mInformationFragment;

    /**
     * Creates the shared instance lazily on the first call and returns the stored one after that.
     */
    public static InformationFragment newInstance() {
        if (mInformationFragment == null) {
            mInformationFragment = new InformationFragment();
        }
        return mInformationFragment;
    }

    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tb_home_title)
    Toolbar mToolbar;
    @BindView(R.id.view_toolbar)
    View mViewToolbar;
    @BindView(R.id.tv_home_search)
    TextView mSearchView;
    @BindView(R.id.tv_home_hint)
    TextView mHintView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;

    /**
     * The float frame holds an image and a video view; showWindowVideo decides which of them is
     * visible.
     */
    @BindView(R.id.iv_float)
    CustomShapeImageView mIvfloat;
    @BindView(R.id.vd_float)
    VideoView mVdFloat;
    @BindView(R.id.fl_float)
    FrameLayout mFlFloat;

    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;

    /**
     * The service grid and its container stay hidden until getService receives a non-empty list.
     */
    @BindView(R.id.rv_constitution)
    RecyclerView mRvConstitution;
    @BindView(R.id.ll_constitution)
    LinearLayout mLlConstitution;

    /**
     * Filled in getTabData with one list fragment per tab and attached to the ViewPager only when
     * that request ends.
     */
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private TabInformationAdapter mTabAdapter;
    private InfoServiceAdapter mInfoServiceAdapter;

    /**
     * Scratch tracking record: each tracking point builds a fresh one and stores it as JSON
     * through SPUtils.putEvent.
     */
    private EventInfoBean mEventInfoBean;
    /**
     * Becomes true once a reminder response carries a prompt. After that getEventReminder returns
     * early, and GetFloatingWindowEffective may show the cached float.
     */
    private boolean isGetActivity = false;//是否 获取浮窗/弹窗
    /**
     * Tab beans in the same order as the tab strip items, pager pages and popup grid cells, so one
     * position indexes all four.
     */
    private List<InfoTabBean> mList = new ArrayList<>();
    /**
     * The bean behind the float currently on screen; the fl_float click reads its id and jump
     * target.
     */
    PromptBoxBean mWindowBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }


    @Override
    protected void initView() {
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Registered so that swiping the pager also updates the tab strip, the selection flags and
        // tracking through onPageSelected.
        mViewPager.addOnPageChangeListener(this);
        mTabAdapter = new TabInformationAdapter(getLifecycleActivity(), 1, false);
        mTabView.setAdapter(mTabAdapter);
        mTabAdapter.setOnTabListener(this);

        mInfoServiceAdapter = new InfoServiceAdapter(getLifecycleActivity());
        mInfoServiceAdapter.setOnItemClickListener(this);
        mRvConstitution.setAdapter(mInfoServiceAdapter);

        // ImmersionBar.setTitleBar pads both bars by the status bar height so they are not drawn
        // under it.
        ImmersionBar.setTitleBar(getAttachActivity(), mToolbar);
        ImmersionBar.setTitleBar(getAttachActivity(), mViewToolbar);
        // Lets onScrimsStateChange switch the status bar font colour as the header collapses and
        // expands.
        mCollapsingToolbarLayout.setOnScrimsListener(this);

        // Starts hidden; only showWindowVideo makes the float visible.
        mFlFloat.setVisibility(View.GONE);
        // Subscribes here, during view setup, so the trigger event is caught whenever it arrives
        // later.
        initEvent();
    }

    @Override
    protected void initData() {
        // The two requests do not depend on each other, so their callbacks may arrive in either
        // order.
        getService();
        getTabData();
    }

    private void initEvent() {
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                // Every other event type or message is ignored; only this one pair starts the
                // float and popup check.
                if (msgEvent.getType().equals(StaticEventCode.Type_Main_Activity)) {
                    if ("0".equals(msgEvent.getMsg())) {
                        CheckWindon();
                    }
                }
            }
        });
    }

    /**
     * Treats the cached float as usable only when the stored date equals DateUtils.getNowDay() and
     * the stored JSON is non-empty. Example: if the date stored is yesterday's, the else branch
     * deletes the date, state and JSON keys so the old float cannot come back, then fetches a new
     * reminder.
     */
    private void CheckWindon() {
        if (SPUtils.get(SPCode.InFormationActivityDate, "") != null && SPUtils.get(SPCode.InFormationActivityDate, "").equals(DateUtils.getNowDay())
                && !TextUtils.isEmpty("" + SPUtils.get(SPCode.InFormationActivity, ""))) {
            GetFloatingWindowEffective();
        } else {
            //移除所有key信息
            SPUtils.remove(getLifecycleActivity(), SPCode.InFormationActivityDate);
            SPUtils.remove(getLifecycleActivity(), SPCode.InFormationActivityState);
            SPUtils.remove(getLifecycleActivity(), SPCode.InFormationActivity);

            getEventReminder();
        }

    }

    /**
     * Asks the server (source 1) whether the float is still in effect. True restores the cached
     * bean; false deletes the three keys; a null result or null data changes nothing. onEnd calls
     * getEventReminder after success or failure alike, so a reminder fetch follows every check.
     * The empty onFail does nothing on error.
     */
    private void GetFloatingWindowEffective() {
        EasyHttp.get(this)
                .api(new GetFloatingWindowEffectiveApi()
                        .setSource(1))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null) {
                            if (result.getData() != null) {
                                if (result.getData()) {
                                    // On the first check isGetActivity is still false, so the
                                    // float is not shown here; the onEnd of getEventReminder shows
                                    // the cached float in that case.
                                    if (isGetActivity) {
                                        showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.InFormationActivity, ""), PromptBoxBean.class));
                                    }
                                } else {
                                    //移除所有key信息
                                    SPUtils.remove(getLifecycleActivity(), SPCode.InFormationActivityDate);
                                    SPUtils.remove(getLifecycleActivity(), SPCode.InFormationActivityState);
                                    SPUtils.remove(getLifecycleActivity(), SPCode.InFormationActivity);
                                }
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        getEventReminder();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Prompt from the latest reminder response. It is reset to null before each request so onEnd
     * can tell whether this response brought one.
     */
    PromptBoxBean mPromptBoxBean = null;

    /**
     * Skips the request while the application reports it is loading, and once a prompt has been
     * received, so a prompt is fetched at most once per fragment instance.
     */
    private void getEventReminder() {
        if (AppApplication.getInstance().isLoading()) {
            return;
        }
        if (isGetActivity) {
            return;
        }

        mPromptBoxBean = null;
        EasyHttp.get(this)
                .api(new GetEventReminderApi()
                        .setSource(1))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (data != null) {
                            if (data.getData() != null) {
                                isGetActivity = true;
                                mPromptBoxBean = data.getData();
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        // With no prompt, falls back to a float cached today, if there is one, and
                        // stops there.
                        if (mPromptBoxBean == null) {
                            if (SPUtils.get(SPCode.InFormationActivityDate, "") != null && SPUtils.get(SPCode.InFormationActivityDate, "").equals(DateUtils.getNowDay())
                                    && !TextUtils.isEmpty("" + SPUtils.get(SPCode.InFormationActivity, ""))) {
                                showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.InFormationActivity, ""), PromptBoxBean.class));
                            }
                            return;
                        }

                        // Caches a prompt that carries a float, together with today's date, only
                        // when no float JSON is stored yet, so an existing cache is never
                        // overwritten here.
                        if (mPromptBoxBean.isFloatingWindowState()) {//有浮窗
                            if (TextUtils.isEmpty("" + SPUtils.get(SPCode.InFormationActivity, ""))) {
                                SPUtils.put(SPCode.InFormationActivity, new Gson().toJson(mPromptBoxBean));
                                SPUtils.put(SPCode.InFormationActivityDate, DateUtils.getNowDay());
                            }
                        }
                        // Popup type "3" opens a plain message dialog; any other value opens the
                        // animated popup. Both branches record a display tracking event with event
                        // type "2" before showing.
                        switch (mPromptBoxBean.getPopupType()) {
                            case "3":
                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                // Display events carry event type "2"; the click events built in
                                // the dialog listeners leave it unset.
                                mEventInfoBean.setEventType("2");
                                mEventInfoBean.setRelId("" + mPromptBoxBean.getId());
                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                ShowPromptBoxDialog(mPromptBoxBean);
                                break;

                            default://弹窗
                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                mEventInfoBean.setEventType("2");
                                mEventInfoBean.setRelId("" + mPromptBoxBean.getId());
                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                new ActivityAnimationPopupDialog.Builder(getLifecycleActivity())
                                        .setData(mPromptBoxBean)
                                        .setCancelable(false)
                                        .setListener(new ActivityAnimationPopupDialog.OnListener() {

                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                dialog.dismiss();
                                                mEventInfoBean = new EventInfoBean();
                                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                                mEventInfoBean.setRelId("" + mPromptBoxBean.getId());
                                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mPromptBoxBean);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                                // The stored state reads "true" when the key is
                                                // absent. showWindowVideo writes "false", so after a
                                                // float has been shown once, later cancels take the
                                                // else branch. Example: a fresh install with a float
                                                // prompt waits 900 ms, then closes the dialog and
                                                // shows this prompt's float.
                                                if (mPromptBoxBean.isFloatingWindowState() && "true".equals(SPUtils.get(SPCode.InFormationActivityState, "true"))) {//如果有活动浮窗 显示浮窗，并关闭弹窗

                                                    getHandler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dialog.dismiss();
                                                            showWindowVideo(mPromptBoxBean);
                                                        }
                                                    }, 900);
                                                } else {
                                                    dialog.dismiss();

                                                    // Without a float of its own, the cancel still shows
                                                    // a float cached today, if one exists.
                                                    if (SPUtils.get(SPCode.InFormationActivityDate, "") != null && SPUtils.get(SPCode.InFormationActivityDate, "").equals(DateUtils.getNowDay())
                                                            && !TextUtils.isEmpty("" + SPUtils.get(SPCode.InFormationActivity, ""))) {
                                                        showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.InFormationActivity, ""), PromptBoxBean.class));
                                                    }
                                                }

                                            }
                                        })
                                        .show();

                                break;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Marks the float as shown in SPUtils before anything else, even when the app-level info-show
     * flag is off and the method returns without showing. Display type 2 plays the video muted and
     * on a loop, with the image as a placeholder until it is prepared; any other type shows only
     * the image.
     */
    private void showWindowVideo(PromptBoxBean bean) {
        SPUtils.put(SPCode.InFormationActivityState, "false");
        if (!AppApplication.getInstance().isInfoShow()) {
            return;
        }
        mWindowBean = bean;
        mFlFloat.setVisibility(View.VISIBLE);
        mIvfloat.setVisibility(View.VISIBLE);
        mVdFloat.setVisibility(View.GONE);

        if (mWindowBean.getDisplayType() == 2) {
            mVdFloat.setVisibility(View.VISIBLE);
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());

            // Any exception while parsing the URL or starting the video is printed and swallowed,
            // which leaves the placeholder image on screen.
            try {
                mVdFloat.setVideoURI(Uri.parse(mWindowBean.getVideoUrl()));
                mVdFloat.requestFocus();//获取焦点
                mVdFloat.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The placeholder image is hidden only once the video is ready, so an
                        // unplayable video leaves the image visible.
                        mIvfloat.setVisibility(View.GONE);
                        if (mp.isPlaying()) {//停止播放
                            mp.stop();
                            mp.release();//释放资源
                            mp = new MediaPlayer(); //重新创建
                        }
                        // Zero volume on both channels mutes the float video; looping keeps it
                        // playing until the view is hidden.
                        mp.setVolume(0, 0);
                        mp.setLooping(true);//设置播放器循环播放
                        mp.start();
                    }
                });
                mVdFloat.setFocusable(false);
                mVdFloat.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
        }
    }

    //推送弹窗
    private void ShowPromptBoxDialog(PromptBoxBean bean) {
        // The confirm button shows buttonName2 and the cancel button shows buttonName1. With
        // auto-dismiss off, each listener closes the dialog itself.
        new MessageDialog.Builder(getLifecycleActivity())
                .setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                // 确定按钮文本
                .setConfirm(bean.getButtonName2())
                .setCancel(bean.getButtonName1())
                // 设置点击按钮后不关闭对话框
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Confirm records a click event and routes to the prompt's target; cancel
                        // only closes the dialog and records nothing.
                        dialog.dismiss();
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId("" + bean.getId());
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), bean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();

                    }
                })
                .show();
    }

    //咨询服务
    private void getService() {
        // Hidden before each request, so the container stays hidden when the response is null or
        // the list is empty.
        mLlConstitution.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetInfoServiceApi()
                        .setLocation(2))
                .request(new HttpCallback<HttpData<List<InfoServiceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<InfoServiceBean>> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        // An empty list still replaces the adapter data; only a non-empty one
                        // makes the container visible.
                        mInfoServiceAdapter.setData(data.getData());

                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            mLlConstitution.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //获取Tab
    private void getTabData() {
        // Rebuilds mList from the response and marks its first tab selected, then adds a tab label
        // and a list fragment keyed by the tab id for each bean. Example: tabs A (id 5) and B (id
        // 7) give two labels and fragments created with "5" and "7", and A starts selected.
        EasyHttp.get(this)
                .api(new GetInfoTabApi())
                .request(new HttpCallback<HttpData<List<InfoTabBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<InfoTabBean>> data) {
                        mList.clear();
                        if (data.getData() == null) {
                            return;
                        }
                        mList.addAll(data.getData());

                        if (data.getData().size() > 0) {
                            mList.get(0).setSelected(true);
                        }
                        for (InfoTabBean infoTabBean : data.getData()) {
                            mTabAdapter.addItem(infoTabBean.getName());
                            mPagerAdapter.addFragment(InformationListFragment.newInstance("" + infoTabBean.getId()), infoTabBean.getName());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs after success or failure, so the tab strip refreshes and the pager
                        // gets its adapter even when no tabs arrived.
                        mTabAdapter.notifyDataSetChanged();
                        mViewPager.setAdapter(mPagerAdapter);
                    }
                });
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Negates the base class's value for whether the status bar is enabled.
        return !super.isStatusBarEnabled();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // A tap on a tab only moves the pager; onPageSelected then carries out the rest of the
        // sync.
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards against page callbacks that arrive before initView has created the tab adapter.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
        mTabView.scrollToPosition(position);

        // Clears every flag and then sets the one at this position. This relies on the pager pages
        // being built from mList, so the position is a valid index.
        for (InfoTabBean bean : mList) {
            bean.setSelected(false);
        }

        mList.get(position).setSelected(true);

        //埋点
        mEventInfoBean = new EventInfoBean();
        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Information);
        mEventInfoBean.setPagePart("1");
        mEventInfoBean.setPartId("" + mList.get(position).getId());
        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // Dark status bar text while the scrim is shown and light text while it is hidden.
        getStatusBarConfig().statusBarDarkFont(shown).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and both listeners when the fragment is destroyed.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);

    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only clicks in the service grid are handled; the item's fields are passed to JumpUtils,
        // which picks the target from them.
        if (recyclerView == mRvConstitution) {//体质辨别
            InfoServiceBean bean = mInfoServiceAdapter.getData().get(position);
            JumpUtils.JumpUtils(getLifecycleActivity(), bean.getUrlType(), bean.getUrl(), bean.getRelId(), bean.getUserUuid(), bean.getMemberUuid(), bean.getHomeUuid(), bean.getRelationShip());

        }
    }

    /**
     * Holds the search URL built by the most recent search click.
     */
    String url;

    @OnClick({R.id.rl_zyzs, R.id.rl_ysx, R.id.ll_search, R.id.float_iv_close, R.id.fl_float, R.id.iv_more})
    @SingleClick
    public void OnClick(View view) {
        // The close button hides the float and clears the application-level info-show flag, so
        // showWindowVideo returns early while that flag stays false. A tap on the float itself
        // hides it, records a click and opens mWindowBean's target.
        switch (view.getId()) {
            case R.id.rl_zyzs:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Chinese_Medicine);
                break;
            case R.id.rl_ysx:

                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Learn_To_Keep_Fit);
                break;
            case R.id.ll_search:
                    // Adds type and show query parameters to the base search URL before opening it
                    // in the untitled web view.
                    url = WebUrl.URL_Search_New + "&type=资讯&show=true";
                WebViewNotTittleActivity.start(getLifecycleActivity(), url);
                break;
            case R.id.float_iv_close:
                mFlFloat.setVisibility(View.GONE);
                AppApplication.getInstance().setInfoShow(false);
                break;
            case R.id.fl_float://浮窗跳转
                mFlFloat.setVisibility(View.GONE);
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setRelId("" + mWindowBean.getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mWindowBean);
                break;
            case R.id.iv_more:
                showPop();
                break;
            default:
                break;
        }
    }


    CustomPopWindow mPopWindow;

    private void showPop() {
        // Returns while a popup is already showing, so only one is open at a time.
        if (mPopWindow != null) {
            if (mPopWindow.getPopupWindow().isShowing()) {
                return;
            }
        }

        // The content is inflated again on every open, so the grid always reflects the current
        // selection flags in mList.
        View contentView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.pop_info_tab, null);

        handleListView(contentView);

        // Full-width popup at the toolbar's bottom gravity with a 0.7 dimmed background; touches
        // outside it do not close it.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getLifecycleActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()

                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }


    private void handleListView(View view) {
        // The close icon dismisses the popup.
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // Three-column grid over the shared mList, so selection flags changed here are seen by the
        // tab strip's logic and by the next popup.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        InfoTabListAdapter listAdapter = new InfoTabListAdapter(mList);
        recyclerView.setAdapter(listAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped cell closes the popup, moves the selected flag to that tab, and then
                // syncs the strip and the pager at the same index.
                mPopWindow.dissmiss();
                if (mTabAdapter == null) {
                    return;
                }
                for (InfoTabBean bean : mList) {
                    bean.setSelected(false);
                }
                mList.get(position).setSelected(true);


                mTabAdapter.setSelectedPosition(position);
                mTabView.scrollToPosition(position);


                // When the position differs from the current page, the ViewPager calls
                // onPageSelected, which repeats the sync and records the tab tracking event.
                mViewPager.setCurrentItem(position);
            }
        });
    }


}
