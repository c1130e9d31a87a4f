/*
 * Shows the user's profile details and four three-column grids of health tags (illness, symptom,
 * life habits, diet), all filled from one GetFamilyHealthyInfoApi request. initView attaches an
 * adapter to each of the four BaseBean lists, and getHealthInfo fills the text views, then refills
 * those same lists and notifies the adapters. Tapping a tag flips its status flag in memory. Diet
 * tags add one rule: the "饮食均衡" tag and the other diet tags clear each other. Nothing here sends
 * the changed selections back to the server.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.family.adapter.FamilyHealthInfoAdapter;
import com.smart.carefor.ui.family.api.GetFamilyHealthyInfoApi;
import com.smart.carefor.ui.family.bean.HealthInfoBean;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoActivity extends AppActivity {
    private FamilyHealthInfoAdapter mDiseaseAdapter;
    private FamilyHealthInfoAdapter mFoodAdapter;
    private HealthInfoBean mHealthInfoBean;
    @BindView(R.id.iv_tx)
    CustomShapeImageView mIvTx;
    private FamilyHealthInfoAdapter mLifeAdapter;
    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;
    @BindView(R.id.rv_food)
    RecyclerView mRvFood;
    @BindView(R.id.rv_life)
    RecyclerView mRvLife;
    @BindView(R.id.rv_symptom)
    RecyclerView mRvSymptom;
    private FamilyHealthInfoAdapter mSymptomAdapter;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    /**
     * Each list is given to its adapter in initView and is later refilled in place, so the adapter
     * and the activity keep sharing the same list object.
     */
    private List<HealthInfoBean.BaseBean> mDiseaseList = new ArrayList();
    private List<HealthInfoBean.BaseBean> mSymptomList = new ArrayList();
    private List<HealthInfoBean.BaseBean> mLifeList = new ArrayList();
    private List<HealthInfoBean.BaseBean> mFoodList = new ArrayList();
    private List<Integer> diseaseList = new ArrayList();
    private List<Integer> symptomList = new ArrayList();
    private List<Integer> habitList = new ArrayList();
    private int mHeight = 0;
    private int mWeight = 0;

    /**
     * Starts this screen from any Context with a plain explicit Intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    @Override
    protected void initView() {
        // The title is set in code before the toolbar is fitted under the status bar.
        this.mToolbar.setTitle("个人资料");
        ImmersionBar.setTitleBar(this, this.mToolbar);
        this.mDiseaseAdapter = new FamilyHealthInfoAdapter(this.mDiseaseList);
        // A span count of 3 lays the tags out three per row; the same layout is used for all four
        // grids.
        this.mRvDisease.setLayoutManager(new GridLayoutManager(this, 3));
        this.mRvDisease.setAdapter(this.mDiseaseAdapter);
        this.mSymptomAdapter = new FamilyHealthInfoAdapter(this.mSymptomList);
        this.mRvSymptom.setLayoutManager(new GridLayoutManager(this, 3));
        this.mRvSymptom.setAdapter(this.mSymptomAdapter);
        this.mLifeAdapter = new FamilyHealthInfoAdapter(this.mLifeList);
        this.mRvLife.setLayoutManager(new GridLayoutManager(this, 3));
        this.mRvLife.setAdapter(this.mLifeAdapter);
        this.mFoodAdapter = new FamilyHealthInfoAdapter(this.mFoodList);
        this.mRvFood.setLayoutManager(new GridLayoutManager(this, 3));
        this.mRvFood.setAdapter(this.mFoodAdapter);
    }

    @Override
    protected void initData() {
        getHealthInfo();
    }

    @Override
    protected void initEvent() {
        this.mRvDisease.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position indexes the backing list directly. The flag is flipped and
                // the whole grid is redrawn.
                PersonalInfoActivity.this.mDiseaseList.get(i).setStatus(!PersonalInfoActivity.this.mDiseaseList.get(i).isStatus());
                PersonalInfoActivity.this.mDiseaseAdapter.notifyDataSetChanged();
            }
        });
        this.mRvSymptom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PersonalInfoActivity.this.mSymptomList.get(i).setStatus(!PersonalInfoActivity.this.mSymptomList.get(i).isStatus());
                PersonalInfoActivity.this.mSymptomAdapter.notifyDataSetChanged();
            }
        });
        this.mRvLife.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PersonalInfoActivity.this.mLifeList.get(i).setStatus(!PersonalInfoActivity.this.mLifeList.get(i).isStatus());
                PersonalInfoActivity.this.mLifeAdapter.notifyDataSetChanged();
            }
        });
        this.mRvFood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Example: A is selected and the user taps "饮食均衡". Every diet tag is cleared, then
                // the toggle below selects "饮食均衡". Tapping B afterwards clears only "饮食均衡" and
                // then selects B.
                if ("饮食均衡".equals(PersonalInfoActivity.this.mFoodList.get(i).getName())) {
                    for (HealthInfoBean.BaseBean baseBean : PersonalInfoActivity.this.mFoodList) {
                        baseBean.setStatus(false);
                    }
                } else {
                    for (HealthInfoBean.BaseBean baseBean2 : PersonalInfoActivity.this.mFoodList) {
                        if ("饮食均衡".equals(baseBean2.getName())) {
                            baseBean2.setStatus(false);
                        }
                    }
                }
                // The flip comes after the clearing loops, so it works on the state those loops
                // left for the tapped item.
                PersonalInfoActivity.this.mFoodList.get(i).setStatus(!PersonalInfoActivity.this.mFoodList.get(i).isStatus());
                PersonalInfoActivity.this.mFoodAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @OnClick({R.id.tv_birthday, R.id.tv_sex, R.id.tv_height, R.id.tv_weight, R.id.tv_city, R.id.tv_phone, R.id.tv_nick_name, R.id.iv_tx})
    public void OnClick(View view) {
        view.getId();
    }

    private void getHealthInfo() {
        ((GetRequest) EasyHttp.get(this).api(new GetFamilyHealthyInfoApi())).request(new HttpCallback<HttpData<HealthInfoBean>>(this) {

            public void onSucceed(HttpData<HealthInfoBean> httpData) {
                // Empty data shows a toast and returns early, leaving the earlier text and lists
                // as they were.
                if (httpData.getData() == null) {
                    PersonalInfoActivity.this.toast("接口返回信息为空");
                    return;
                }
                PersonalInfoActivity.this.mHealthInfoBean = httpData.getData();
                // Empty or null values are skipped, so those views keep their current text. Height
                // and weight get a unit appended, for example "170" becomes "170cm" and "60"
                // becomes "60kg".
                if (!TextUtils.isEmpty(httpData.getData().getBirthday())) {
                    PersonalInfoActivity.this.mTvBirthday.setText(httpData.getData().getBirthday());
                }
                if (!TextUtils.isEmpty(httpData.getData().getGender())) {
                    PersonalInfoActivity.this.mTvSex.setText(httpData.getData().getGender());
                }
                if (!TextUtils.isEmpty(httpData.getData().getHeight())) {
                    PersonalInfoActivity.this.mTvHeight.setText(httpData.getData().getHeight() + "cm");
                }
                if (!TextUtils.isEmpty(httpData.getData().getWeight())) {
                    PersonalInfoActivity.this.mTvWeight.setText(httpData.getData().getWeight() + "kg");
                }
                // All four lists are cleared and then refilled, so a repeated call replaces the
                // tags instead of appending to them. Each tag's selected state comes from the
                // response as received.
                PersonalInfoActivity.this.mDiseaseList.clear();
                PersonalInfoActivity.this.mSymptomList.clear();
                PersonalInfoActivity.this.mLifeList.clear();
                PersonalInfoActivity.this.mFoodList.clear();
                PersonalInfoActivity.this.mDiseaseList.addAll(httpData.getData().getIllness());
                PersonalInfoActivity.this.mSymptomList.addAll(httpData.getData().getSymptom());
                PersonalInfoActivity.this.mLifeList.addAll(httpData.getData().getLife());
                PersonalInfoActivity.this.mFoodList.addAll(httpData.getData().getDiet());
                // The adapters are told about the change only after all four lists are refilled,
                // and each grid is redrawn in full.
                PersonalInfoActivity.this.mDiseaseAdapter.notifyDataSetChanged();
                PersonalInfoActivity.this.mSymptomAdapter.notifyDataSetChanged();
                PersonalInfoActivity.this.mLifeAdapter.notifyDataSetChanged();
                PersonalInfoActivity.this.mFoodAdapter.notifyDataSetChanged();
            }
        });
    }
}
