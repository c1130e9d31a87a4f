/*
 * Loads one family member's health profile from the server, shows it as editable or read-only, and
 * sends edits back in a single update request. initView builds four three-column grids and sets
 * hints that use the relation word; initData starts the fetch. The fetch callback sets the power
 * level, fills the text fields and refills the grid lists. Taps on grid items and on the sex,
 * birthday, height and weight fields change only local state, each gated by hasPower. Submit
 * gathers that state into one request, broadcasts a refresh event over RxBus and closes; back and
 * the title bar's left button ask for confirmation while editing is allowed.
 */
package com.smart.carefor.ui.family;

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
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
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
 * Reads the member id and user uuid from the launching intent on each fetch, so both extras must
 * stay set for the life of the screen.
 */
public class FamilyHealthInfoActivity extends AppActivity {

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
     * Backing lists for the four grids; their isStatus flag is the only record of which items are
     * ticked, and submit reads it from here.
     */
    private List<HealthInfoBean.BaseBean> mDiseaseList = new ArrayList<>();
    private List<HealthInfoBean.BaseBean> mSymptomList = new ArrayList<>();
    private List<HealthInfoBean.BaseBean> mLifeList = new ArrayList<>();
    private List<HealthInfoBean.BaseBean> mFoodList = new ArrayList<>();

    private FamilyHealthInfoAdapter mDiseaseAdapter;
    private FamilyHealthInfoAdapter mSymptomAdapter;
    private FamilyHealthInfoAdapter mLifeAdapter;
    private FamilyHealthInfoAdapter mFoodAdapter;

    /**
     * Reusable buffers of ticked item ids, cleared and refilled on every submit; habitList takes
     * both the life and diet grids.
     */
    private List<Integer> diseaseList = new ArrayList<>();
    private List<Integer> symptomList = new ArrayList<>();
    private List<Integer> habitList = new ArrayList<>();

    /**
     * Set only by the height and weight dialogs; 0 means nothing was picked on this screen, and
     * submit then leaves that field out of the request.
     */
    private int mHeight = 0;
    private int mWeight = 0;

    /**
     * Dialogs are built lazily on first tap and then reused, so a second tap shows the same
     * instance with its last state.
     */
    BaseDialog sexDialog;
    BaseDialog selectHeightDialog;
    BaseDialog selectWightDialog;
    // 是否可编辑
    /*1：不可编辑  0、2：可编辑*/
    private int power = 0;

    /**
     * Set once the server returns a non-empty birthday; after that, tapping the birthday field
     * does nothing, so a stored birthday cannot be changed here.
     */
    private boolean hasBirthday = false;

    private int type = 0;

    /**
     * Word placed in front of each field hint; it falls back to the default whenever the extra is
     * empty or names the user.
     */
    private String relationShip = "您";

    /**
     * Null until the fetch succeeds; submit refuses to send without it because the update needs
     * its id, member uuid and user uuid.
     */
    private HealthInfoBean mHealthInfoBean;

