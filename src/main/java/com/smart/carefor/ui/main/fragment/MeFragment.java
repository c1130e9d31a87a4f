/*
 * Builds the account tab hosted by MainActivity: a header with avatar, nickname, ID, masked
 * balance, card and coupon counts, membership level and order-status badges, plus three lists
 * (services, equipment, partners) filled from separate HTTP requests. initView binds the adapters
 * and subscribes to RxBus; initData starts the first loads; later refreshes arrive mostly as bus
 * events for login, user info, member info and messages. getUserInfo always ends by calling
 * getServiceMe and getMemberInformation, so those two follow each profile request. Click handlers
 * open web, shop, device and login screens, and the customer-service number is cached in SPUtils,
 * then read back to display and dial it.
 */
package com.smart.carefor.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.login.api.GetCustomerServiceTelephoneApi;
import com.smart.carefor.ui.login.bean.PhoneBean;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.adapter.MyPartnersAdapter;
import com.smart.carefor.ui.main.adapter.MyServiceAdapter;
import com.smart.carefor.ui.main.api.ClaerCardApi;
import com.smart.carefor.ui.main.api.ClaerCouponApi;
import com.smart.carefor.ui.main.api.GetChatNumberApi;
import com.smart.carefor.ui.main.api.GetCouponStateApi;
import com.smart.carefor.ui.main.api.GetMeMemberInformationApi;
import com.smart.carefor.ui.main.api.GetMeOrderNumberApi;
import com.smart.carefor.ui.main.api.GetMeServiceApi;
import com.smart.carefor.ui.main.api.GetMeServiceMeApi;
import com.smart.carefor.ui.main.api.GetPartnersApi;
import com.smart.carefor.ui.main.api.GetUnderMessageApi;
import com.smart.carefor.ui.main.api.GetUserInfoApi;
import com.smart.carefor.ui.main.bean.ChatNumberBean;
import com.smart.carefor.ui.main.bean.MemberInformationBean;
import com.smart.carefor.ui.main.bean.OrderNumberBean;
import com.smart.carefor.ui.main.bean.PartnersBean;
import com.smart.carefor.ui.main.bean.ServiceBean;
import com.smart.carefor.ui.main.bean.ServiceMeBean;
import com.smart.carefor.ui.me.TeamIntroductionActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Every request here passes the fragment itself to EasyHttp and HttpCallback, and each callback
 * writes straight into the bound views and the lists below.
 */
