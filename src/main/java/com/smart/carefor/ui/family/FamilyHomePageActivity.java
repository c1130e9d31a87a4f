/*
 * Shows one family member's home page: a profile header, a health record summary, two lists of
 * reminder matters (type 0 and type 1), a grid of likes and a row of recommended goods. Each
 * onResume requests the member detail using the id and uuid intent extras. Only after that detail
 * arrives does getData fetch the matters, likes and goods, because those requests need the member
 * and home uuids held in mMemberDetailBean. Adding or editing a matter goes through one shared
 * AddMatterBean, mMatterBean, which ChronicleDialog and its picker dialogs pass back and forth;
 * each picker reopens ChronicleDialog when it finishes. Saves and deletes post a refresh event on
 * RxBus, and this activity listens for that event to reload the matters.
 */
package com.smart.carefor.ui.family;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.BindFamilyDialog;
import com.smart.carefor.ui.dialog.ChronicleDialog;
import com.smart.carefor.ui.dialog.ManageLikeDialog;
import com.smart.carefor.ui.dialog.MatterExhibitionDialog;
import com.smart.carefor.ui.dialog.SetNickNameDialog;
import com.smart.carefor.ui.dialog.SingleChoiceDialog;
import com.smart.carefor.ui.dialog.SingleChoicePicDialog;
import com.smart.carefor.ui.dialog.TitleLibraryDialog;
import com.smart.carefor.ui.family.adapter.DiseaseAdapter;
import com.smart.carefor.ui.family.adapter.FamilyGoodGoodsAdapter;
import com.smart.carefor.ui.family.adapter.FamilyPageLikeAdapter;
import com.smart.carefor.ui.family.adapter.FamilyPageMatterAdapter;
import com.smart.carefor.ui.family.adapter.LikeAdapter;
import com.smart.carefor.ui.family.adapter.SymptomAdapter;
import com.smart.carefor.ui.family.api.AddManageLikeApi;
import com.smart.carefor.ui.family.api.AddMatterApi;
import com.smart.carefor.ui.family.api.DelManageLikeApi;
import com.smart.carefor.ui.family.api.DelMatterApi;
import com.smart.carefor.ui.family.api.GetFamilyGoodGoodsApi;
import com.smart.carefor.ui.family.api.GetFamilyMatterApi;
import com.smart.carefor.ui.family.api.GetFamilyMemberDetailApi;
import com.smart.carefor.ui.family.api.GetFamilyMemberManageLikeApi;
import com.smart.carefor.ui.family.api.GetMatterPicTittleLibraryApi;
import com.smart.carefor.ui.family.api.GetMatterTittleLibraryApi;
import com.smart.carefor.ui.family.api.SetMemberNickNameApi;
import com.smart.carefor.ui.family.api.UpdateMatterApi;
import com.smart.carefor.ui.family.bean.AddMatterBean;
import com.smart.carefor.ui.family.bean.FamilyGoodGoodsBean;
import com.smart.carefor.ui.family.bean.HealthInfoBean;
import com.smart.carefor.ui.family.bean.LikeListBean;
import com.smart.carefor.ui.family.bean.MatterBean;
import com.smart.carefor.ui.family.bean.MatterPicTittleLibraryBean;
import com.smart.carefor.ui.family.bean.MatterTittleLibraryBean;
import com.smart.carefor.ui.family.bean.MemberDetailBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 成员主页
 */
public class FamilyHomePageActivity extends AppActivity {