    /**
     * Packs the four values as string extras under the keys that initView and getHealthInfo read
     * back.
     */
    public static void start(Context context,String type,String id,String uuid,String relationShip){
        Intent intent = new Intent(context,FamilyHealthInfoActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("uuid",uuid);
        intent.putExtra("relationShip",relationShip);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_health_info;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this,mToolbar);
        type = getIntent().getIntExtra("type",0);
        relationShip = getIntent().getStringExtra("relationShip");
        // An empty extra and the two self-referring words all collapse to the same default, so
        // hints read the same when a user views their own profile.
        if (TextUtils.isEmpty(relationShip) || relationShip.equals("我") || relationShip.equals("自己")){
            relationShip = "您";
        }
        // Each grid gets its own adapter over the matching list field, and all four use three
        // columns; getHealthInfo later refills these same list objects.
        mDiseaseAdapter = new FamilyHealthInfoAdapter(mDiseaseList);
        mRvDisease.setLayoutManager(new GridLayoutManager(this,3));
        mRvDisease.setAdapter(mDiseaseAdapter);
        mSymptomAdapter = new FamilyHealthInfoAdapter(mSymptomList);
        mRvSymptom.setLayoutManager(new GridLayoutManager(this,3));
        mRvSymptom.setAdapter(mSymptomAdapter);
        mLifeAdapter = new FamilyHealthInfoAdapter(mLifeList);
        mRvLife.setLayoutManager(new GridLayoutManager(this,3));
        mRvLife.setAdapter(mLifeAdapter);
        mFoodAdapter = new FamilyHealthInfoAdapter(mFoodList);
        mRvFood.setLayoutManager(new GridLayoutManager(this,3));
        mRvFood.setAdapter(mFoodAdapter);
        // For example, with the relation word 父亲 the birthday hint becomes 父亲的生日.
        mTvBirthday.setHint(relationShip+"的生日");
        mTvSex.setHint(relationShip+"的性别");
        mTvHeight.setHint(relationShip+"的身高");
        mTvWeight.setHint(relationShip+"的体重");
        mEtPhone.setHint("请输入"+relationShip+"的手机");
    }

