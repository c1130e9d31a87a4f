/*
 * Collects a consultation request and hands it to the payment screen as JSON. The user picks one
 * consulting person from a list fetched from the server, and can create, edit or delete persons
 * through dialogs that send the matching create, edit or delete request and then reload the list.
 * The user also writes a health description, attaches up to 6 photos, and picks a time slot. All
 * of this accumulates in mAddOrderBean, which shares state with mInfoList (selection flags),
 * mPicList (local paths) and mImgList (uploaded results). On pay, the photos are uploaded first if
 * there are any, and only then is the order serialized.
 */
package com.smart.carefor.ui.consulting;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.activity.ImagePreviewActivity;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.consulting.adapter.ConsultingInfoList1Adapter;
import com.smart.carefor.ui.consulting.adapter.ConsultingInfoList2Adapter;
import com.smart.carefor.ui.consulting.adapter.ConsultingPhotoAdapter;
import com.smart.carefor.ui.consulting.api.CreateConsultingInfoApi;
import com.smart.carefor.ui.consulting.api.DelConsultingInfoApi;
import com.smart.carefor.ui.consulting.api.EditConsultingInfoApi;
import com.smart.carefor.ui.consulting.api.GetECConsultingInfoListApi;
import com.smart.carefor.ui.consulting.bean.AddConsultingOrderBean;
import com.smart.carefor.ui.consulting.bean.ConsultingInfoBean;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;
import com.smart.carefor.ui.consulting.bean.NewConsultingInfoBean;
import com.smart.carefor.ui.consulting.bean.TimeBean;
import com.smart.carefor.ui.consulting.dialog.ChooseVideoTimeDialog;
import com.smart.carefor.ui.consulting.dialog.CreateConsultingPersonDialog;
import com.smart.carefor.ui.consulting.dialog.EditConsultingPersonDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.order.api.UploadPicApi;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.PriceView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ConsultingInfoUploadActivity extends AppActivity {

    /**
     * Starts the screen with no extras; everything it shows comes from the application-wide price
     * bean and the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ConsultingInfoUploadActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.ll_type_empty)
    LinearLayout mLlTypeEmpty;
    @BindView(R.id.rv_consulting_info)
    RecyclerView mRvInfo;
    @BindView(R.id.fl_type_3)
    FrameLayout mFlType3;
    @BindView(R.id.et_content)
    EditText mEtInfo;
    @BindView(R.id.tv_et_number)
    TextView mTvEtNumber;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_yytime)
    TextView mTvYYTime;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.price)
    PriceView price;

    /**
     * Bound to mPicList itself, so edits to that list only appear after notifyDataSetChanged.
     */
    private ConsultingPhotoAdapter photoAdapter;
    /**
     * Only one of these two is created per reload, chosen by list size: mInfo1Adapter for exactly
     * one person, mInfo2Adapter for more. The item-click handler relies on that same size test to
     * pick which one to notify.
     */
    private ConsultingInfoList1Adapter mInfo1Adapter;
    private ConsultingInfoList2Adapter mInfo2Adapter;

    /**
     * Local file paths chosen in the selector, at most 6; their count is the target that
     * doUploadImg waits for.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Results returned by each successful upload, appended in the order callbacks arrive; cleared
     * at the start of every pay attempt.
     */
    private ArrayList<String> mImgList = new ArrayList<>();
    /**
     * Persons from the last successful fetch, each with a selection flag; the pay handler takes
     * the id of the last bean flagged selected.
     */
    List<ConsultingInfoBean> mInfoList = new ArrayList<>();
    /**
     * Person being edited; replaced by the bean the edit dialog returns so the PUT and the
     * birthday picker work on the latest values.
     */
    ConsultingInfoBean mEditConsultingInfoBean;

    BaseDialog mCreateConsultingPersonDialog, mEditConsultingPersonDialog;
    /**
     * Draft for a new person kept between the create dialog and the birthday picker, so typed
     * values survive the dialog being rebuilt; reset after a successful create.
     */
    NewConsultingInfoBean mNewConsultingInfoBean;

    /**
     * Order payload filled in stages: the time slot in ChooseYyTime, person id and images on pay,
     * and the description in goNext. mAddBean wraps it for serialization.
     */
    AddConsultingOrderBean.ExpertOrderInfoBean mAddOrderBean = new AddConsultingOrderBean.ExpertOrderInfoBean();
    AddConsultingOrderBean mAddBean = new AddConsultingOrderBean();

    EcPriceBean mPriceBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consulting_info_upload;
    }

    @Override
    protected void initView() {
        // Read without a null check below, so the price bean must already be set in the
        // application before this screen opens.
        mPriceBean = AppApplication.getInstance().getmEcPriceBean();
        ImmersionBar.setTitleBar(this, mToolbar);
        mNewConsultingInfoBean = new NewConsultingInfoBean();

        photoAdapter = new ConsultingPhotoAdapter(this, mPicList, new ConsultingPhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Photo picking needs camera and both storage permissions. If any is missing, a
                // rationale dialog leads to requestPermission; otherwise the selector opens
                // directly.
                if (!XXPermissions.isGranted(getActivity(), "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    new MessageDialog.Builder(getActivity())
                            .setMessage("需要调用相机权限拍摄照片；调用存储权限来保存拍摄的照片或者选择设备上的照片，用于图片上传，显示评论图片")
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
                    // The selector gets the limit 6 and the current paths, and its result replaces
                    // mPicList wholesale, so photos deselected there drop out here.
                    ImageSelectActivity.start(ConsultingInfoUploadActivity.this, 6, mPicList, new ImageSelectActivity.OnPhotoSelectListener() {
                        @Override
                        public void onSelected(ArrayList<String> data) {
                            mPicList.clear();
                            mPicList.addAll(data);
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        }, new ConsultingPhotoAdapter.onDelPicClickListener() {
            @Override
            public void onDelPicClick(int pos) {
                // pos is the adapter position and must index mPicList directly.
                mPicList.remove(pos);
                photoAdapter.notifyDataSetChanged();
            }
        }, new ConsultingPhotoAdapter.onTouchPicClickListener() {
            @Override
            public void onTouchPicClick(int pos) {
                ImagePreviewActivity.start(ConsultingInfoUploadActivity.this, mPicList.get(pos));
            }
        });
        // Matches the limit of 6 passed to the selector.
        photoAdapter.setMaxSize(6);
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhoto.setAdapter(photoAdapter);

        price.setMoneyText("" + mPriceBean.getSalePrice());
        // compareTo tests numeric equality. The discounted price line is only shown when the pay
        // price differs from the sale price.
        if (mPriceBean.getPayPrice().compareTo(mPriceBean.getSalePrice()) == 0) {
            mTvPayPrice.setVisibility(View.GONE);
        } else {
            mTvPayPrice.setVisibility(View.VISIBLE);
            mTvPayPrice.setText(String.format("券后价¥%s", Common.subZero("" + mPriceBean.getPayPrice())));
        }
    }

    @Override
    protected void initData() {
        getConsultingInfoList();
    }

    private void getConsultingInfoList() {
        // Resets to the empty placeholder and clears the list before the request. An empty or
        // missing response therefore leaves the screen in the empty state with no persons.
        mLlTypeEmpty.setVisibility(View.VISIBLE);
        mFlType3.setVisibility(View.GONE);
        mInfoList.clear();
        EasyHttp.get(this)
                .api(new GetECConsultingInfoListApi())
                .request(new HttpCallback<HttpData<List<ConsultingInfoBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ConsultingInfoBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0)
                            return;
                        mFlType3.setVisibility(View.VISIBLE);
                        mLlTypeEmpty.setVisibility(View.GONE);
                        mInfoList.addAll(data.getData());
                        // The first person is selected by default.
                        if (mInfoList.size() != 0)
                            mInfoList.get(0).setSelect(true);

                        // select is the index set in doUploadInfo. When it is in range, selection
                        // moves there, so with 3 persons and select 1, entry 1 ends up selected
                        // and entry 0 does not. With select 0, both lines touch the same bean, so
                        // it stays selected.
                        if (select < mInfoList.size()) {
                            mInfoList.get(0).setSelect(false);
                            mInfoList.get(select).setSelect(true);
                        }

                        // One person is shown in a vertical list; several scroll horizontally. A
                        // fresh adapter replaces the old one on every reload.
                        if (mInfoList.size() == 1) {
                            mInfo1Adapter = new ConsultingInfoList1Adapter(mInfoList);
                            mRvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mRvInfo.setAdapter(mInfo1Adapter);
                        } else {
                            mInfo2Adapter = new ConsultingInfoList2Adapter(mInfoList);
                            mRvInfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            mRvInfo.setAdapter(mInfo2Adapter);
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        mEtInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200 after each edit; for example, 12 characters
                // read "12 / 200".
                mTvEtNumber.setText(editable.length() + " / 200");
            }
        });
        // The edit button of either adapter layout opens the edit dialog for the tapped person;
        // position indexes mInfoList.
        mRvInfo.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit_1:
                    case R.id.tv_edit_2:
                        mEditConsultingInfoBean = mInfoList.get(position);
                        showEditPersonDialog();
                        break;
                    default:
                }
            }
        });
        mRvInfo.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: clear every flag, set the tapped one, then notify
                // whichever adapter matches the current list size.
                for (ConsultingInfoBean bean : mInfoList) {
                    bean.setSelect(false);
                }
                mInfoList.get(position).setSelect(true);
                if (mInfoList.size() == 1) {
                    mInfo1Adapter.notifyDataSetChanged();
                } else {
                    mInfo2Adapter.notifyDataSetChanged();
                }

            }
        });
        // Subscription is bound to this activity; a Finish_Consulting_Activity event closes the
        // screen through onBackPressed.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                if (event.getType().equals(StaticEventCode.Finish_Consulting_Activity)) {
                    onBackPressed();
                }
            }
        });
    }

    @OnClick({R.id.ll_type_empty, R.id.tv_create_consulting_person, R.id.iv_create_consulting_person, R.id.tv_pay, R.id.tv_yytime, R.id.ll_yytime})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The empty placeholder and both create controls all open the create-person dialog.
            case R.id.ll_type_empty:
            case R.id.tv_create_consulting_person:
            case R.id.iv_create_consulting_person:
                showCreatePersonDialog();
                break;
            case R.id.tv_yytime:
            case R.id.ll_yytime:
                ChooseYyTime();
                break;
            case R.id.tv_pay:
                // Resolves the person id for the order. An empty list forces 0. Otherwise the id
                // of the last selected bean is kept, or the earlier value if none is flagged.
                if (mInfoList.size() != 0) {
                    for (ConsultingInfoBean bean : mInfoList) {
                        if (bean.isSelect()) {
                            mAddOrderBean.setConsultingUserInfoId(bean.getId());
                        }
                    }
                } else {
                    mAddOrderBean.setConsultingUserInfoId(0);
                }

                // Id 0 means no person chosen and blocks payment.
                if (mAddOrderBean.getConsultingUserInfoId() == 0) {
                    ToastUtils.show("请选择咨询者");
                    return;
                }

                // The description needs at least 10 characters; for example, 9 characters shows
                // the toast and stops here.
                if (mEtInfo.getText().toString().length() < 10) {
                    ToastUtils.show("请详细描述您的健康问题，最少10个字！");
                    return;
                }

                // Without photos the order goes straight on. With photos, goNext is called from
                // the upload callback once the last upload succeeds.
                if (mPicList.size() == 0) {
                    goNext();
                } else {
                    doUploadImg();
                }

                break;
            default:
        }
    }

    /**
     * Starts one upload request per photo, all at once. Each success appends its result, and only
     * when the count of results equals the count of paths is the order completed. If any upload
     * fails, that count is never reached, goNext is not called, and the next pay tap clears
     * mImgList and uploads every photo again.
     */
    private void doUploadImg() {
        mImgList.clear();
        for (String str : mPicList) {
            EasyHttp.post(this)
                    .api(new UploadPicApi(new File(str)))
                    .request(new HttpCallback<HttpData<String>>(this) {
                        @Override
                        public void onStart(Call call) {
                            // Each request shows the progress dialog on start and hides it in
                            // onEnd.
                            showDialog("图片上传中", false);
                        }

                        @Override
                        public void onSucceed(HttpData<String> data) {
                            mImgList.add(data.getData());
                            if (mPicList.size() == mImgList.size()) {
                                mAddOrderBean.getImages().clear();
                                // Stores a copy, so clearing mImgList on a later attempt does not
                                // change the images already set on the order.
                                mAddOrderBean.setImages(new ArrayList<>(mImgList));
                                goNext();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            toast("当前网速过慢，建议删减图片或移动至网络速度较好地带");
                        }

                        @Override
                        public void onEnd(Call call) {
                            hideDialog();
                        }
                    });
        }
    }

    /**
     * Copies the description into the order, wraps it, and passes a JSON snapshot to the payment
     * screen; the start and end times are whatever the last slot choice set.
     */
    private void goNext() {
        mAddOrderBean.setHealthProblemDesc(mEtInfo.getText().toString());
        mAddBean.setExpertOrderInfo(mAddOrderBean);
        ConsultingPayActivity.start(getActivity(), new Gson().toJson(mAddBean));
    }

    /**
     * Birthday picker for the create dialog; built once on first use and reused after that.
     */
    TimePickerView build;
    /**
     * Birthday picker for the edit dialog; also built once and reused.
     */
    TimePickerView mEditBuild;
    /**
     * Scratch reference reused while filling timeList.
     */
    TimeBean timeBean;
    private List<TimeBean> timeList = new ArrayList<>();
    /**
     * Kept so a dialog left from an earlier tap can be dismissed before a new one is built.
     */
    BaseDialog mChooseVideoTimeDialog;

    /**
     * Rebuilds the eight slot entries on every call, ids 0 to 7 in list order. Id 3 is the
     * immediate-response entry placed between the 11:00 and 13:00 slots, so each id equals the
     * list position used in onConfirm.
     */
    private void ChooseYyTime() {
        timeList.clear();
        timeBean = new TimeBean();
        timeBean.setId(0);
        timeBean.setText("09:00 ~ 10:00");
        timeList.add(timeBean);
        timeBean = new TimeBean();
        timeBean.setId(1);
        timeBean.setText("10:00 ~ 11:00");
        timeList.add(timeBean);
        timeBean = new TimeBean();
        timeBean.setId(2);
        timeBean.setText("11:00 ~ 12:00");
        timeList.add(timeBean);
        timeBean = new TimeBean();
        timeBean.setId(3);
        timeBean.setText("立即响应");
        timeList.add(timeBean);
        timeBean = new TimeBean();
        timeBean.setId(4);
        timeBean.setText("13:00 ~ 14:00");
        timeList.add(timeBean);
        timeBean = new TimeBean();
        timeBean.setId(5);
        timeBean.setText("14:00 ~ 15:00");
        timeList.add(timeBean);

        timeBean = new TimeBean();
        timeBean.setId(6);
        timeBean.setText("15:00 ~ 16:00");
        timeList.add(timeBean);
        timeBean = new TimeBean();
        timeBean.setId(7);
        timeBean.setText("16:00 ~ 17:00");
        timeList.add(timeBean);
        if (mChooseVideoTimeDialog != null)
            mChooseVideoTimeDialog.dismiss();
        mChooseVideoTimeDialog = new ChooseVideoTimeDialog.Builder(getActivity(), timeList)
                .setListener(new ChooseVideoTimeDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int position) {
                        // position indexes timeList, so the label shown matches the chosen entry.
                        mTvYYTime.setText(timeList.get(position).getText());
                        // Maps the position to an hour range; for example, position 4 gives 13:00
                        // to 14:00. Position 3 reaches default.
                        switch (position) {
                            case 0:
                                mAddOrderBean.setStartTime("09:00");
                                mAddOrderBean.setEndTime("10:00");
                                break;
                            case 1:
                                mAddOrderBean.setStartTime("10:00");
                                mAddOrderBean.setEndTime("11:00");
                                break;
                            case 2:
                                mAddOrderBean.setStartTime("11:00");
                                mAddOrderBean.setEndTime("12:00");
                                break;
                            case 4:
                                mAddOrderBean.setStartTime("13:00");
                                mAddOrderBean.setEndTime("14:00");
                                break;
                            case 5:
                                mAddOrderBean.setStartTime("14:00");
                                mAddOrderBean.setEndTime("15:00");
                                break;
                            case 6:
                                mAddOrderBean.setStartTime("15:00");
                                mAddOrderBean.setEndTime("16:00");
                                break;
                            case 7:
                                mAddOrderBean.setStartTime("16:00");
                                mAddOrderBean.setEndTime("17:00");
                                break;
                            default:
                                // "立即响应" has no time range
                                mAddOrderBean.setStartTime("");
                                mAddOrderBean.setEndTime("");
                                break;
                        }
                    }
                }).create();
        mChooseVideoTimeDialog.show();
    }

    /**
     * Dismisses any earlier edit dialog, then builds a new one with the bean and whether a
     * relation-1 person exists. Confirm sends the PUT, time selection opens the birthday picker,
     * and delete asks for confirmation first.
     */
    private void showEditPersonDialog() {
        if (mEditConsultingPersonDialog != null)
            mEditConsultingPersonDialog.dismiss();
        mEditConsultingPersonDialog = new EditConsultingPersonDialog.Builder(getActivity())
                .setData(mEditConsultingInfoBean, hasBr())

                .setListener(new EditConsultingPersonDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, ConsultingInfoBean bean) {
                        mEditConsultingInfoBean = bean;
                        doEditInfo();
                    }

                    @Override
                    public void onSelectTime(BaseDialog dialog, ConsultingInfoBean bean) {
                        mEditConsultingInfoBean = bean;
                        showEditDateTime();
                    }

                    @Override
                    public void onDel(BaseDialog dialog1, ConsultingInfoBean bean) {
                        new MessageDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("确认删除此咨询者信息？")
                                .setConfirm("确定")
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        // Closes both the confirmation and the edit dialog before
                                        // deleting by id.
                                        dialog1.dismiss();
                                        doDelInfo(bean.getId());
                                    }

                                })
                                .show();
                    }
                }).create();
        mEditConsultingPersonDialog.show();
    }

    /**
     * True when any person has relation 1; the loop does not stop early, and an empty list gives
     * false.
     */
    private boolean hasBr() {
        boolean hasBr = false;
        if (mInfoList.size() != 0) {
            for (ConsultingInfoBean bean : mInfoList) {
                if (bean.getRelation() == 1)
                    hasBr = true;
            }
        }
        return hasBr;
    }

    /**
     * Same pattern as the edit dialog. The draft bean is passed in so a dialog reopened after the
     * birthday picker shows the values already entered.
     */
    private void showCreatePersonDialog() {
        if (mCreateConsultingPersonDialog != null)
            mCreateConsultingPersonDialog.dismiss();
        mCreateConsultingPersonDialog = new CreateConsultingPersonDialog.Builder(getActivity())
                .setData(mNewConsultingInfoBean, hasBr())

                .setListener(new CreateConsultingPersonDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, NewConsultingInfoBean bean) {
                        mNewConsultingInfoBean = bean;
                        doUploadInfo();
                    }

                    @Override
                    public void onSelectTime(BaseDialog dialog, NewConsultingInfoBean bean) {
                        mNewConsultingInfoBean = bean;
                        showChooseDateTime();
                    }
                }).create();
        mCreateConsultingPersonDialog.show();
    }

    /**
     * Index that getConsultingInfoList selects after its next successful reload; only doUploadInfo
     * changes it.
     */
    private int select = 0;

    private void doUploadInfo() {
        LogeUtils.e(new Gson().toJson(mNewConsultingInfoBean));
        // Computed from the list before the new person is added. If a relation-1 person already
        // exists, index 1 is selected after the reload; otherwise index 0.
        if (hasBr())
            select = 1;
        else
            select = 0;
        // POSTs the draft's fields. On success the list is reloaded and the draft is reset, so the
        // next create dialog starts blank.
        EasyHttp.post(this)
                .api(new CreateConsultingInfoApi()
                        .setAllergy(mNewConsultingInfoBean.getAllergy())
                        .setBirthday(mNewConsultingInfoBean.getBirthday())
                        .setGender(mNewConsultingInfoBean.getGender())
                        .setIllness(mNewConsultingInfoBean.getIllness())
                        .setName(mNewConsultingInfoBean.getName())
                        .setRelation(mNewConsultingInfoBean.getRelation())
                )
                .request(new HttpCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        toast("添加成功");
                        getConsultingInfoList();
                        mNewConsultingInfoBean = new NewConsultingInfoBean();
                    }
                });
    }

    private void doEditInfo() {
        LogeUtils.e(new Gson().toJson(mEditConsultingInfoBean));
        // PUT carries every editable field plus id and userUuid so the server can identify the
        // record being changed.
        EasyHttp.put(this)
                .api(new EditConsultingInfoApi()
                        .setAllergy(mEditConsultingInfoBean.getAllergy())
                        .setBirthday(mEditConsultingInfoBean.getBirthday())
                        .setGender(mEditConsultingInfoBean.getGender())
                        .setIllness(mEditConsultingInfoBean.getIllness())
                        .setName(mEditConsultingInfoBean.getName())
                        .setRelation(mEditConsultingInfoBean.getRelation())
                        .setId(mEditConsultingInfoBean.getId())
                        .setUserUuid(mEditConsultingInfoBean.getUserUuid())
                )
                .request(new HttpCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        toast("修改成功");
                        // The reload reselects the entry at index select rather than the person
                        // just edited.
                        getConsultingInfoList();
                    }
                });
    }

    private void doDelInfo(int id) {
        // The delete request takes a list of ids, so the single id is wrapped in a one-element
        // list.
        List<Integer> ints = new ArrayList<>();
        ints.add(id);
        EasyHttp.post(this)
                .api(new DelConsultingInfoApi()
                        .setIds(ints))
                .request(new HttpCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        toast("删除成功");
                        getConsultingInfoList();
                    }
                });
    }

    /**
     * Built lazily and only once, so its initial date is taken from the draft birthday at first
     * use. It falls back to 1980-01-01 when the birthday is empty, and its range is 1900-01-01 to
     * now.
     */
    private void showChooseDateTime() {
        if (build == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            if (TextUtils.isEmpty(mNewConsultingInfoBean.getBirthday()))
                endDate.set(1980, 0, 1);
            else
                // birthday is "yyyy-MM-dd"
                endDate.set(Integer.parseInt(mNewConsultingInfoBean.getBirthday().substring(0, 4)), Integer.parseInt(mNewConsultingInfoBean.getBirthday().substring(5, 7)) - 1, Integer.parseInt(mNewConsultingInfoBean.getBirthday().substring(8, 10)));

            startDate.set(1900, 0, 1);
            build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Formats in the default time zone. Storing the result in the draft and
                    // reopening the create dialog shows the new birthday there.
                    String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    mNewConsultingInfoBean.setBirthday(time);
                    showCreatePersonDialog();
                }
            })
                    // year, month and day only
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCyclic(false)
                    .setDate(endDate)
                    .setRangDate(startDate, selectedDate)
                    .build();
        }
        // Showing only when hidden avoids stacking a second show on a picker that is already
        // visible.
        if (!build.isShowing()) {
            build.show();
        }
    }

    /**
     * Mirrors showChooseDateTime for the edited person. Because the picker is built once, its
     * initial date stays at the birthday seen at first build even when a different person is
     * edited later.
     */
    private void showEditDateTime() {
        if (mEditBuild == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            if (TextUtils.isEmpty(mEditConsultingInfoBean.getBirthday()))
                endDate.set(1980, 0, 1);
            else
                // birthday is "yyyy-MM-dd"
                endDate.set(Integer.parseInt(mEditConsultingInfoBean.getBirthday().substring(0, 4)), Integer.parseInt(mEditConsultingInfoBean.getBirthday().substring(5, 7)) - 1, Integer.parseInt(mEditConsultingInfoBean.getBirthday().substring(8, 10)));

            startDate.set(1900, 0, 1);
            mEditBuild = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Writes the picked date into the edited bean and rebuilds the edit dialog so
                    // it shows the new birthday.
                    String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    mEditConsultingInfoBean.setBirthday(time);
                    showEditPersonDialog();
                }
            })
                    // year, month and day only
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCyclic(false)
                    .setDate(endDate)
                    .setRangDate(startDate, selectedDate)
                    .build();
        }
        if (!mEditBuild.isShowing()) {
            mEditBuild.show();
        }
    }

    /**
     * Requests the same three permissions checked in the photo-add handler. On full grant it opens
     * the selector exactly as the direct path does, while a partial grant only shows a toast.
     */
    private void requestPermission() {
        XXPermissions.with(getActivity())
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        ImageSelectActivity.start(ConsultingInfoUploadActivity.this, 6, mPicList, new ImageSelectActivity.OnPhotoSelectListener() {
                            @Override
                            public void onSelected(ArrayList<String> data) {
                                mPicList.clear();
                                mPicList.addAll(data);
                                photoAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // permanently denied: open the app's permission settings
                            XXPermissions.startPermissionActivity(ConsultingInfoUploadActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }
}