    /**
     * Launches the page. getDetail and doBind read back the id and uuid extras as request
     * parameters. getDetail's onEnd reads the name extra to build section headings when no detail
     * has loaded, or when the name is 我 or 自己.
     */
    public static void start(Context context,String name,String id,String useruuid) {
        Intent intent = new Intent(context, FamilyHomePageActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("id",id);
        intent.putExtra("uuid",useruuid);
        context.startActivity(intent);
    }


    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.tv_page_name)
    TextView mTvPageName;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.img)
    CustomShapeImageView mImg;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_constitution)
    TextView mTvConstitution;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.iv_laurel)
    ImageView mIvLaurel;
    @BindView(R.id.tv_bind)
    TextView mTvBind;
    @BindView(R.id.tv_set_nick)
    TextView mTvSetNick;
    /**
     * Empty-state placeholders for the two matter sections. getMatter shows them in place of the
     * lists when a request returns nothing or fails, and clicking either one opens ChronicleDialog
     * with a fresh bean.
     */
    @BindView(R.id.layout_forget_matter)
    View mLyoutForgetMatter;
    @BindView(R.id.layout_want_do_matter)
    View mLyoutWantDoMatter;
    /**
     * Plus icons beside the matter headings. getData hides both, and getMatter shows each one
     * again only when its list has at least one item.
     */
    @BindView(R.id.iv_forget_matter_jia)
    ImageView mIvForgetMatterJia;
    @BindView(R.id.iv_want_do_matter_jia)
    ImageView mIvWantDoMatterJia;
    @BindView(R.id.rv_want_do_matter)
    RecyclerView mRvWantDoMatter;
    @BindView(R.id.rv_forget_matter)
    RecyclerView mRvForgetMatter;
    /**
     * Backing lists for the two matter adapters. getMatter clears and refills them in place and
     * then notifies, and the item click listeners index into them directly with the clicked
     * position.
     */
    List<MatterBean> mForgetList = new ArrayList<>();
    List<MatterBean> mWantDoList = new ArrayList<>();
    FamilyPageMatterAdapter mForgetAdapter, mWantDoAdapter;
    @BindView(R.id.tv_forget_matter)
    TextView mTvForgetMatter;
    @BindView(R.id.tv_want_do_matter)
    TextView mTvWantDoMatter;
    @BindView(R.id.iv_like_matter)
    ImageView mIvLikeMatter;
    @BindView(R.id.iv_chat)
    ImageView mIvChat;
    @BindView(R.id.tv_like_matter)
    TextView mTvLikeMatter;
    @BindView(R.id.rv_like_matter)
    RecyclerView mRvLikeMatter;
    @BindView(R.id.recyclerview_disease)
    RecyclerView mRvDisease;
    @BindView(R.id.recyclerview_symptom)
    RecyclerView mRvSymptom;
    /**
     * Shows listList, the liked items, in a three-column grid. getManageLike and the manage dialog
     * callbacks change that list and notify this adapter.
     */
    FamilyPageLikeAdapter mLikeAdapter;
    /**
     * Filled from the detail's symptom and illness lists only when the detail has an age.
     * Otherwise the health record block is hidden and these lists keep their earlier contents.
     */
    List<HealthInfoBean.BaseBean> mSymptomList = new ArrayList<>();
    List<HealthInfoBean.BaseBean> mDiseaseList = new ArrayList<>();
    SymptomAdapter mSymptomAdapter;
    DiseaseAdapter mDiseaseAdapter;
    @BindView(R.id.ll_health_records_no_data)
    LinearLayout mLlHealthRecordsNoData;
    @BindView(R.id.rl_health_records)
    RelativeLayout mRlHealthRecords;
    @BindView(R.id.rv_good_goods)
    RecyclerView mRvGoodGoods;
    /**
     * Recommended goods for the member. Each entry's first module supplies the id recorded in the
     * click event and the URL opened on click.
     */
    List<FamilyGoodGoodsBean> mConditioningGoodsList = new ArrayList<>();
    FamilyGoodGoodsAdapter mGoodGoodsAdapter;
    @BindView(R.id.ll_good_goods)
    LinearLayout mLlGoodGoods;
    @BindView(R.id.tv_good_goods_name)
    TextView mTvGoodGoodsName;
    /**
     * Reused holder for an analytics event. It is serialised to JSON and stored with
     * SPUtils.putEvent just before navigating to a shop or web page.
     */
    private EventInfoBean mEventInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_home_page;
    }

    /**
     * Builds each adapter around the list field it displays, so later code updates those lists in
     * place and notifies instead of swapping adapters. Matters use vertical lists, while likes,
     * diseases and symptoms use three-column grids. Goods scroll horizontally, and
     * ImmersionBar.setTitleBar adjusts the toolbar for the status bar.
     */
    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mForgetAdapter = new FamilyPageMatterAdapter(mForgetList);
        mRvForgetMatter.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvForgetMatter.setAdapter(mForgetAdapter);
        mWantDoAdapter = new FamilyPageMatterAdapter(mWantDoList);
        mRvWantDoMatter.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvWantDoMatter.setAdapter(mWantDoAdapter);
        mLikeAdapter = new FamilyPageLikeAdapter(listList);
        mRvLikeMatter.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvLikeMatter.setAdapter(mLikeAdapter);
        mDiseaseAdapter = new DiseaseAdapter(mDiseaseList);
        mRvDisease.setLayoutManager(new GridLayoutManager(this, 3));
        mRvDisease.setAdapter(mDiseaseAdapter);
        mSymptomAdapter = new SymptomAdapter(mSymptomList);
        mRvSymptom.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSymptom.setAdapter(mSymptomAdapter);
        mGoodGoodsAdapter = new FamilyGoodGoodsAdapter(mConditioningGoodsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvGoodGoods.setLayoutManager(linearLayoutManager);
        mRvGoodGoods.setAdapter(mGoodGoodsAdapter);

    }

    /**
     * Wires up item clicks and the RxBus listener. A matter click opens the detail dialog for the
     * tapped item. A goods click records an event and opens a URL.
     */
    @Override
    protected void initEvent() {
        mRvForgetMatter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mForgetList directly because the forget adapter was built
                // on that same list in initView.
                showMatter(mForgetList.get(position));
            }
        });
        mRvWantDoMatter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                showMatter(mWantDoList.get(position));
            }
        });
        mRvGoodGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the get(0) calls below, so goods with an empty module list do nothing
                // when tapped. Example: an item with modules [A, B] records A's id as relId and
                // opens A's jump URL.
                if (mConditioningGoodsList.get(position).getModule().size() > 0) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_MemberHomepage);
                    mEventInfoBean.setPagePart("1");
                    mEventInfoBean.setRelType("1");
                    mEventInfoBean.setRelId(mConditioningGoodsList.get(position).getModule().get(0).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                    YouzanActivity.start(getActivity(), mConditioningGoodsList.get(position).getModule().get(0).getJumpUrl());
                }
            }
        });
        // Only a Type_Family message carrying Operation_Refresh_MATTER reloads the matters.
        // DelMatter and AddMatter post that message after a successful request, so the lists
        // refresh through this subscription rather than through a direct call.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        if (msgEvent.getType().equals(StaticEventCode.Type_Family)
                                && msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_MATTER)) {
                            getMatter();
                        }
                    }
                });
    }

    /**
     * Left empty; all loading is driven from onResume, so the page fetches again each time it
     * returns to the foreground.
     */
    @Override
    protected void initData() {

    }

    /**
     * Calls getDetail on every resume, for example after returning from FamilyHealthInfoActivity.
     * The header, health record and every dependent section are then reloaded from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDetail();
    }

    /**
     * Copies the tapped matter into mMatterBean field by field. The id is converted to a string,
     * so a later AddMatter sees a non-empty id and takes the update path. The dialog's 修改 button
     * reopens ChronicleDialog on this bean, and its 删除 button calls DelMatter, which reads the
     * same id.
     */
    private void showMatter(MatterBean matterBean) {
        mMatterBean.setId(matterBean.getId() + "");
        mMatterBean.setTips(matterBean.getTips());
        mMatterBean.setAvatar(matterBean.getAvatar());
        mMatterBean.setRemindTime(matterBean.getRemindTime());
        mMatterBean.setRemindDay(matterBean.getRemindDay());
        mMatterBean.setRemindMonth(matterBean.getRemindMonth());
        mMatterBean.setRemindWeek(matterBean.getRemindWeek());
        mMatterBean.setRemindType(matterBean.getRemindType());
        mMatterBean.setType(matterBean.getType());
        mMatterBean.setMemberUuid(matterBean.getMemberUuid());
        mMatterBean.setHomeUuid(matterBean.getHomeUuid());
        new MatterExhibitionDialog.Builder(this)
                .setCancelText("删除")
                .setSubText("修改")
                .setDate(mMatterBean)
                .setListener(new MatterExhibitionDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        DelMatter();
                    }
                })
                .show();
    }

    /**
     * Deletes the matter whose id is currently in mMatterBean, so it depends on showMatter having
     * filled that bean first. On success it toasts the server's message and posts the matter
     * refresh event rather than editing the lists locally.
     */
    private void DelMatter() {
        EasyHttp.post(this)
                .api(new DelMatterApi()
                        .setId(mMatterBean.getId()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                    }
                });
    }

    /**
     * Loads every section that depends on the member detail; getDetail and doBind call it only
     * after mMemberDetailBean has been set. Both plus icons are hidden first, so neither shows
     * until its own matter request reports items. getManageLike receives 0, so the likes refresh
     * without opening the manage dialog.
     */
    private void getData() {
        mIvForgetMatterJia.setVisibility(View.GONE);
        mIvWantDoMatterJia.setVisibility(View.GONE);
        getMatter();
        getManageLike(0);
        getGoodGoods();
    }

    /**
     * Hides the goods block up front and shows it only when the response has at least one item. A
     * null or empty list leaves it hidden. On success the list is replaced in place, so the
     * adapter built in initView keeps working.
     */
    private void getGoodGoods() {
        mLlGoodGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetFamilyGoodGoodsApi()
                        .setMemberUuid(mMemberDetailBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<FamilyGoodGoodsBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<FamilyGoodGoodsBean>> data) {
                        if (data.getData() == null || data.getData().size() == 0) {
                            mLlGoodGoods.setVisibility(View.GONE);
                        } else {
                            mLlGoodGoods.setVisibility(View.VISIBLE);
                            mConditioningGoodsList.clear();
                            mConditioningGoodsList.addAll(data.getData());
                            mGoodGoodsAdapter.notifyDataSetChanged();
                        }
                    }

                    // Overridden with an empty body that does not call super, so a failure only
                    // leaves the goods block hidden.
                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Sends two independent requests, one per matter type; they can finish in either order, and
     * each updates only its own section. A null or empty result, or a failure, shows the section's
     * placeholder and hides its list and plus icon. When items exist, a non-empty first title
     * replaces the section heading. getMatter starts inside getDetail's onSucceed, so its response
     * normally lands after onEnd has written the default heading and overrides it.
     */
    private void getMatter() {
        // 获取此模块的 type 为0（怕忘）
        EasyHttp.get(this)
                .api(new GetFamilyMatterApi()
                        .setHomeUuid(mMemberDetailBean.getHomeUuid())
                        .setMemberUuid(mMemberDetailBean.getMemberUuid())
                        .setType("0"))
                .request(new HttpCallback<HttpData<List<MatterBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MatterBean>> data) {
                        if (data.getData() == null || data.getData().size() == 0) {
                            mLyoutForgetMatter.setVisibility(View.VISIBLE);
                            mRvForgetMatter.setVisibility(View.GONE);
                            mIvForgetMatterJia.setVisibility(View.GONE);
                        } else {
                            // Example: items titled ["Pills", "Walk"] set the heading to "Pills".
                            // An empty first title keeps the heading that onEnd wrote.
                            if (!TextUtils.isEmpty(data.getData().get(0).getTitle()))
                                mTvForgetMatter.setText(data.getData().get(0).getTitle() + "");
                            mIvForgetMatterJia.setVisibility(View.VISIBLE);
                            mLyoutForgetMatter.setVisibility(View.GONE);
                            mRvForgetMatter.setVisibility(View.VISIBLE);
                            mForgetList.clear();
                            mForgetList.addAll(data.getData());
                            mForgetAdapter.notifyDataSetChanged();
                        }
                    }

                    // A failed request shows the same placeholder state as an empty result, so the
                    // section never keeps a stale list after an error.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLyoutForgetMatter.setVisibility(View.VISIBLE);
                        mRvForgetMatter.setVisibility(View.GONE);
                        mIvForgetMatterJia.setVisibility(View.GONE);
                    }
                });
        // 获取此模块的  type 为1（想做）
        EasyHttp.get(this)
                .api(new GetFamilyMatterApi()
                        .setHomeUuid(mMemberDetailBean.getHomeUuid())
                        .setMemberUuid(mMemberDetailBean.getMemberUuid())
                        .setType("1"))
                .request(new HttpCallback<HttpData<List<MatterBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MatterBean>> data) {
                        if (data.getData() == null || data.getData().size() == 0) {
                            mLyoutWantDoMatter.setVisibility(View.VISIBLE);
                            mRvWantDoMatter.setVisibility(View.GONE);
                            mIvWantDoMatterJia.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(data.getData().get(0).getTitle()))
                                mTvWantDoMatter.setText(data.getData().get(0).getTitle() + "");
                            mIvWantDoMatterJia.setVisibility(View.VISIBLE);
                            mLyoutWantDoMatter.setVisibility(View.GONE);
                            mRvWantDoMatter.setVisibility(View.VISIBLE);
                            mWantDoList.clear();
                            mWantDoList.addAll(data.getData());
                            mWantDoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLyoutWantDoMatter.setVisibility(View.VISIBLE);
                        mRvWantDoMatter.setVisibility(View.GONE);
                        mIvWantDoMatterJia.setVisibility(View.GONE);
                    }
                });


    }

    /**
     * Set only from a successful detail response in getDetail or doBind. getData, the click
     * handlers and the dialogs all read the member uuid, home uuid and relationship from it.
     */
    private MemberDetailBean mMemberDetailBean;

    /**
     * Requests the member detail with the id and uuid extras; because of the + "" concatenation, a
     * missing id extra is sent as the string "null". On success it fills the header, health record
     * and bind/chat controls, then calls getData to load the dependent sections. onEnd then sets
     * the section headings whether the request succeeded or failed.
     */
    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetFamilyMemberDetailApi()
                        .setMemberUuid(getIntent().getStringExtra("id") + "")
                        .setUserUuid(getIntent().getStringExtra("uuid")))
                .request(new HttpCallback<HttpData<MemberDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MemberDetailBean> data) {
                        // A response with no data is handled like a failure: the no-data health
                        // record layout and an error message are shown, and getData is not called,
                        // so the other sections stay as they were.
                        if (data.getData() == null) {
                            mLlHealthRecordsNoData.setVisibility(View.VISIBLE);
                            mRlHealthRecords.setVisibility(View.GONE);
                            showErrorMessage("成员信息出错");
                        } else {
                            mMemberDetailBean = data.getData();
                            // A null age selects the no-data health record layout. Otherwise the
                            // illness and symptom lists are copied into their grids, and the
                            // constitution label falls back to "/" when its name is empty.
                            if (mMemberDetailBean.getAge() == null) {
                                // 从未点击过档案
                                mLlHealthRecordsNoData.setVisibility(View.VISIBLE);
                                mRlHealthRecords.setVisibility(View.GONE);
                            } else {
                                // 点击过档案
                                mLlHealthRecordsNoData.setVisibility(View.GONE);
                                mRlHealthRecords.setVisibility(View.VISIBLE);
                                mDiseaseList.clear();
                                mDiseaseList.addAll(mMemberDetailBean.getIllness());
                                mDiseaseAdapter.notifyDataSetChanged();
                                mSymptomList.clear();
                                mSymptomList.addAll(mMemberDetailBean.getSymptom());
                                mSymptomAdapter.notifyDataSetChanged();
                                if(TextUtils.isEmpty(mMemberDetailBean.getCorporeityName())){
                                    mTvConstitution.setText("/");
                                }else{
                                    mTvConstitution.setText(mMemberDetailBean.getCorporeityName());
                                }
                            }
                            // Each heading is the relationship followed by a fixed suffix; for
                            // relationship 妈妈 the page title becomes 妈妈的主页. The avatar goes
                            // through Common.GlideVipImg with the VIP level and pid, which doBind
                            // does not do.
                            mTvPageName.setText(mMemberDetailBean.getRelationShip() + "的主页");
                            mTvTittle.setText(mMemberDetailBean.getRelationShip() + "的健康档案");
                            mTvGoodGoodsName.setText(mMemberDetailBean.getRelationShip() + "的调理好物");
                            Common.GlideVipImg(mMemberDetailBean.getAvatar(), mImg, mIvLaurel, mMemberDetailBean.getVipLevel(),mMemberDetailBean.getPid());
                            mTvAge.setText(mMemberDetailBean.getAge() + "岁");
                            // Picks the header background from the relationship text: 妈妈 and 爸爸
                            // each get their own image, and every other value gets the shared
                            // image.
                            if ("妈妈".equals(mMemberDetailBean.getRelationShip())) {
                                mImgBg.setImageResource(R.drawable.icon_family_page_mother_main_bg);
                            } else if ("爸爸".equals(mMemberDetailBean.getRelationShip())) {
                                mImgBg.setImageResource(R.drawable.icon_family_page_father_main_bg);
                            } else {
                                mImgBg.setImageResource(R.drawable.icon_family_page_other_main_bg);
                            }
                            // An empty user uuid means no account is linked, so the bind text is
                            // shown and chat is hidden. With a linked account, the bind text
                            // becomes INVISIBLE (keeping its space) and chat is shown, unless the
                            // linked uuid equals the signed-in user's uuid.
                            if (TextUtils.isEmpty(mMemberDetailBean.getUserUuid())) {
                                //未绑定账号
                                mTvBind.setVisibility(View.VISIBLE);
                                mIvChat.setVisibility(View.GONE);
                                mTvBind.setText("绑定账号");
                            } else {
                                mTvBind.setVisibility(View.INVISIBLE);
                                mIvChat.setVisibility(View.VISIBLE);
                                if (mMemberDetailBean.getUserUuid().equals(AppApplication.getInstance().getUserBean().getUserUuid())) {
                                    mIvChat.setVisibility(View.GONE);
                                }
                            }
                            // The nickname button is hidden when the relationship is 我 or 自己, and
                            // shown for every other value.
                            if ("我".equals(mMemberDetailBean.getRelationShip()) || "自己".equals(mMemberDetailBean.getRelationShip())) {
                                mTvSetNick.setVisibility(View.GONE);
                            } else {
                                mTvSetNick.setVisibility(View.VISIBLE);
                            }
                            getData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mLlHealthRecordsNoData.setVisibility(View.VISIBLE);
                        mRlHealthRecords.setVisibility(View.GONE);
                        showErrorMessage("成员信息出错");
                    }

                    // Runs when the request ends, after either onSucceed or onFail. When the name
                    // extra is 我 or 自己, fixed headings are used. Otherwise the headings prefer the
                    // detail's relationship and fall back to the name extra when no detail has
                    // loaded. Example: name 爸爸 with no detail gives 怕爸爸忘记的事 and 陪爸爸做的事.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (TextUtils.equals(getIntent().getStringExtra("name"), "我") || TextUtils.equals(getIntent().getStringExtra("name"), "自己")) {
                            mTvForgetMatter.setText("怕忘记的事");
                            mTvWantDoMatter.setText("想做的事");
                            mTvLikeMatter.setText(getIntent().getStringExtra("name") + "的喜好");
                        } else {
                            if (mMemberDetailBean == null) {
                                mTvForgetMatter.setText("怕" + getIntent().getStringExtra("name") + "忘记的事");
                                mTvWantDoMatter.setText("陪" + getIntent().getStringExtra("name") + "做的事");
                                mTvLikeMatter.setText(getIntent().getStringExtra("name") + "的喜好");
                            } else {
                                mTvForgetMatter.setText("怕" + mMemberDetailBean.getRelationShip() + "忘记的事");
                                mTvWantDoMatter.setText("陪" + mMemberDetailBean.getRelationShip() + "做的事");
                                mTvLikeMatter.setText(mMemberDetailBean.getRelationShip() + "的喜好");
                            }
                        }
                    }
                });
    }

    /**
     * One ButterKnife handler for all the listed ids. Most branches read mMemberDetailBean, so
     * these actions depend on a detail having loaded. The forget and want-do branches build a
     * fresh AddMatterBean with no id, so AddMatter will create a matter rather than update one.
     */
    @SingleClick
    @OnClick({R.id.iv_back, R.id.layout_forget_matter, R.id.layout_want_do_matter, R.id.iv_chat, R.id.iv_forget_matter_jia, R.id.tv_bind, R.id.tv_set_nick, R.id.iv_like_matter, R.id.layout_like_matter, R.id.ll_health_records_no_data, R.id.rl_health_records, R.id.iv_want_do_matter_jia,R.id.ll_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Stores an event with page part "2" and no relation, then opens the family shop page
            // for the member's home uuid.
            case R.id.ll_more:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_MemberHomepage);
                mEventInfoBean.setPagePart("2");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Family_Shop + mMemberDetailBean.getHomeUuid());
                break;
            // The chat URL carries the linked user's uuid, plus the relationship as nickName.
            case R.id.iv_chat:
                //跳转 唯聊
                WebViewNotTittleActivity.start(this, WebUrl.URL_P2P_Chat + mMemberDetailBean.getUserUuid() + "&nickName=" + mMemberDetailBean.getRelationShip());
                break;
            case R.id.tv_bind:
                //绑定家人
                doBind();
                break;
            // The nickname dialog builder is created once and reused; if it is already showing,
            // the tap returns early, so a second dialog is not stacked on top. The dialog is
            // prefilled with the current relationship, and the entered text goes to setNickName.
            case R.id.tv_set_nick:
                //修改昵称
                if (builder == null) {
                    builder = new SetNickNameDialog.Builder(this);
                }
                if (builder.isShowing()) {
                    return;
                }
                builder.setContent(mMemberDetailBean.getRelationShip())
                        .setListener(new SetNickNameDialog.OnListener() {
                            @Override
                            public void onCompleted(BaseDialog dialog, String content) {
                                setNickName(content);
                            }
                        })
                        .show();
                break;
            // Both the plus icon and the empty placeholder start a new type-0 matter. The fresh
            // bean carries the member's home and member uuids and becomes mMatterBean, the bean
            // that ChronicleDialog edits.
            case R.id.iv_forget_matter_jia:
            case R.id.layout_forget_matter:
                mForgetMatterBean = new AddMatterBean();
                mForgetMatterBean.setType(0);
                mForgetMatterBean.setHomeUuid(mMemberDetailBean.getHomeUuid());
                mForgetMatterBean.setMemberUuid(mMemberDetailBean.getMemberUuid());
                mMatterBean = mForgetMatterBean;
                ShowChronicleDialog();
                break;
            // Passing 1 reloads both like lists before opening the manage dialog, so the dialog
            // starts from current server data.
            case R.id.layout_like_matter:
            case R.id.iv_like_matter:
                getManageLike(1);
                break;
            // Same as the forget branch, but the new bean has type 1 and is stored in
            // mDoMatterBean.
            case R.id.iv_want_do_matter_jia:
            case R.id.layout_want_do_matter:
                mDoMatterBean = new AddMatterBean();
                mDoMatterBean.setType(1);
                mDoMatterBean.setHomeUuid(mMemberDetailBean.getHomeUuid());
                mDoMatterBean.setMemberUuid(mMemberDetailBean.getMemberUuid());
                mMatterBean = mDoMatterBean;
                ShowChronicleDialog();
                break;
            // Both health record layouts open FamilyHealthInfoActivity with "1" and the member's
            // uuids and relationship. Coming back triggers onResume and therefore a fresh
            // getDetail.
            case R.id.ll_health_records_no_data:
            case R.id.rl_health_records:
                FamilyHealthInfoActivity.start(FamilyHomePageActivity.this, "1", mMemberDetailBean.getMemberUuid(), mMemberDetailBean.getUserUuid(), mMemberDetailBean.getRelationShip());
                break;

            default:
                break;
        }
    }

    /**
     * Built on the first doBind that finds the member unbound, then reused for later taps. Its
     * completion listener starts the share.
     */
    BindFamilyDialog.Builder mBindFamilyBuilder;

    /**
     * Requests the member detail again before deciding, so a binding made elsewhere since the page
     * loaded is taken into account. onSucceed repeats most of getDetail's header and health record
     * updates and calls getData. onEnd then shows the bind dialog when the user uuid is still
     * empty, or toasts that the member is already bound.
     */
    private void doBind() {
        EasyHttp.get(this)
                .api(new GetFamilyMemberDetailApi()
                        .setMemberUuid(getIntent().getStringExtra("id") + "")
                        .setUserUuid(getIntent().getStringExtra("uuid")))
                .request(new HttpCallback<HttpData<MemberDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MemberDetailBean> data) {
                        if (data.getData() == null) {
                            mLlHealthRecordsNoData.setVisibility(View.VISIBLE);
                            mRlHealthRecords.setVisibility(View.GONE);
                            showErrorMessage("成员信息出错");
                        } else {
                            // Overwrites the page's detail with the fresh response, so later
                            // actions use the current binding state.
                            mMemberDetailBean = data.getData();
                            if (mMemberDetailBean.getAge() == null) {
                                // 从未点击过档案
                                mLlHealthRecordsNoData.setVisibility(View.VISIBLE);
                                mRlHealthRecords.setVisibility(View.GONE);
                            } else {
                                // 点击过档案
                                mLlHealthRecordsNoData.setVisibility(View.GONE);
                                mRlHealthRecords.setVisibility(View.VISIBLE);
                                mDiseaseList.clear();
                                mDiseaseList.addAll(mMemberDetailBean.getIllness());
                                mDiseaseAdapter.notifyDataSetChanged();
                                mSymptomList.clear();
                                mSymptomList.addAll(mMemberDetailBean.getSymptom());
                                mSymptomAdapter.notifyDataSetChanged();
                                if(TextUtils.isEmpty(mMemberDetailBean.getCorporeityName())){
                                    mTvConstitution.setText("/");
                                }else{
                                    mTvConstitution.setText(mMemberDetailBean.getCorporeityName());
                                }
                            }
                            mTvPageName.setText(mMemberDetailBean.getRelationShip() + "的主页");
                            mTvTittle.setText(mMemberDetailBean.getRelationShip() + "的健康档案");
                            // Loads the avatar plainly, without the VIP decoration, and leaves the
                            // goods heading as getDetail set it. Bind and chat visibility are
                            // decided in onEnd below.
                            Common.Glide(mImg, mMemberDetailBean.getAvatar());
                            mTvAge.setText(mMemberDetailBean.getAge() + "岁");
                            if ("妈妈".equals(mMemberDetailBean.getRelationShip())) {
                                mImgBg.setImageResource(R.drawable.icon_family_page_mother_main_bg);
                            } else if ("爸爸".equals(mMemberDetailBean.getRelationShip())) {
                                mImgBg.setImageResource(R.drawable.icon_family_page_father_main_bg);
                            } else {
                                mImgBg.setImageResource(R.drawable.icon_family_page_other_main_bg);
                            }
                            if ("我".equals(mMemberDetailBean.getRelationShip()) || "自己".equals(mMemberDetailBean.getRelationShip())) {
                                mTvSetNick.setVisibility(View.GONE);
                            } else {
                                mTvSetNick.setVisibility(View.VISIBLE);
                            }
                            getData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mLlHealthRecordsNoData.setVisibility(View.VISIBLE);
                        mRlHealthRecords.setVisibility(View.GONE);
                        showErrorMessage("成员信息出错");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Reads mMemberDetailBean as it stands after this response: the fresh
                        // detail on success, or the previously loaded one otherwise.
                        if (TextUtils.isEmpty(mMemberDetailBean.getUserUuid())) {
                            mTvBind.setVisibility(View.VISIBLE);
                            mIvChat.setVisibility(View.GONE);
                            if (mBindFamilyBuilder == null) {
                                mBindFamilyBuilder = new BindFamilyDialog.Builder(getActivity())
                                        .setListener(new BindFamilyDialog.OnListener() {
                                            @Override
                                            public void onCompleted(BaseDialog dialog) {
                                                share();
                                            }
                                        });
                            }
                            mBindFamilyBuilder.show();
                        } else {
                            toast("该家人已被绑定");
                        }
                    }
                });

    }

    /**
     * Sends the new remark for this member within the member's home. On success it reloads this
     * page through getDetail and posts Operation_Refresh_ALL for other subscribers of that event.
     */
    private void setNickName(String content) {
        EasyHttp.post(this)
                .api(new SetMemberNickNameApi()
                        .setHomeUuid(mMemberDetailBean.getHomeUuid())
                        .setFromMemberUuid(mMemberDetailBean.getMemberUuid())
                        .setRemark(content))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        super.onSucceed(data);
                        getDetail();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    /**
     * Reads an integer flag stored under KEY_AGREE_Umeng, defaulting to 0. Any value other than 1
     * only calls Common.InitUmeng, and nothing is shared on that call. With 1, it shares a web
     * link to WEIXIN built from the bind URL, the member uuid and the signed-in user's phone.
     */
    private void share() {
        int user = (int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0);
        if (user != 1) {
            Common.InitUmeng(this);
        } else {
            UMWeb umWeb = new UMWeb(WebUrl.URL_Bind_Family + mMemberDetailBean.getMemberUuid() + "&phone=" + AppApplication.getInstance().getUserBean().getPhone());
            umWeb.setTitle("绑定家人");//标题
            umWeb.setDescription("邀请您在“关心一下”中绑定家人关系");            //描述
            umWeb.setThumb(new UMImage(this, R.drawable.icon_share_logo));  //本地缩略图
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).share();
        }
    }

    /**
     * Picker state for ShowDateTime: nowDate holds the moment the picker was opened, and build
     * holds the most recently built picker view.
     */
    Date nowDate;
    TimePickerView build;
    /**
     * Nickname dialog builder, kept between taps by OnClick.
     */
    SetNickNameDialog.Builder builder;
    /**
     * Cache of icon URLs. getPicList requests it only while the cache is empty, so one successful
     * load serves every later picture choice on this page.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Cache of title library entries. getBtkList fills it on first use and skips the request while
     * it holds any entries.
     */
    private List<MatterTittleLibraryBean> mBtkList = new ArrayList<>();
    /**
     * The matter being edited. showMatter fills it from an existing item, and the add buttons
     * point it at mForgetMatterBean or mDoMatterBean. Every ChronicleDialog callback replaces it
     * with the bean the dialog returns.
     */
    private AddMatterBean mMatterBean = new AddMatterBean();
    private AddMatterBean mForgetMatterBean = new AddMatterBean();
    private AddMatterBean mDoMatterBean = new AddMatterBean();

    /**
     * Builds a new ChronicleDialog on each call, titled from the relationship and the matter type.
     * Each picker it launches calls back here when it finishes or is cancelled, so the form
     * reopens showing the updated mMatterBean. Example: relationship 爸爸 with type 1 gives 陪爸爸做的事,
     * while relationship 我 with type 0 gives 怕忘记的事.
     */
    private void ShowChronicleDialog() {

        if (TextUtils.equals(mMemberDetailBean.getRelationShip(), "我") || TextUtils.equals(mMemberDetailBean.getRelationShip(), "自己")) {
            if (mMatterBean.getType() == 0) {
                tittle = "怕忘记的事";
            } else {
                tittle = "想做的事";
            }
        } else {
            if (mMatterBean.getType() == 0) {
                tittle = "怕" + mMemberDetailBean.getRelationShip() + "忘记的事";
            } else {
                tittle = "陪" + mMemberDetailBean.getRelationShip() + "做的事";
            }
        }
        // Each callback below stores the returned bean in mMatterBean before acting. The pickers
        // write into mMatterBean, and the dialog is then rebuilt from it.
        new ChronicleDialog.Builder(this)
                .setTitle(tittle)
                .setData(mMatterBean)
                .setListener(new ChronicleDialog.OnListener() {
                    // Saving hands back the edited bean. AddMatter sends it as a create or an
                    // update, depending on whether it has an id.
                    @Override
                    public void onCompleted(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        AddMatter();
                    }

                    @Override
                    public void onChooseBtk(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        getBtkList();
                    }

                    //选择提醒类别
                    @Override
                    public void onChooseMbTime(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        ShowTimeType();
                    }

                    //选择提醒时间
                    @Override
                    public void onChooseTxTime(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        ShowDateTime();
                    }

                    //添加图片
                    @Override
                    public void onAddPic(BaseDialog dialog, AddMatterBean bean) {
                        mMatterBean = bean;
                        getPicList();
                    }
                })
                .show();
    }

    /**
     * Chooses the request from mMatterBean's id. An empty id, as on beans from the add buttons,
     * creates a matter; an id copied in by showMatter updates that matter. Both paths send the
     * same reminder fields and post the matter refresh event on success. Only the create path
     * calls restMatterBean.
     */
    private void AddMatter() {
        if (TextUtils.isEmpty(mMatterBean.getId())) {
            //添加
            EasyHttp.post(this)
                    .api(new AddMatterApi()
                    .setHomeUuid(mMatterBean.getHomeUuid())
                    .setMemberUuid(mMatterBean.getMemberUuid())
                    .setAvatar(mMatterBean.getAvatar())
                    .setRemindDay(mMatterBean.getRemindDay())
                    .setRemindMonth(mMatterBean.getRemindMonth())
                    .setRemindTime(mMatterBean.getRemindTime())
                    .setRemindType(mMatterBean.getRemindType())
                    .setRemindWeek(mMatterBean.getRemindWeek())
                    .setTips(mMatterBean.getTips())
                    .setType(mMatterBean.getType()))
                    .request(new HttpCallback<HttpData<String>>(this) {
                        @Override
                        public void onSucceed(HttpData<String> data) {
                            toast(data.getData());
                            restMatterBean();
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                        }
                    });
        } else {
            EasyHttp.post(this)
                    .api(new UpdateMatterApi()
                            .setId(mMatterBean.getId())
                            .setHomeUuid(mMatterBean.getHomeUuid())
                            .setMemberUuid(mMatterBean.getMemberUuid())
                            .setAvatar(mMatterBean.getAvatar())
                            .setRemindDay(mMatterBean.getRemindDay())
                            .setRemindMonth(mMatterBean.getRemindMonth())
                            .setRemindTime(mMatterBean.getRemindTime())
                            .setRemindType(mMatterBean.getRemindType())
                            .setRemindWeek(mMatterBean.getRemindWeek())
                            .setTips(mMatterBean.getTips())
                            .setType(mMatterBean.getType()))
                    .request(new HttpCallback<HttpData<String>>(this) {
                        @Override
                        public void onSucceed(HttpData<String> data) {
                            toast(data.getData());
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_MATTER));
                        }
                    });

        }
    }

    /**
     * After a create, replaces one of the two stored add beans with a fresh one holding only the
     * type and the member's uuids. A saved type 1 resets mForgetMatterBean, and any other type
     * resets mDoMatterBean.
     */
    private void restMatterBean() {
        if (mMatterBean.getType() == 1) {
            mForgetMatterBean = new AddMatterBean();
            mForgetMatterBean.setType(0);
            mForgetMatterBean.setHomeUuid(mMemberDetailBean.getHomeUuid());
            mForgetMatterBean.setMemberUuid(mMemberDetailBean.getMemberUuid());

        } else {
            mDoMatterBean = new AddMatterBean();
            mDoMatterBean.setType(1);
            mDoMatterBean.setHomeUuid(mMemberDetailBean.getHomeUuid());
            mDoMatterBean.setMemberUuid(mMemberDetailBean.getMemberUuid());

        }
    }

    /**
     * Loads the icon library only while the cache is empty, keeping each item's avatar URL. A null
     * or empty response toasts and reopens ChronicleDialog, so the form is not lost. Otherwise,
     * and whenever the cache is already filled, ShowPic lists the icons.
     */
    private void getPicList() {
        if (mPicList.size() == 0) {
            EasyHttp.get(this)
                    .api(new GetMatterPicTittleLibraryApi())
                    .request(new HttpCallback<HttpData<List<MatterPicTittleLibraryBean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<MatterPicTittleLibraryBean>> data) {
                            if (data.getData() == null || data.getData().size() == 0) {
                                toast("图标库数据为空，不可用");
                                ShowChronicleDialog();
                            } else {
                                mPicList.clear();
                                for (MatterPicTittleLibraryBean bean : data.getData()) {
                                    mPicList.add(bean.getAvatar());
                                }
                                ShowPic();
                            }
                        }
                    });
        } else {
            ShowPic();
        }
    }

    /**
     * The picture chooser is built non-cancelable, so the flow continues through its buttons.
     * Choosing a picture sets the avatar and cancelling keeps the current one; both reopen
     * ChronicleDialog.
     */
    private void ShowPic() {
        new SingleChoicePicDialog.Builder(this)
                .setTitle("请选择图片")
                .setList(mPicList)
                .setCancelable(false)
                .setListener(new SingleChoicePicDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String data) {
                        mMatterBean.setAvatar(data);
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                })
                .show();
    }

    /**
     * Opens the time input that matches the remindType chosen in ShowTimeType. Type 1 (daily) asks
     * for hour and minute, 2 (weekly) asks for a weekday and then hour and minute, 3 (monthly) for
     * day, hour and minute, and 4 (yearly) for month, day, hour and minute. Each picker writes its
     * parts into mMatterBean as strings and reopens ChronicleDialog. Any other remindType opens
     * nothing.
     */
    private void ShowDateTime() {
        selectedDate = Calendar.getInstance();
        nowDate = new Date(System.currentTimeMillis());
        // Builds a start value in the current year and month 0, with today's day of month and the
        // current time. Only the monthly picker receives it, and that picker shows just the day,
        // hour and minute columns.
        selectedDate.set(nowDate.getYear() + 1900, 0, nowDate.getDate(), nowDate.getHours(), nowDate.getMinutes());
        switch (mMatterBean.getRemindType()) {
            case 1:
                // The boolean array enables picker columns in the order year, month, day, hour,
                // minute, second, so only hour and minute appear here, and isCyclic lets them
                // wrap. Picking 7:05 stores "07:05" as the remind time.
                build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String value = new SimpleDateFormat("HH:mm").format(date);
                        mMatterBean.setRemindTime(value);
                        ShowChronicleDialog();
                    }
                })
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)
                        .build();
                build.show();
                break;
            case 2:
                new SingleChoiceDialog.Builder(this)
                        .setList("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                        .setCancelable(false)
                        .setListener(new SingleChoiceDialog.OnListener() {
                            @Override
                            public void onCompleted(BaseDialog dialog, int position, String data) {
                                // Converts the zero-based list position into a weekday number: 周一
                                // at position 0 stores "1", and 周日 at position 6 stores "7". A
                                // time picker for hour and minute follows.
                                mMatterBean.setRemindWeek(position + 1 + "");
                                build = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        String value = new SimpleDateFormat("HH:mm").format(date);
                                        mMatterBean.setRemindTime(value);
                                        ShowChronicleDialog();
                                    }
                                })
                                        .setType(new boolean[]{false, false, false, true, true, false})
                                        .isCyclic(true)
                                        .build();
                                build.show();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                ShowChronicleDialog();
                            }
                        })
                        .show();
                break;
            case 3:
                build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The day is formatted with the 号 suffix and split on it to keep just the
                        // digits. Picking the 5th at 08:30 stores remindDay "05" and remindTime
                        // "08:30".
                        String value = new SimpleDateFormat("dd号").format(date);
                        mMatterBean.setRemindDay(value.split("号")[0]);
                        String value2 = new SimpleDateFormat("HH:mm").format(date);
                        mMatterBean.setRemindTime(value2);
                        ShowChronicleDialog();
                    }
                })
                        .setType(new boolean[]{false, false, true, true, true, false})
                        .isCyclic(true)
                        .setDate(selectedDate)
                        .build();
                build.show();
                break;
            case 4:
                build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Month and day are split the same way. Picking 3 March at 14:00 gives
                        // remindMonth "03", remindDay "03" and remindTime "14:00".
                        String value = new SimpleDateFormat("MM月").format(date);
                        mMatterBean.setRemindMonth(value.split("月")[0]);
                        String value2 = new SimpleDateFormat("dd号").format(date);
                        mMatterBean.setRemindDay(value2.split("号")[0]);
                        String value3 = new SimpleDateFormat("HH:mm").format(date);
                        mMatterBean.setRemindTime(value3);
                        ShowChronicleDialog();
                    }
                })
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .isCyclic(true)
                        .build();
                build.show();
                break;
        }
    }


    //获取标题库列表
    private void getBtkList() {
        // Requests the title library only while the cache is empty; the response list is copied
        // into the cache and then shown through showBtk.
        if (mBtkList.size() == 0) {
            EasyHttp.get(this)
                    .api(new GetMatterTittleLibraryApi())
                    .request(new HttpCallback<HttpData<List<MatterTittleLibraryBean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<MatterTittleLibraryBean>> data) {
                            mBtkList.clear();
                            mBtkList.addAll(data.getData());
                            showBtk();
                        }
                    });
        } else {
            showBtk();
        }
    }

    /**
     * Picking an entry sets both the matter's avatar and its tips from that entry, so it replaces
     * any icon chosen earlier. Cancelling leaves the bean unchanged, and either way
     * ChronicleDialog reopens.
     */
    private void showBtk() {
        //弹框选择
        new TitleLibraryDialog.Builder(this)
                .setTitle("标题库")
                .setListData(mBtkList)
                .setCancelable(false)
                .setListener(new TitleLibraryDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, MatterTittleLibraryBean bean) {
                        mMatterBean.setAvatar(bean.getAvatar());
                        mMatterBean.setTips(bean.getName());
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                })
                .show();
    }

    /**
     * Title last computed by ShowChronicleDialog and passed to the dialog it builds.
     */
    private String tittle;
    /**
     * Start value that ShowDateTime builds for the monthly picker.
     */
    Calendar selectedDate;

    /**
     * The reminder frequency is position + 1, so 每天, 每周, 每月 and 每年 map to remindType 1 to 4, the
     * values ShowDateTime switches on. Choosing a frequency clears month, day, week and time. That
     * way, parts from an earlier frequency, such as a weekday left over after switching to
     * monthly, are not saved with the new type.
     */
    private void ShowTimeType() {
        new SingleChoiceDialog.Builder(this)
                .setList("每天", "每周", "每月", "每年")
                .setCancelable(false)
                .setListener(new SingleChoiceDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int position, String data) {
                        mMatterBean.setRemindType(position + 1);
                        mMatterBean.setRemindMonth("");
                        mMatterBean.setRemindDay("");
                        mMatterBean.setRemindWeek("");
                        mMatterBean.setRemindTime("");
                        ShowChronicleDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ShowChronicleDialog();
                    }
                })
                .show();
    }

    /**
     * Liked items, shown in the grid and handed to the manage dialog; notLikeList holds the
     * remaining choices. getManageLike refills both from the server.
     */
    List<LikeListBean.LikeBean> listList = new ArrayList<>();
    List<LikeListBean.LikeBean> notLikeList = new ArrayList<>();

    /**
     * Replaces both like lists from the response. It then shows either the grid with its edit icon
     * or the empty layout, depending on whether any liked items exist. A type of 1 opens the
     * manage dialog afterwards with the fresh lists, while 0 (used by getData) only refreshes. A
     * failure shows the empty layout.
     */
    private void getManageLike(int type) {
        EasyHttp.get(this)
                .api(new GetFamilyMemberManageLikeApi()
                        .setMemberUuid(mMemberDetailBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<LikeListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LikeListBean> data) {
                        listList.clear();
                        notLikeList.clear();
                        listList.addAll(data.getData().getList());
                        notLikeList.addAll(data.getData().getNotLike());
                        mLikeAdapter.notifyDataSetChanged();
                        if (listList.size() == 0) {
                            mRvLikeMatter.setVisibility(View.GONE);
                            mLlLikeMatter.setVisibility(View.VISIBLE);
                            mIvLikeMatter.setVisibility(View.GONE);
                        } else {
                            mRvLikeMatter.setVisibility(View.VISIBLE);
                            mLlLikeMatter.setVisibility(View.GONE);
                            mIvLikeMatter.setVisibility(View.VISIBLE);
                        }
                        if (type == 1) {
                            ShowManageLike();
                        }


                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mRvLikeMatter.setVisibility(View.GONE);
                        mLlLikeMatter.setVisibility(View.VISIBLE);
                        mIvLikeMatter.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Empty-state layout for likes; it is also a click target that reloads the lists and opens the
     * manage dialog.
     */
    @BindView(R.id.layout_like_matter)
    LinearLayout mLlLikeMatter;

    /**
     * Each list changes only after the server accepts the request.
     */
    private void ShowManageLike() {
        // On each successful request, the bean moves between the two dialog adapters and is added
        // to or removed from listList. The page grid then gets the same grid-or-empty toggle that
        // getManageLike applies, so it stays current while the dialog is open.
        new ManageLikeDialog.Builder(this)
                .setListData(listList, notLikeList)
                .setAutoDismiss(true)
                .setCancelable(false)
                .setListener(new ManageLikeDialog.OnListener() {
                    @Override
                    public void onLike(BaseDialog dialog, LikeAdapter likeAdapter, LikeAdapter notLikeAdapter, int position) {
                        // Capturing the bean before the request means the later remove(bean)
                        // targets the same object, even if positions shift while the request is in
                        // flight.
                        LikeListBean.LikeBean bean = notLikeAdapter.getData().get(position);
                        EasyHttp.post(FamilyHomePageActivity.this)
                                .api(new AddManageLikeApi()
                                        .setHomeUuid(mMemberDetailBean.getHomeUuid())
                                        .setMemberUuid(mMemberDetailBean.getMemberUuid())
                                        .setLikeId(bean.getId() + ""))
                                .request(new HttpCallback<HttpData<String>>(FamilyHomePageActivity.this) {
                                    @Override
                                    public void onSucceed(HttpData<String> data) {
                                        toast(data.getData());
                                        notLikeAdapter.getData().remove(bean);
                                        likeAdapter.getData().add(bean);
                                        notLikeAdapter.notifyDataSetChanged();
                                        likeAdapter.notifyDataSetChanged();
                                        listList.add(bean);
                                        mLikeAdapter.notifyDataSetChanged();
                                        if (listList.size() == 0) {
                                            mRvLikeMatter.setVisibility(View.GONE);
                                            mLlLikeMatter.setVisibility(View.VISIBLE);
                                            mIvLikeMatter.setVisibility(View.GONE);
                                        } else {
                                            mRvLikeMatter.setVisibility(View.VISIBLE);
                                            mLlLikeMatter.setVisibility(View.GONE);
                                            mIvLikeMatter.setVisibility(View.VISIBLE);
                                        }

                                    }
                                });
                    }

                    @Override
                    public void onNotLike(BaseDialog dialog, LikeAdapter likeAdapter, LikeAdapter notLikeAdapter, int position) {
                        // Reads the liked item at the tapped position. The removal request sends
                        // only the member uuid and like id, while the add request also sends the
                        // home uuid.
                        LikeListBean.LikeBean bean = likeAdapter.getData().get(position);
                        EasyHttp.post(FamilyHomePageActivity.this)
                                .api(new DelManageLikeApi()
                                        .setMemberUuid(mMemberDetailBean.getMemberUuid())
                                        .setLikeId(bean.getId() + ""))
                                .request(new HttpCallback<HttpData<String>>(FamilyHomePageActivity.this) {
                                    @Override
                                    public void onSucceed(HttpData<String> data) {
                                        toast(data.getData());
                                        likeAdapter.getData().remove(bean);
                                        notLikeAdapter.getData().add(bean);
                                        likeAdapter.notifyDataSetChanged();
                                        notLikeAdapter.notifyDataSetChanged();
                                        listList.remove(bean);
                                        mLikeAdapter.notifyDataSetChanged();
                                        if (listList.size() == 0) {
                                            mRvLikeMatter.setVisibility(View.GONE);
                                            mLlLikeMatter.setVisibility(View.VISIBLE);
                                            mIvLikeMatter.setVisibility(View.GONE);
                                        } else {
                                            mRvLikeMatter.setVisibility(View.VISIBLE);
                                            mLlLikeMatter.setVisibility(View.GONE);
                                            mIvLikeMatter.setVisibility(View.VISIBLE);
                                        }

                                    }
                                });
                    }
                })
                .show();
    }

}