    @Override
    protected void initEvent() {
        // Each listener flips the tapped item's status and redraws its grid; nothing is sent until
        // submit, and while power is 1 taps are ignored.
        mRvDisease.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()){
                    mDiseaseList.get(position).setStatus(!mDiseaseList.get(position).isStatus());
                    // notifyDataSetChanged redraws the whole grid, not just the tapped cell.
                    mDiseaseAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvSymptom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()){
                    mSymptomList.get(position).setStatus(!mSymptomList.get(position).isStatus());
                    mSymptomAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvLife.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()){
                    mLifeList.get(position).setStatus(!mLifeList.get(position).isStatus());
                    mLifeAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvFood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasPower()){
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
     * Fetches the profile for the intent's id and uuid; the callback is bound to this activity,
     * and the UI is only updated on success.
     */
    private void getHealthInfo() {
        EasyHttp.get(this)
                .api(new GetFamilyHealthyInfoApi()
                .setMemberUuid(getIntent().getStringExtra("id"))
                .setUserUuid(getIntent().getStringExtra("uuid")))
                .request(new HttpCallback<HttpData<HealthInfoBean>>(this){
                    @Override
                    public void onSucceed(HttpData<HealthInfoBean> data) {
                        if (data.getData() ==null){
                            toast("接口返回信息为空");
                        }else{
                            mHealthInfoBean = data.getData();
                            // Works out the power level: an empty owner uuid gives 0 (editable,
                            // phone row hidden), the signed-in user's own uuid gives 2 (editable,
                            // phone shown), and any other uuid gives 1 (read-only).
                            if (TextUtils.isEmpty(mHealthInfoBean.getUserUuid())){
                                power = 0;
                            }else  if (TextUtils.equals(AppApplication.getInstance().getUserBean().getUserUuid(),mHealthInfoBean.getUserUuid())){
                                power = 2;
                            }else{
                                power = 1;
                            }
                            // Only non-empty values overwrite the fields, so a blank server value
                            // keeps the hint visible.
                            if (!TextUtils.isEmpty(data.getData().getBirthday())){
                                mTvBirthday.setText(data.getData().getBirthday());
                                hasBirthday = true;
                            }
                            if (!TextUtils.isEmpty(data.getData().getGender())){
                                mTvSex.setText(data.getData().getGender());
                            }
                            if (!TextUtils.isEmpty(data.getData().getHeight())){
                                mTvHeight.setText(data.getData().getHeight());
                            }
                            if (!TextUtils.isEmpty(data.getData().getWeight())){
                                mTvWeight.setText(data.getData().getWeight());
                            }
                            // When the phone row is shown it always holds the server value and is
                            // disabled, so submit sends back the loaded phone unchanged.
                            if (power ==0){
                                mLlPhone.setVisibility(View.GONE);
                            }else{
                                mLlPhone.setVisibility(View.VISIBLE);
                                mEtPhone.setText(data.getData().getPhone());
                                mEtPhone.setEnabled(false);
                            }

                            // The lists are cleared before refilling, so a repeat fetch replaces
                            // items instead of appending duplicates; each adapter is then told to
                            // redraw.
                            mDiseaseList.clear();
                            mSymptomList.clear();
                            mLifeList.clear();
                            mFoodList.clear();
                            mDiseaseList.addAll(data.getData().getIllness());
                            mSymptomList.addAll(data.getData().getSymptom());
                            mLifeList.addAll(data.getData().getLife());
                            mFoodList.addAll(data.getData().getDiet());
                            mDiseaseAdapter.notifyDataSetChanged();
                            mSymptomAdapter.notifyDataSetChanged();
                            mLifeAdapter.notifyDataSetChanged();
                            mFoodAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /*时间选择器*/
    TimePickerView build;
    @OnClick({R.id.tv_sub,R.id.tv_sex,R.id.tv_birthday,R.id.tv_height,R.id.tv_weight})
    @SingleClick
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_sub:
                // In read-only mode the submit button only closes the screen and sends nothing.
                if (hasPower()){
                    // Each list is rebuilt from the ticked items; for example, ticking diseases
                    // with ids 3 and 7 gives diseaseList [3, 7].
                    diseaseList.clear();
                    for (HealthInfoBean.BaseBean bean : mDiseaseList) {
                        if (bean.isStatus()){
                            diseaseList.add(bean.getId());
                        }
                    }
                    symptomList.clear();
                    for (HealthInfoBean.BaseBean bean : mSymptomList) {
                        if (bean.isStatus()){
                            symptomList.add(bean.getId());
                        }
                    }
                    // habitList is cleared once before both loops, so it ends up holding the
                    // ticked life items followed by the ticked diet items.
                    habitList.clear();
                    for (HealthInfoBean.BaseBean bean : mLifeList) {
                        if (bean.isStatus()){
                            habitList.add(bean.getId());
                        }
                    }
                    for (HealthInfoBean.BaseBean bean : mFoodList) {
                        if (bean.isStatus()){
                            habitList.add(bean.getId());
                        }
                    }
                    HomeMemberBean bean = new HomeMemberBean();
                    // Birthday and gender are taken straight from the TextViews, so a field that
                    // was never filled is sent as an empty string.
                    bean.setBirthday(mTvBirthday.getText().toString());
                    bean.setGender(mTvSex.getText().toString());
                    // Height and weight are only sent when picked on this screen; a value shown
                    // from the server leaves mHeight at 0 and is not resent.
                    if (mHeight !=0)
                        bean.setHeight(""+mHeight);
                    if (mWeight !=0)
                        bean.setWeight(""+mWeight);
                    // This check runs after the bean is partly built, and break abandons it
                    // without sending anything.
                    if (mHealthInfoBean == null){
                        toast("接口返回信息为空");
                        break;
                    }
                    bean.setId(mHealthInfoBean.getId());
                    bean.setMemberUuid(mHealthInfoBean.getMemberUuid());
                    bean.setUserUuid(mHealthInfoBean.getUserUuid());
                    bean.setPhone(mEtPhone.getText().toString());
                    // Sends the member fields and the three id lists in one POST; failure handling
                    // is left to the HttpCallback base.
                    EasyHttp.post(this)
                            .api(new UpdateFamilyHealthyInfoApi()
                            .setHomeMember(bean)
                            .setIllness(diseaseList)
                            .setSymptom(symptomList)
                            .setHabit(habitList))
                            .request(new HttpCallback<HttpData<String>>(this){
                                @Override
                                public void onSucceed(HttpData<String> data) {
                                    // Shows the server's reply text, posts the family refresh
                                    // event so other screens can reload, and only then closes this
                                    // screen.
                                    toast(data.getData());
                                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family,StaticEventCode.Operation_Refresh_Health_Info));
                                    onBackPressed();
                                }
                            });
                }else{
                    onBackPressed();
                }
                break;
            case R.id.tv_sex:
                if (hasPower()){
                    if (sexDialog == null){
                        sexDialog = new SingleChoiceDialog.Builder(this)
                                .setTitle("请选择你的性别")
                                .setList(new String[]{"男","女"})
                                .setListener(new SingleChoiceDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, int position, String text) {
                                        // Only two options exist, so any position other than 0 is
                                        // treated as the second.
                                        if (position == 0){
                                            mTvSex.setText("男");
                                        }else{
                                            mTvSex.setText("女");
                                        }
                                    }
                                })
                                .setCancelable(false)
                                .create();
                    }
                    if (!sexDialog.isShowing()){
                        sexDialog.show();
                    }
                }
                break;
            case R.id.tv_birthday:
                if (hasPower()){
                    // Returning here also skips the break, which is harmless because it is the end
                    // of the switch.
                    if (hasBirthday){
                        return;
                    }
                    if ( build== null){
                        Calendar instance = Calendar.getInstance();
                        // The picker shows year, month and day only, allows no dates after the
                        // moment it was first built, and writes the chosen date as yyyy-MM-dd.
                        build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String format = sdf.format(date);
                                mTvBirthday.setText(format);
                            }
                        })
                                .setType(new boolean[]{true, true, true, false, false, false})
                                .setTitleText("生日")
                                .setOutSideCancelable(false)
                                .setRangDate(null,instance)
                                .isCyclic(false)
                                .build();
                    }
                    if (!build.isShowing()){
                        build.show();
                    }
                }
                break;
            case R.id.tv_height:
                if (hasPower()){
                    // The picked height is kept as a bare number in mHeight for submit, while the
                    // label shows it with a CM suffix; for example, picking 180 shows 180CM and
                    // later sends "180".
                    if (selectHeightDialog == null){
                        selectHeightDialog = new SelectHeightAndWeightDialog.Builder(this)
                                .setTitle("选择身高（CM）")
                                .setValue(175,210,140)
                                .setListener(new SelectHeightAndWeightDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, int height) {
                                        mHeight = height;
                                        mTvHeight.setText(height+"CM");
                                    }
                                })
                                .setCancelable(false)
                                .create();
                    }
                    if (!selectHeightDialog.isShowing()){
                        selectHeightDialog.show();
                    }
                }
                break;
            case R.id.tv_weight:
                if (hasPower()){
                    // Weight follows the same pattern as height: mWeight holds the number and the
                    // label adds a KG suffix.
                    if (selectWightDialog == null){
                        selectWightDialog = new SelectHeightAndWeightDialog.Builder(this)
                                .setTitle("选择体重（KG）")
                                .setValue(70,110,30)
                                .setListener(new SelectHeightAndWeightDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, int weight) {
                                        mWeight = weight;
                                        mTvWeight.setText(weight+"KG");
                                    }
                                })
                                .setCancelable(false)
                                .create();
                    }
                    if (!selectWightDialog.isShowing()){
                        selectWightDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Both 0 and 2 count as editable; before the fetch returns, power is still 0, so the fields
     * respond to taps right away.
     */
    private boolean hasPower(){
        return power !=1;
    }

    @Override
    public void onLeftClick(View view) {
        // While editing is allowed, leaving asks first because unsent changes are lost; in
        // read-only mode it closes at once.
        if (hasPower()){
            new MessageDialog.Builder(this)
                    .setMessage("退出将不保存已编辑信息")
                    .setConfirm("退出")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            FamilyHealthInfoActivity.this.onBackPressed();
                        }
                    })
                    .show();
        }else{
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true in both branches so the key is consumed and the system does not also close
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (hasPower()){
                new MessageDialog.Builder(this)
                        .setMessage("退出将不保存已编辑信息")
                        .setConfirm("退出")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // onBackPressed is called directly and does not pass through
                                // onKeyDown again, so confirming does not reopen the dialog.
                                onBackPressed();
                            }
                        })
                        .show();
                return true;
            }else{
                onBackPressed();
                return true;
            }
        }else{
            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
