/*
 * Shows and edits the health profile returned by the info request: birthday, gender, height,
 * weight, a locked phone number, and four grids of toggleable items for illnesses, symptoms,
 * lifestyle and diet. initView gives each grid a three-column layout and an adapter over one of
 * the list fields. getHealthInfo fills the text views and refills those lists in place. Grid taps
 * flip item status, and the picker dialogs write into the text views and the height and weight
 * fields. Submit collects the checked ids and the shown values into one POST, then posts an RxBus
 * refresh event and closes the screen.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.SelectHeightAndWeightDialog;
import com.smart.carefor.ui.dialog.SingleChoiceDialog;
import com.smart.carefor.ui.family.adapter.FamilyHealthInfoAdapter;
import com.smart.carefor.ui.family.api.GetFamilyHealthyInfoApi;
import com.smart.carefor.ui.family.api.UpdateFamilyHealthyInfoApi;
import com.smart.carefor.ui.family.bean.HealthInfoBean;
import com.smart.carefor.ui.family.bean.HomeMemberBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Describe: 健康信息
 */
public class MyHealthInfoActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;
    @BindView(R.id.rv_symptom)
    RecyclerView mRvSymptom;
    @BindView(R.id.rv_life)
    RecyclerView mRvLife;
    @BindView(R.id.rv_food)
    RecyclerView mRvFood;


    /**
     * Each adapter is built over the list field beside it, so these lists must be cleared and
     * refilled, never reassigned, for notifyDataSetChanged to show new data.
     */
    private FamilyHealthInfoAdapter mDiseaseAdapter;
    private List<HealthInfoBean.BaseBean> mDiseaseList = new ArrayList<>();
    private FamilyHealthInfoAdapter mSymptomAdapter;
    private List<HealthInfoBean.BaseBean> mSymptomList = new ArrayList<>();
    private FamilyHealthInfoAdapter mLifeAdapter;
    private List<HealthInfoBean.BaseBean> mLifeList = new ArrayList<>();
    private FamilyHealthInfoAdapter mFoodAdapter;
    private List<HealthInfoBean.BaseBean> mFoodList = new ArrayList<>();

    /**
     * Last loaded profile. Submit takes its id, memberUuid and userUuid from here, and while it is
     * null submit reloads the profile instead of posting.
     */
    private HealthInfoBean mHealthInfoBean;
    /**
     * Scratch lists of checked item ids, cleared and rebuilt on every submit. habitList receives
     * both lifestyle and diet ids.
     */
    private List<Integer> diseaseList = new ArrayList<>();
    private List<Integer> symptomList = new ArrayList<>();
    private List<Integer> habitList = new ArrayList<>();

    /**
     * Values chosen in the pickers. 0 means nothing was picked on this screen, and submit then
     * leaves height or weight unset on the request bean.
     */
    private int mHeight = 0;
    private int mWeight = 0;
    /**
     * Permission level read by hasPower. Only the value 1 blocks editing and submitting.
     */
    private int power = 2;

    /**
     * Starts the screen without extras; the screen loads its own data in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyHealthInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_health_info;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // 疾病
        mDiseaseAdapter = new FamilyHealthInfoAdapter(mDiseaseList);
        mRvDisease.setLayoutManager(new GridLayoutManager(this, 3));
        mRvDisease.setAdapter(mDiseaseAdapter);
        // 症状
        mSymptomAdapter = new FamilyHealthInfoAdapter(mSymptomList);
        mRvSymptom.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSymptom.setAdapter(mSymptomAdapter);
        // 生活习惯
        mLifeAdapter = new FamilyHealthInfoAdapter(mLifeList);
        mRvLife.setLayoutManager(new GridLayoutManager(this, 3));
        mRvLife.setAdapter(mLifeAdapter);
        // 饮食习惯
        mFoodAdapter = new FamilyHealthInfoAdapter(mFoodList);
        mRvFood.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFood.setAdapter(mFoodAdapter);
    }

    /**
     * Each grid tap flips the tapped item's status and redraws the whole grid, but only while
     * hasPower allows editing.
     */
    @Override
    protected void initEvent() {
        // 疾病
        mRvDisease.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()) {
                    // The position indexes the backing list directly. This holds because the
                    // adapter renders that same list object.
                    mDiseaseList.get(position).setStatus(!mDiseaseList.get(position).isStatus());
                    mDiseaseAdapter.notifyDataSetChanged();
                }
            }
        });
        // 症状
        mRvSymptom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()) {
                    mSymptomList.get(position).setStatus(!mSymptomList.get(position).isStatus());
                    mSymptomAdapter.notifyDataSetChanged();
                }
            }
        });
        // 生活习惯
        mRvLife.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()) {
                    mLifeList.get(position).setStatus(!mLifeList.get(position).isStatus());
                    mLifeAdapter.notifyDataSetChanged();
                }
            }
        });


        // 饮食习惯
        mRvFood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()) {
                    // The item named "饮食均衡" is exclusive within the diet grid. Tapping it first
                    // clears every diet item, and tapping any other item clears only the exclusive
                    // one. The tapped item is then flipped. So with two items on, tapping the
                    // exclusive one leaves only it on, and tapping it again clears everything and
                    // then flips it back on.
                    if ("饮食均衡".equals(mFoodList.get(position).getName())) {
                        for (HealthInfoBean.BaseBean baseBean : mFoodList) {
                            baseBean.setStatus(false);
                        }
                    } else {
                        for (HealthInfoBean.BaseBean baseBean : mFoodList) {
                            if ("饮食均衡".equals(baseBean.getName())) {
                                baseBean.setStatus(false);
                            }
                        }
                    }
                    mFoodList.get(position).setStatus(!mFoodList.get(position).isStatus());
                    mFoodAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getHealthInfo();
    }

    /**
     * Loads the profile with a GET request. The callback replaces the screen state, so calling it
     * again discards unsaved edits.
     */
    private void getHealthInfo() {
        EasyHttp.get(this)
                .api(new GetFamilyHealthyInfoApi())
                .request(new HttpCallback<HttpData<HealthInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HealthInfoBean> result) {
                        // When the data body is null, a toast is shown and mHealthInfoBean stays
                        // as it was, so a later submit triggers another load.
                        if (result.getData() == null) {
                            toast("接口返回信息为空");
                            return;
                        }
                        mHealthInfoBean = result.getData();
                        // An empty server field leaves the view's current text in place instead of
                        // blanking it.
                        if (!TextUtils.isEmpty(result.getData().getBirthday())) {
                            mTvBirthday.setText(result.getData().getBirthday());
                        }
                        if (!TextUtils.isEmpty(result.getData().getGender())) {
                            mTvSex.setText(result.getData().getGender());
                        }
                        if (!TextUtils.isEmpty(result.getData().getHeight())) {
                            mTvHeight.setText(result.getData().getHeight());
                        }
                        if (!TextUtils.isEmpty(result.getData().getWeight())) {
                            mTvWeight.setText(result.getData().getWeight());
                        }
                        // The phone row is shown but disabled, so submit sends back the loaded
                        // phone unchanged.
                        mLlPhone.setVisibility(View.VISIBLE);
                        mEtPhone.setText(result.getData().getPhone());
                        mEtPhone.setEnabled(false);
                        // The lists are refilled in place because the adapters hold these exact
                        // list objects. Assigning new lists would leave the grids showing stale
                        // data.
                        mDiseaseList.clear();
                        mSymptomList.clear();
                        mLifeList.clear();
                        mFoodList.clear();
                        mDiseaseList.addAll(result.getData().getIllness());
                        mSymptomList.addAll(result.getData().getSymptom());
                        mLifeList.addAll(result.getData().getLife());
                        mFoodList.addAll(result.getData().getDiet());
                        mDiseaseAdapter.notifyDataSetChanged();
                        mSymptomAdapter.notifyDataSetChanged();
                        mLifeAdapter.notifyDataSetChanged();
                        mFoodAdapter.notifyDataSetChanged();
                    }
                });
    }

    @SingleClick
    @OnClick({R.id.tv_birthday, R.id.tv_sex, R.id.tv_height, R.id.tv_weight, R.id.tv_sub})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_birthday:
                if (hasPower()) {
                    // endDate is the current moment and becomes the picker's upper bound, so no
                    // future birthday can be chosen. The start is left null.
                    Calendar endDate = Calendar.getInstance();
                    TimePickerView pvTime = new TimePickerBuilder(MyHealthInfoActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The type flags enable only year, month and day. The chosen date is
                            // written into the birthday view as yyyy-MM-dd, which is the text
                            // submit later sends.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String time = sdf.format(date);
                            mTvBirthday.setText(time);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("生日")
                            .setOutSideCancelable(false)
                            .setRangDate(null, endDate).isCyclic(false)
                            .build();
                    pvTime.show();
                }
                break;
            case R.id.tv_sex:
                if (hasPower()) {
                    // The dialog is built on the first tap and reused afterwards, keeping the same
                    // listener.
                    if (sexDialog == null) {
                        sexDialog = new SingleChoiceDialog.Builder(this)
                                .setTitle("请选择你的性别")
                                .setList(new String[]{"男", "女"})
                                .setListener(new SingleChoiceDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, int position, String status) {
                                        // Position 0 maps to the first option in the array. Any
                                        // other position maps to the second.
                                        if (position == 0) {
                                            mTvSex.setText("男");
                                        } else {
                                            mTvSex.setText("女");
                                        }
                                    }
                                })
                                .setCancelable(false)
                                .create();
                    }
                    sexDialog.show();
                }
                break;
            case R.id.tv_height:
                if (hasPower()) {
                    if (selectHeightDialog == null) {
                        // The view shows the value with a CM suffix, but mHeight keeps the bare
                        // integer, and submit sends that. Picking 175, for example, displays
                        // "175CM" and sends "175".
                        selectHeightDialog = new SelectHeightAndWeightDialog.Builder(this)
                                .setTitle("选择身高（CM）")
                                .setValue(175, 210, 140)
                                .setListener(new SelectHeightAndWeightDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, int status) {
                                        mHeight = status;
                                        mTvHeight.setText(status + "CM");
                                    }
                                })
                                .setCancelable(false)
                                .create();
                    }
                    selectHeightDialog.show();
                }
                break;
            case R.id.tv_weight:
                if (hasPower()) {
                    if (selectWightDialog == null) {
                        selectWightDialog = new SelectHeightAndWeightDialog.Builder(this)
                                .setTitle("选择体重（KG）")
                                .setValue(70, 110, 30)
                                .setListener(new SelectHeightAndWeightDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, int status) {
                                        // Same split as for height: picking 70 displays "70KG"
                                        // while mWeight holds 70 and submit sends "70".
                                        mWeight = status;
                                        mTvWeight.setText(status + "KG");
                                    }
                                })
                                .setCancelable(false)
                                .create();
                    }
                    selectWightDialog.show();
                }
                break;
            case R.id.tv_sub:
                if (hasPower()) {
                    // Submit can't post without the loaded ids, so it requests the profile again
                    // and stops without sending anything.
                    if (mHealthInfoBean == null) {
                        getHealthInfo();
                        break;
                    }
                    diseaseList.clear();
                    for (HealthInfoBean.BaseBean baseBean : mDiseaseList) {
                        if (baseBean.isStatus()) {
                            diseaseList.add(baseBean.getId());
                        }
                    }
                    symptomList.clear();
                    for (HealthInfoBean.BaseBean baseBean : mSymptomList) {
                        if (baseBean.isStatus()) {
                            symptomList.add(baseBean.getId());
                        }
                    }
                    habitList.clear();
                    for (HealthInfoBean.BaseBean baseBean : mLifeList) {
                        if (baseBean.isStatus()) {
                            habitList.add(baseBean.getId());
                        }
                    }
                    // Diet ids are appended to habitList after the lifestyle ids, because the
                    // update request has no separate diet field.
                    for (HealthInfoBean.BaseBean baseBean : mFoodList) {
                        if (baseBean.isStatus()) {
                            habitList.add(baseBean.getId());
                        }
                    }

                    HomeMemberBean homeMemberBean = new HomeMemberBean();
                    // Birthday and gender are read from the views, so the request carries the
                    // loaded value, the picked value, or the view's initial text if neither
                    // exists.
                    homeMemberBean.setBirthday(mTvBirthday.getText().toString());
                    homeMemberBean.setGender(mTvSex.getText().toString());
                    if (mHeight != 0) {
                        homeMemberBean.setHeight(mHeight + "");
                    }
                    if (mWeight != 0) {
                        homeMemberBean.setWeight(mWeight + "");
                    }
                    // These identity fields come from the loaded profile, never from user input.
                    homeMemberBean.setId(mHealthInfoBean.getId());
                    homeMemberBean.setMemberUuid(mHealthInfoBean.getMemberUuid());
                    homeMemberBean.setUserUuid(mHealthInfoBean.getUserUuid());
                    homeMemberBean.setPhone(mEtPhone.getText().toString());
                    EasyHttp.post(this)
                            .api(new UpdateFamilyHealthyInfoApi()
                                    .setHomeMember(homeMemberBean)
                                    .setIllness(diseaseList)
                                    .setSymptom(symptomList)
                                    .setHabit(habitList))
                            .request(new HttpCallback<HttpData<String>>(this) {
                                @Override
                                public void onSucceed(HttpData<String> result) {
                                    // On success the server's message is toasted, a Type_ME
                                    // refresh event is posted on RxBus, and the screen closes.
                                    toast(result.getData());
                                    RxBus.getInstance()
                                            .post(new MsgEvent(StaticEventCode.Type_ME,
                                                    StaticEventCode.Operation_Refresh_Health_Info));
                                    onBackPressed();
                                }
                            });
                } else {
                    // Without edit permission, the submit button only closes the screen.
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only when power equals 1. Every handler that edits or submits checks this
     * first.
     */
    private boolean hasPower() {
        if (power == 1) {
            return false;
        }
        return true;
    }

    /**
     * These dialogs are created lazily on the first tap of their field and kept for the activity's
     * lifetime.
     */
    BaseDialog sexDialog;
    BaseDialog selectHeightDialog;
    BaseDialog selectWightDialog;

    /**
     * The toolbar back action asks for confirmation before leaving, since edits that were not
     * submitted are lost.
     */
    @Override
    public void onLeftClick(View v) {
        new MessageDialog.Builder(MyHealthInfoActivity.this)
                .setMessage("退出将不保存已编辑信息")
                .setConfirm("退出")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        onBackPressed();
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and shows the same confirmation. Confirming
        // calls onBackPressed, which does not go through onKeyDown, so the dialog does not reopen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new MessageDialog.Builder(MyHealthInfoActivity.this)
                    .setMessage("退出将不保存已编辑信息")
                    .setConfirm("退出")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            onBackPressed();
                        }
                    })
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