public class MeFragment extends TitleBarFragment<MainActivity> {
    @BindView(R.id.iv_laurel)
    ImageView mIvLaurel;
    @BindView(R.id.iv_tx)
    CustomShapeImageView mIvTx;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_membership)
    TextView mTvMembershipl;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;

    @BindView(R.id.rv_my_service)
    RecyclerView mRvMyService;

    @BindView(R.id.rv_equipment)
    RecyclerView mRvEquipmentService;

    @BindView(R.id.rv_partners)
    RecyclerView mRvPartners;

    /**
     * Both service grids use the same adapter class; each is backed by its own list, and that list
     * is also what the click listeners read.
     */
    private MyServiceAdapter mAdapter;
    private MyServiceAdapter mEquipmentAdapter;

    private MyPartnersAdapter mMyPartnersAdapter;


    @BindView(R.id.view_membership_red)
    View mViewMembershipRed;

    @BindView(R.id.view_coupon_red)
    View mViewCouponRed;

    @BindView(R.id.iv_message)
    PointImageView mIvMessage;

    @BindView(R.id.iv_dfk)
    PointImageView mIvDfk;
    @BindView(R.id.iv_dfh)
    PointImageView mIvDfh;
    @BindView(R.id.iv_dsh)
    PointImageView mIvDsh;

    @BindView(R.id.iv_dpj)
    PointImageView mIvDpj;

    @BindView(R.id.iv_shtk)
    PointImageView mIvTKSH;

    @BindView(R.id.iv_member)
    ImageView mIvMember;
    @BindView(R.id.tv_vip_level)
    TextView mTvVipLevel;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.ll_top)
    LinearLayout mLlTop;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.iv_see)
    ImageView mIvSee;
    /**
     * Holds the last balance text from the server, or "￥0.00" when there is no login or no data.
     * showBalance reads it and shows it only while isSee is true.
     */
    private String mBalanceStr;
    /**
     * Running sum of the counts of every status-9 entry in one order-count response; it is reset
     * to zero at the start of each response.
     */
    private int tkshCount;
    /**
     * Whether the balance is shown in plain text; false masks it as "****". The eye icon flips it.
     */
    private boolean isSee = false;
    /**
     * Backing list for the service grid (location 1). Clicks index into it by adapter position, so
     * it must stay in step with what mAdapter shows.
     */
    private List<ServiceBean> mList = new ArrayList<>();
    /**
     * Backing list for the equipment grid (location 7), indexed by click position the same way.
     */
    private List<ServiceBean> mEquipmentList = new ArrayList<>();

    private List<PartnersBean> mPartnersBeanList = new ArrayList<>();

    /**
     * Last unread customer-service chat count. It is kept in a field so showChatView can apply it
     * whenever the service list arrives, in either order.
     */
    private int noRedChat = 0;
    /**
     * Level code derived in showVipView: server level 2, 3 and 4 become 1, 2 and 3; null or any
     * other value becomes 0.
     */
    private int vipType = 0;

    @BindView(R.id.ll_customer_service_telephone)
    LinearLayout mLlCustomerServiceTelephone;
    @BindView(R.id.tv_customer_service_telephone)
    TextView mTvCustomerServiceTelephone;

    @BindView(R.id.tv_customer_service_time)
    TextView mTvCustomerServiceTime;



    /**
     * Shared single instance handed out by newInstance. It is public and static, so the same
     * fragment object is reused while this class stays loaded.
     */
    public static MeFragment mMeFragment;
    /**
     * Creates the fragment on the first call only and returns that same object on every later
     * call.
     */
    public static MeFragment newInstance() {
        if (mMeFragment == null) mMeFragment = new MeFragment();
        return mMeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // Adds status-bar height padding to the top bar so the header is not drawn under the
        // status bar.
        ImmersionBar.setTitleBar(getAttachActivity(), mLlTop);
        //创建适配器
        mAdapter = new MyServiceAdapter(mList);
        // Four columns per row for the service icons; the equipment grid below uses the same
        // layout.
        mRvMyService.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvMyService.setAdapter(mAdapter);

        mEquipmentAdapter = new MyServiceAdapter(mEquipmentList);
        mRvEquipmentService.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvEquipmentService.setAdapter(mEquipmentAdapter);

        mMyPartnersAdapter=new MyPartnersAdapter(mPartnersBeanList);

        mRvPartners.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvPartners.setAdapter(mMyPartnersAdapter);
        // Subscribes to events only after all three adapters exist, because events can trigger
        // loads that call notifyDataSetChanged on them.
        initEvent();
    }

    private void initEvent() {
        // One subscriber handles every MsgEvent type. The stream is tied to this fragment through
        // toObservable(this, ...).
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                // On a login event the header first drops back to the guest avatar and zero
                // counts. getUserInfo then refills it only if a session exists now; otherwise it
                // returns at once and the guest view stays.
                if (event.getType().equals(StaticEventCode.Type_Login)) {
                    mIvTx.setImageResource(R.drawable.icon_tourist_avatar);
                    mTvId.setText("");
                    mTvName.setText("登录注册");
                    mTvBalance.setText("0");
                    mTvMembershipl.setText("0");
                    mTvCoupon.setText("0");
                    getUserInfo();

                } else if (event.getType().equals(StaticEventCode.Type_Main)) {
                    // Only message "4" is handled for Type_Main; it reloads the profile and the
                    // order badges.
                    switch (event.getMsg()) {
                        case "4":
                            getUserInfo();
                            getOrderNumber();
                            break;

                    }
                } else if (event.getType().equals(StaticEventCode.Type_Member_Info)) {
                    getMemberInformation();
                } else if (event.getType().equals(StaticEventCode.Type_User_Info)) {
                    getUserInfo();
                } else if (event.getType().equals(StaticEventCode.Type_Message)) {
                    // getNotice posts "0" first and then the real count, and both come back here.
                    // "0" shows the plain badge (mode 1), any other count the dot with message
                    // state (mode 2), and "-1" asks for a full reload of notices and coupon state.
                    if (event.getMsg().equals("-1")) {
                        getNotice();
                        getCouponState();
                    } else if (event.getMsg().equals("0")) {
                        mIvMessage.setPointMode(1);
                    } else {
                        mIvMessage.setPointMode(2);
                        mIvMessage.setHaveMesage(true);
                    }
                }

                // This is a separate if, not part of the chain above, so it is checked for every
                // event. A Type_Main_Activity event with "4" refreshes order badges and unread
                // chat.
                if (event.getType().equals(StaticEventCode.Type_Main_Activity) && "4".equals(event.getMsg())) {
                    getOrderNumber();
                    getChatNumber();
                }
            }
        });

        mRvMyService.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Type and URL of the tapped entry go to JumpUtils, which picks the destination.
                // position indexes mList directly.
                JumpUtils.JumpUtils(getLifecycleActivity(), mList.get(position).getType(), mList.get(position).getUrl());
            }
        });

        mRvEquipmentService.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                JumpUtils.JumpUtils(getLifecycleActivity(), mEquipmentList.get(position).getType(), mEquipmentList.get(position).getUrl());
            }
        });
        mRvPartners.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The partner id is turned into a string by concatenation and passed to the team
                // introduction screen.
                TeamIntroductionActivity.start(getLifecycleActivity(), mPartnersBeanList.get(position).getId()+"");
            }
        });
    }

    @Override
    protected void initData() {
        // Six independent requests start at once. Profile, balance and membership are not loaded
        // here; they come from getUserInfo, which is driven by bus events.
        getOrderNumber();
        getNotice();
        getService();
        getEquipmentService();
        getCustomerServiceTelephone();
        getPartners();

    }
    /***
     * 获取会员合作商
     */
    private void getPartners() {
        EasyHttp.get(this)
                .api(new GetPartnersApi())
                .request(new HttpCallback<HttpData<List<PartnersBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<PartnersBean>> data) {
                        // A null payload keeps the partners already shown; only a non-null list
                        // replaces them.
                        if (data.getData() == null) return;
                        mPartnersBeanList.clear();
                        mPartnersBeanList.addAll(data.getData());
                        mMyPartnersAdapter.notifyDataSetChanged();
                    }
                });
    }

    /***
     * 获取订单数量
     */
    private void getOrderNumber() {
        // All five order badges drop back to mode 1 before the request. Counts from an earlier load
        // then disappear even when the response is empty and the method returns early. The refund
        // total starts from zero with each answer, so two loads at once do not add up.
        if (!AppApplication.getInstance().isLogin()) return;
        mIvDpj.setPointMode(1);
        mIvDfk.setPointMode(1);
        mIvDfh.setPointMode(1);
        mIvDsh.setPointMode(1);
        mIvTKSH.setPointMode(1);
        EasyHttp.get(this)
                .api(new GetMeOrderNumberApi())
                .request(new HttpCallback<HttpData<List<OrderNumberBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderNumberBean>> data) {
                        // Reset per response. Example: two status-9 entries with counts 2 and 3
                        // give tkshCount 5, and the after-sales badge shows 5.
                        tkshCount = 0;
                        if (data == null || data.getData() == null || data.getData().size() == 0)
                            return;
                        // Statuses 1, 2, 3 and 4 map to the pay, ship, receive and review badges;
                        // 9 adds into the after-sales total. Other statuses and zero counts change
                        // nothing.
                        for (OrderNumberBean numberBean : data.getData()) {
                            switch (numberBean.getOrderStatus()) {
                                case 1:
                                    if (numberBean.getCount() > 0) {
                                        mIvDfk.setPointMode(3);
                                        mIvDfk.setHaveMesage(true);
                                        mIvDfk.setMessageNum(numberBean.getCount());
                                    }
                                    break;
                                case 2:
                                    if (numberBean.getCount() > 0) {
                                        mIvDfh.setPointMode(3);
                                        mIvDfh.setHaveMesage(true);
                                        mIvDfh.setMessageNum(numberBean.getCount());
                                    }
                                    break;
                                case 3:
                                    if (numberBean.getCount() > 0) {
                                        mIvDsh.setPointMode(3);
                                        mIvDsh.setHaveMesage(true);
                                        mIvDsh.setMessageNum(numberBean.getCount());
                                    }
                                    break;
                                case 4:
                                    if (numberBean.getCount() > 0) {
                                        mIvDpj.setPointMode(3);
                                        mIvDpj.setHaveMesage(true);
                                        mIvDpj.setMessageNum(numberBean.getCount());
                                    }
                                    break;
                                case 9:
                                    if (numberBean.getCount() > 0) {
                                        tkshCount = tkshCount + numberBean.getCount();
                                        mIvTKSH.setPointMode(3);
                                        mIvTKSH.setHaveMesage(true);
                                        // The badge gets the running total, so after the last
                                        // status-9 entry it shows the sum of all of them.
                                        mIvTKSH.setMessageNum(tkshCount);
                                    }
                                    break;

                            }
                        }
                    }
                });
    }


    private void getCustomerServiceTelephone(){
        // Hidden until a response arrives with a phone number and a true status, so the row stays
        // hidden on failure or when the service is off.
        mLlCustomerServiceTelephone.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCustomerServiceTelephoneApi())
                .request(new HttpCallback<HttpData<PhoneBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PhoneBean> data) {
                        boolean b=data!=null;
                        b=b&&data.getData()!=null;
                        if (b&&!TextUtils.isEmpty(data.getData().getPhone())){
                            // The number is stored whenever it is non-empty, even if status is
                            // false. The dial handlers read this stored value later, so a number
                            // saved on an earlier run stays available.
                            SPUtils.put(SPCode.CustomerServiceTelephone,data.getData().getPhone());
                            if (data.getData().isStatus()){
                                mLlCustomerServiceTelephone.setVisibility(View.VISIBLE);
                                // The shown number is read back from SPUtils rather than from the
                                // response, so it matches what the dial handlers will use.
                                mTvCustomerServiceTelephone.setText("客服电话："+(String) SPUtils.get(SPCode.CustomerServiceTelephone,""));
                                mTvCustomerServiceTime.setText("工作时间："+data.getData().getWork());
                            }
                        }

                    }

                    // An empty onFail overrides the default failure handling, so a failed phone
                    // lookup changes nothing on screen.
                    @Override
                    public void onFail(Exception e) {
                    }
                });

    }

    /***
     * 获取客服未读消息
     */
    private void getChatNumber() {
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetChatNumberApi())
                .request(new HttpCallback<HttpData<ChatNumberBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ChatNumberBean> data) {
                        if (data != null && data.getData() != null) {
                            // Kept in the field first so a later service-list load can reapply it.
                            noRedChat = data.getData().getCustomerUnread();
                            showChatView();
                        }
                    }
                });
    }

    /***
     * 获取优惠券信息
     */
    private void getCouponState() {
        // Both red dots are hidden before the login check, so a logged-out user sees neither. The
        // membership dot stays hidden until getServiceMe sets it again.
        mViewCouponRed.setVisibility(View.GONE);
        mViewMembershipRed.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetCouponStateApi())
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() != null) {
                            // Only a true payload turns the coupon dot on; false or null leaves it
                            // hidden from the reset above.
                            if (data.getData()) {
                                mViewCouponRed.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /***
     * 显示客服未读消息
     */
    private void showChatView() {
        // With no services loaded there is nothing to mark; getService calls this again after it
        // fills mList.
        if (mList.size() == 0) return;
        for (int i = 0; i < mList.size(); i++) {
            // Every entry whose name contains "客服" gets the unread count, so more than one entry
            // can carry it.
            if (mList.get(i).getName().indexOf("客服") != -1) {
                mList.get(i).setUnRed(noRedChat);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    private void getNotice() {
        // Posting "0" resets the message icon to mode 1 through this fragment's own subscriber,
        // before the login check, so a logged-out user always ends with a plain icon.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "0"));
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetUnderMessageApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        // A count of zero posts nothing, so the "0" posted above stays in effect;
                        // a positive count posts its digits, for example "3".
                        if (data != null && data.getData() != null && data.getData() != 0)
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "" + String.valueOf(data.getData())));
                    }
                });
    }

    private void getService() {
        EasyHttp.get(this)
                .api(new GetMeServiceApi().setLocation(1))
                .request(new HttpCallback<HttpData<List<ServiceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ServiceBean>> data) {
                        // A null payload leaves the current grid as it is. Unlike other callbacks,
                        // data itself is not null-checked here.
                        if (data.getData() == null) return;
                        mList.clear();
                        mList.addAll(data.getData());
                        mAdapter.notifyDataSetChanged();
                        // Applies any unread chat count that arrived before this list.
                        showChatView();
                    }
                });
    }

    private void getEquipmentService() {
        EasyHttp.get(this)
                .api(new GetMeServiceApi().setLocation(7))
                .request(new HttpCallback<HttpData<List<ServiceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ServiceBean>> data) {
                        if (data.getData() == null) return;
                        mEquipmentList.clear();
                        mEquipmentList.addAll(data.getData());
                        mEquipmentAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getServiceMe() {
        if (!AppApplication.getInstance().isLogin()) {
            // The logged-out branch resets the stored balance text and the counts; the balance
            // view itself is only rewritten when showBalance runs.
            mBalanceStr = "￥0.00";
            mTvMembershipl.setText("0");
            mTvCoupon.setText("0");
            return;
        }
        EasyHttp.get(this)
                .api(new GetMeServiceMeApi())
                .request(new HttpCallback<HttpData<ServiceMeBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ServiceMeBean> data) {
                        if (data == null || data.getData() == null) {
                            mBalanceStr = "￥0.00";
                            mTvMembershipl.setText("0");
                            mTvCoupon.setText("0");
                        } else {
                            mBalanceStr = data.getData().getMoney();
                            // Goes through showBalance so the new amount stays masked unless the
                            // eye toggle is on.
                            showBalance();
                            mTvMembershipl.setText("" + data.getData().getCard());
                            mTvCoupon.setText("" + data.getData().getCoupon());
                            // Each red dot follows its own flag in this response, so a later
                            // getCouponState can still hide the membership dot again.
                            if (data.getData().isCardFlag()) {
                                mViewMembershipRed.setVisibility(View.VISIBLE);
                            } else {
                                mViewMembershipRed.setVisibility(View.GONE);
                            }
                            if (data.getData().isCouponFlag()) {
                                mViewCouponRed.setVisibility(View.VISIBLE);
                            } else {
                                mViewCouponRed.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void showBalance() {
        // Sets the text and the eye icon together, so they always agree on the masked or plain
        // state.
        if (isSee) {
            mTvBalance.setText(mBalanceStr);
            mIvSee.setImageResource(R.drawable.password_on_ic);
        } else {
            mTvBalance.setText("****");
            mIvSee.setImageResource(R.drawable.password_off_ic);
        }
    }

    /**
     * Profile from the last successful parse. It is kept across requests: a failed parse leaves
     * the earlier value, and onEnd falls back to the application's stored user when it is still
     * null.
     */
    UserTokenBean.UserBean bean;

    private void getUserInfo() {
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetUserInfoApi())
                .request(new HttpCallback<String>(MeFragment.this) {
                    @Override
                    public void onSucceed(String data) {
                        // Parses the raw response string into a user object and saves its JSON
                        // under SPCode.UserInfo. Any parse error only shows a toast.
                        try {
                            bean = new Gson().fromJson(data, UserTokenBean.UserBean.class);
                            SPUtils.put(SPCode.UserInfo, new Gson().toJson(bean));
                        } catch (Exception e) {
                            toast("数据出错，请联系客服");
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after the request finishes, even if onSucceed did not set
                        // bean, so the header falls back to the application's stored user.
                        if (bean == null)
                            bean = AppApplication.getInstance().getUserBean();
                        if (bean != null) {
                            mTvId.setText("关心号：" + bean.getId());
                            mTvName.setText(bean.getNickName());
                            Common.Glide(mIvTx, bean.getAvatar());
                        }
                        // Balance and membership are loaded only here, after the profile, and each
                        // checks the login state again.
                        getServiceMe();
                        getMemberInformation();
                    }

                    // An empty onFail overrides the default failure handling; onEnd still fills
                    // the header from whatever bean holds.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /***
     * 会员信息
     */
    private void getMemberInformation() {
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(this)
                .api(new GetMeMemberInformationApi())
                .request(new HttpCallback<HttpData<MemberInformationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MemberInformationBean> data) {
                        // An empty or failed response leaves the avatar, laurel and VIP views as
                        // they were.
                        if (data == null || data.getData() == null) return;
                        // Avatar, laurel image and badge are loaded together from the member's
                        // avatar, VIP level and pid.
                        Common.GlideVipImg(data.getData().getAvatar(), mIvTx, mIvLaurel, data.getData().getVipLevel(), data.getData().getPid()
                        );
                        showVipView(data.getData());
                    }
                });
    }

    private void showVipView(MemberInformationBean memberInformationBean) {
        // Maps the server level to vipType before choosing images. Example: level 3 gives vipType
        // 2, which shows the SVIP text and the superEndTime expiry.
        if (memberInformationBean.getVipLevel() == null)
            vipType = 0;
        else if (memberInformationBean.getVipLevel() == 2) {
            vipType = 1;
        } else if (memberInformationBean.getVipLevel() == 3) {
            vipType = 2;
        } else if (memberInformationBean.getVipLevel() == 4) {
            vipType = 3;
        } else {
            vipType = 0;
        }
        // Cleared first so level 0 ends with no level text; mTvTime is not cleared and keeps any
        // earlier expiry text.
        mTvVipLevel.setText("");

        mIvMember.setVisibility(View.VISIBLE);
        switch (this.vipType) {
            case 0:
                mIvMember.setImageResource(R.drawable.icon_me_vip_0);
                break;
            case 1:
                mIvMember.setImageResource(R.drawable.icon_me_vip_1);
                mTvVipLevel.setText("我的关心会员");
                // Level 1 takes its expiry from getEndTime; the two SVIP cases use
                // getSuperEndTime.
                mTvTime.setText(DateUtils.getYYYYMMDD(memberInformationBean.getEndTime()) + "  到期");
                break;
            case 2:
                mIvMember.setImageResource(R.drawable.icon_me_vip_1);
                mTvVipLevel.setText("我的全家福SVIP会员");
                mTvTime.setText(DateUtils.getYYYYMMDD(memberInformationBean.getSuperEndTime()) + "  到期");
                break;
            case 3:
                mIvMember.setImageResource(R.drawable.icon_me_vip_1);
                mTvVipLevel.setText("我的全家福SVIP会员-副卡");
                mTvTime.setText(DateUtils.getYYYYMMDD(memberInformationBean.getSuperEndTime()) + "  到期");
                break;
            default:
                mIvMember.setImageResource(R.drawable.icon_me_vip_0);
                break;
        }

    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class value, so this tab flips whatever the base
        // default is.
        return !super.isStatusBarEnabled();
    }

    @SingleClick
    @OnClick({R.id.ll_balance, R.id.ll_vip_detail, R.id.ll_order_dfk, R.id.ll_equipment_ysy, R.id.ll_equipment_dc, R.id.ll_equipment_yc, R.id.ll_equipment_lbmc,
            R.id.ll_order_dfh, R.id.ll_order_dsh, R.id.ll_membership, R.id.ll_order_dpj, R.id.ll_coupon, R.id.iv_message, R.id.iv_setting,
            R.id.fl_vip_0, R.id.tv_ljkt, R.id.tv_customer_service, R.id.iv_order_all, R.id.tv_order_all, R.id.tv_add_health_communication,
            R.id.iv_see, R.id.tv_customer_service_telephone,R.id.iv_tx,R.id.ll_person,R.id.ll_order_shtk})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_balance:
                // Balance needs a session; without one the login screen opens and the shop page is
                // skipped.
                if (!AppApplication.getInstance().isLogin()) {
                    LoginActivity.start(getContext(), false, true);
                    return;
                }
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ME_YE);
                break;
            case R.id.ll_vip_detail:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_My_Vip);
                break;
            case R.id.ll_order_dfk://订单--待付款
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ORDER_TOPAY);
                break;
            case R.id.ll_order_dfh://订单--待发货
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ORDER_TOSEND);
                break;
            case R.id.ll_order_dsh://订单--待收货
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ORDER_SEND);
                break;
            case R.id.ll_order_dpj://订单--待评价
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ORDER_PJ);
                break;
            case R.id.ll_order_shtk://订单--售后/退款
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ORDER_TKSH);
                break;
            case R.id.ll_membership://会员卡
                // Card and coupon clicks first clear their red dot on the server; the page opens
                // once that request ends.
                ClaerCard();
                break;
            case R.id.ll_coupon://优惠券
                ClaerCoupon();
                break;
            case R.id.ll_equipment_ysy:
                // The three general-equipment entries open the same activity and differ only in
                // the device key passed to it.
                GeneralEquipmentMainActivity.start(getLifecycleActivity(), "deviceTraining");
                break;
            case R.id.ll_equipment_dc:
                GeneralEquipmentMainActivity.start(getLifecycleActivity(), "deviceEnergy");
                break;
            case R.id.ll_equipment_yc:
                GeneralEquipmentMainActivity.start(getLifecycleActivity(), "gyroDevice");
                break;
            case R.id.ll_equipment_lbmc:
                EcologicalCabinMainActivity.start(getLifecycleActivity());
                break;
            case R.id.iv_message:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Message);
                break;
            case R.id.fl_vip_0:
            case R.id.tv_ljkt:
                // Opening a membership needs a session; otherwise the login screen opens instead.
                if (isLogin())
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Open_Vip);
                else LoginActivity.start(getAttachActivity(),false,true);
                break;
            case R.id.iv_setting:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_My_Setting);
                break;

            case R.id.tv_add_health_communication:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Communication);
                break;
            case R.id.tv_customer_service://在线客服
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Customer_Service);
                break;
            case R.id.iv_order_all:
            case R.id.tv_order_all://全部订单
                YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ORDER_ALL);
                break;
            case R.id.iv_see:
                // Flips the mask and redraws at once, using the balance already stored in
                // mBalanceStr.
                isSee = !isSee;
                showBalance();
                break;
            case R.id.tv_customer_service_telephone:
                // Without CALL_PHONE a dialog explains why and asks first; only its confirm button
                // starts the system request.
                if (!XXPermissions.isGranted(getLifecycleActivity(), Manifest.permission.CALL_PHONE)) {
                    new MessageDialog.Builder(getLifecycleActivity())
                            .setMessage("需要您授权电话权限，用于拨打客服电话")
                            // 确定按钮文本
                            .setConfirm("申请权限")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestPermission();
                                }
                            })
                            .show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Builds a tel: URI from the cached number; the dialer opens with it filled
                    // in.
                    Uri data = Uri.parse("tel:" + (String) SPUtils.get(SPCode.CustomerServiceTelephone, ""));
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.iv_tx:
            case R.id.ll_person:
                if (isLogin())
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_My_Setting);
                else LoginActivity.start(getAttachActivity(),false,true);
                break;
        }
    }

    private void ClaerCard() {
        if (!AppApplication.getInstance().isLogin()) {
            LoginActivity.start(getContext(), false, true);
            return;
        }
        EasyHttp.get(this)
                .api(new ClaerCardApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Hides the dot only when the clear request succeeds.
                        mViewMembershipRed.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Opens the card page in onEnd, so it opens even if the clear request
                        // failed.
                        YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_ME_QYK);
                    }
                });
    }

    private void ClaerCoupon() {
        if (!AppApplication.getInstance().isLogin()) {
            LoginActivity.start(getContext(), false, true);
            return;
        }
        EasyHttp.get(this)
                .api(new ClaerCouponApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        mViewCouponRed.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // As with the card, the coupon page opens whether or not the clear request
                        // succeeded.
                        YouzanActivity.start(getLifecycleActivity(), WebUrl.URL_YZ_Coupon);
                    }
                });
    }


    /**
     * 申请拨打电话权限，授权后拨打客服电话
     */
    private void requestPermission() {
        XXPermissions.with(getLifecycleActivity())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Dials the same way as the already-granted path in OnClick, using the
                        // cached number.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + (String) SPUtils.get(SPCode.CustomerServiceTelephone, ""));
                        intent.setData(data);
                        startActivity(intent);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the permission is denied for good, the app settings screen opens so
                        // the user can grant it there; a plain denial only shows a toast.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getLifecycleActivity(), permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }
}
