/*
 * Shows one family's details, loaded by the home id passed in the launch intent, and lets the user
 * rename the family, toggle its enabled state, leave or dissolve it, and add or remove members.
 * getFamilyData is the one reload path: it refreshes the shared state (mFamilyDetailBean,
 * isDefault, isAdministrators, originalList, list), and showView redraws the screen from that
 * state. Each successful write request calls getFamilyData again and posts a family refresh event
 * on RxBus so other screens reload too. The member grid can hold real members plus two placeholder
 * items for owners, and onItemClick tells them apart by comparing positions with originalList.
 * isOperation switches the grid into a removal mode.
 */
package com.smart.carefor.ui.family;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.InputDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.SingleChoiceFamilyMemberDialog2;
import com.smart.carefor.ui.dialog.SingleChoiceFamilyMemberRelationDialog;
import com.smart.carefor.ui.family.adapter.FamilyMemberListAdapter;
import com.smart.carefor.ui.family.api.AddFamilyMember2Api;
import com.smart.carefor.ui.family.api.DelFamilyApi;
import com.smart.carefor.ui.family.api.DelFamilyMemberApi;
import com.smart.carefor.ui.family.api.GetFamilyAddMemberDataApi;
import com.smart.carefor.ui.family.api.GetFamilyDetailApi;
import com.smart.carefor.ui.family.api.SetFamilyEnabledApi;
import com.smart.carefor.ui.family.api.UpdateFamilyNameApi;
import com.smart.carefor.ui.family.bean.AddMemberBean;
import com.smart.carefor.ui.family.bean.AddMemberDataBean;
import com.smart.carefor.ui.family.bean.FamilyListBean;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭详情页
 */
public class FamilyDetailActivity extends AppActivity implements BaseAdapter.OnItemClickListener {


    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_family_name)
    TextView mTvFamilyName;

    @BindView(R.id.switch_btn)
    SwitchButton mSwitchBtn;
    @BindView(R.id.tv_del)
    TextView mTvDel;
    @BindView(R.id.iv_family_name_jt)
    ImageView mIvFamilyNameJt;

    private FamilyMemberListAdapter mAdapter;
    /**
     * The last enabled flag returned by the server. The switch is reset to it on every load, and
     * also when it is tapped before any data has arrived.
     */
    private boolean isDefault = false;
    /**
     * True when the logged-in user's uuid equals the family's owner uuid. It gates renaming, the
     * placeholder items and the dissolve wording.
     */
    private boolean isAdministrators = false;
    /**
     * True while the member grid is in removal mode. The minus placeholder enters this mode and
     * the toolbar right title leaves it.
     */
    private boolean isOperation = false;
    /**
     * Button text and confirmation message for leaving or dissolving the family. showView sets
     * both from the ownership check.
     */
    private String msg;
    private String tips;

    /**
     * The latest family detail from the server. It is null until the first load succeeds, so
     * handlers that read it depend on that load.
     */
    private FamilyListBean mFamilyDetailBean;

    /**
     * Passes homeUuid under the "id" extra, which getFamilyData and AddFramilyMember read back.
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context.
     */
    public static void start(Context context, String homeUuid) {
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra("id", homeUuid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // isOperation is still false here, so the adapter starts in normal (non-removal) mode.
        mAdapter = new FamilyMemberListAdapter(this, isOperation);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getFamilyData();
    }

    @Override
    protected void initEvent() {

    }

    @SingleClick
    @OnClick({R.id.tv_family_name, R.id.tv_del, R.id.switch_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_family_name:
                // Non-owners cannot rename. Because isAdministrators stays false until a load
                // succeeds, this check also keeps the dialog from reading mFamilyDetailBean before
                // it is set.
                if (!isAdministrators) {
                    return;
                }
                //修改名称
                new InputDialog.Builder(this)
                        // 标题可以不用填写
                        .setTitle("家庭名称")
                        // 内容可以不用填写
                        .setContent(mFamilyDetailBean.getName())
                        // 提示可以不用填写
                        .setHint("请输入家庭名称")
                        // 确定按钮文本
                        .setConfirm("确定")
                        .setCancel("取消")
                        // 设置点击按钮后不关闭对话框
                        .setAutoDismiss(false)
                        .setCancelable(false)
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Auto-dismiss is off, so returning here keeps the dialog open and
                                // the user can correct an empty name.
                                if (TextUtils.isEmpty(content)) {
                                    toast("名称不能为空");
                                    return;
                                }
                                dialog.dismiss();
                                // No request is sent when the name is unchanged.
                                if (!mFamilyDetailBean.getName().equals(content))
                                    ChangeName(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // Both cases use the same DelFamilyApi call. Only the confirmation text in tips
            // differs, depending on ownership.
            case R.id.tv_del:
                //解散或退出家庭
                new MessageDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage(tips)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                doDelFamily();
                            }
                        })
                        .show();
                break;
            case R.id.switch_btn:
                // Before data has loaded there is no homeUuid to send, so the switch is put back
                // to its last known state.
                if (mFamilyDetailBean == null) {
                    mSwitchBtn.setChecked(isDefault);
                    break;
                }
                // isDefault still holds the state from before the tap, and SetFamilyEnabled sends
                // its negation. Example: enabled=true, the user taps, and the request sends
                // enabled=false.
                SetFamilyEnabled(isDefault);
                break;
        }
    }

    private void doDelFamily() {
        EasyHttp.post(this)
                .api(new DelFamilyApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid())
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        // On success, other screens are told to refresh all family data, and then
                        // this page closes.
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                        onBackPressed();
                    }
                });
    }

    /**
     * b is the state before the tap and the request asks for !b. On failure the switch goes back
     * to b. On success the detail reloads, which resets isDefault from the server.
     */
    private void SetFamilyEnabled(boolean b) {
        EasyHttp.post(this)
                .api(new SetFamilyEnabledApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid())
                        .setEnabled(!b)
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        getFamilyData();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mSwitchBtn.setChecked(b);
                    }
                });
    }

    /**
     * Sends both homeUuid and the numeric id; the id is turned into a string by concatenating it
     * with "".
     */
    private void ChangeName(String name) {
        EasyHttp.post(this)
                .api(new UpdateFamilyNameApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid())
                        .setId(mFamilyDetailBean.getId()+"")
                        .setName(name)
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        getFamilyData();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    /**
     * Reads the home id from the launch intent each time, so the first load works before
     * mFamilyDetailBean exists.
     */
    private void getFamilyData() {
        EasyHttp.get(this)
                .api(new GetFamilyDetailApi().setHomeUuid(getIntent().getStringExtra("id")))
                .request(new HttpCallback<HttpData<FamilyListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FamilyListBean> result) {
                        mFamilyDetailBean = result.getData();
                        isDefault = mFamilyDetailBean.isEnabled();
                        isAdministrators = TextUtils.equals(AppApplication.getInstance().getUserBean().getUserUuid(), mFamilyDetailBean.getUserUuid());
                        mToolbar.setTitle(mFamilyDetailBean.getName());
                        mTvFamilyName.setText(mFamilyDetailBean.getName());
                        // list is rebuilt as a copy of originalList so that showView can append
                        // placeholders without touching the real member list.
                        list.clear();
                        originalList.clear();
                        originalList.addAll(mFamilyDetailBean.getHomeMember());
                        list.addAll(originalList);
                        showView();
                    }
                });
    }

    /**
     * Owners get the dissolve wording and the name arrow, plus the plus and minus placeholders
     * outside removal mode. Members get the leave wording and no placeholders. If a reload happens
     * during removal mode, isOperation keeps the placeholders out, matching the grid that mode
     * shows.
     */
    private void showView() {
        mSwitchBtn.setChecked(isDefault);
        if (isAdministrators) {
            msg = "解散并退出当前家庭";
            tips = "解散将移除及解绑所有家人，确认解散并退出该家庭吗？";
            mTvDel.setText("解散并退出当前家庭");
            mIvFamilyNameJt.setVisibility(View.VISIBLE);
            if (!isOperation)
                addOperation();
        } else {
            msg = "退出当前家庭";
            tips = "退出家庭，将解除与该家庭成员数据共享，是否确认退出？";
            mIvFamilyNameJt.setVisibility(View.GONE);
        }
        mTvDel.setText(msg);
        mAdapter.setData(list);
    }

    /**
     * Appends two marker items with ids -99 and -100 after the real members. They land at
     * positions originalList.size() and originalList.size() + 1, which onItemClick relies on. Call
     * this only on a list that holds no placeholders yet.
     */
    private void addOperation() {
        FamilyMemberBean childBean = new FamilyMemberBean();
        childBean.setId(-99);
        childBean.setAvatar("");
        childBean.setName("加号");
        list.add(childBean);
        FamilyMemberBean childBean1 = new FamilyMemberBean();
        childBean1.setId(-100);
        childBean1.setAvatar("");
        childBean1.setName("减号");
        list.add(childBean1);
    }

    /**
     * originalList holds only server members and is the source for position lookups. list is what
     * the adapter shows: originalList plus any placeholders.
     */
    List<FamilyMemberBean> originalList = new ArrayList<>();
    List<FamilyMemberBean> list = new ArrayList<>();

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (isOperation) {
            //可操作状态
            if (position == 0) {
                return;
            }
            //解绑人员
            new MessageDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("确定将成员“" + originalList.get(position).getRelationShip() + "”解除绑定并移除吗？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            doDelFamilyMember(originalList.get(position).getId());
                        }
                    })
                    .show();
        } else {
            // Example with three members: positions 0-2 open a member, 3 is the plus item, and 4
            // (3 + 1) is the minus item. Non-owners have no placeholders, so only the last branch
            // fires for them.
            if (position == originalList.size()) {
                //加号——添加人员
                getMemberData();
            } else if (position - 1 == originalList.size()) {
                //减号——进入移除成员状态
                isOperation = true;
                // The "完成" right title leads to onRightClick. The grid is redrawn without
                // placeholders so that positions match originalList.
                mToolbar.setRightTitle("完成");
                mToolbar.setRightTitleColor(getColor(R.color.color23C4A0));
                mAdapter.setOperation(true);
                list.clear();
                list.addAll(originalList);
                mAdapter.setData(list);
            } else {
                //查看家人
                FamilyHomePageActivity.start(this,originalList.get(position).getRelationShip(),originalList.get(position).getMemberUuid(),originalList.get(position).getUserUuid());
            }
        }

    }

    /**
     * On success the detail reloads while isOperation stays true, so the grid stays in removal
     * mode without placeholders.
     */
    private void doDelFamilyMember(int id) {
        EasyHttp.post(this)
                .api(new DelFamilyMemberApi()
                        .setHomeUuid(mFamilyDetailBean.getHomeUuid())
                        .setId(id+"")
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        getFamilyData();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    /**
     * Leaves removal mode: hides the right title and puts the plus and minus items back onto list,
     * which at this point holds only real members.
     */
    @Override
    public void onRightClick(View view) {
        isOperation = false;
        mToolbar.setRightTitle("");
        mAdapter.setOperation(false);
        addOperation();
        mAdapter.setData(list);
    }

    /**
     * addMemberBean holds the user's in-progress choices for a new member. addMemberDataBean
     * caches the server's avatar and relationship options after the first successful fetch.
     */
    AddMemberBean addMemberBean;
    AddMemberDataBean addMemberDataBean;
    private List<AddMemberBean.AvatarBean> avatarBeanList;
    private List<AddMemberBean.RelationshipBean> relationshipBeanList;

    /**
     * Each plus tap starts a fresh selection, but the option lists are fetched only once. A
     * missing payload leaves the cache null, so the next tap tries the fetch again.
     */
    private void getMemberData() {
        addMemberBean = new AddMemberBean();
        if (addMemberDataBean == null) {
            EasyHttp.get(this)
                    .api(new GetFamilyAddMemberDataApi())
                    .request(new HttpCallback<HttpData<AddMemberDataBean>>(this) {

                        @Override
                        public void onSucceed(HttpData<AddMemberDataBean> data) {
                            if (data == null || data.getData() == null) {
                                toast("可添加家人信息获取失败，请稍后再试");
                                return;
                            }
                            addMemberDataBean = data.getData();
                            updateAddMemberData();
                        }
                    });
        } else {
            updateAddMemberData();
        }
    }

    /**
     * Wraps each cached avatar and relationship string in its own bean, keeping the server's
     * order, for the selection dialog to display.
     */
    private void updateAddMemberData() {
        avatarBeanList = new ArrayList<>();
        relationshipBeanList = new ArrayList<>();
        for (String avatar : addMemberDataBean.getAvatar()) {
            AddMemberBean.AvatarBean avatarBean = new AddMemberBean.AvatarBean();
            avatarBean.setAvatar(avatar);
            avatarBeanList.add(avatarBean);
        }
        addMemberBean.setAvatar(avatarBeanList);
        for (String relationship : addMemberDataBean.getRelationship()) {
            AddMemberBean.RelationshipBean relationshipBean = new AddMemberBean.RelationshipBean();
            relationshipBean.setRelationship(relationship);
            relationshipBeanList.add(relationshipBean);
        }
        addMemberBean.setRelationship(relationshipBeanList);
        showMemberPop();
    }
    /**
     * Kept across calls, so returning from the relation picker reuses one builder; setData
     * refreshes it from addMemberBean each time.
     */
    SingleChoiceFamilyMemberDialog2.Builder singleChoiceFamilyMemberDialog2Build;
    private void showMemberPop() {
        if(singleChoiceFamilyMemberDialog2Build==null)
            singleChoiceFamilyMemberDialog2Build=new SingleChoiceFamilyMemberDialog2.Builder(this);
        singleChoiceFamilyMemberDialog2Build.setData(addMemberBean)
                .setCancelable(false)
                .setListener(new SingleChoiceFamilyMemberDialog2.OnListener() {
            // The dialog returns its edited bean. It replaces the field before the add request or
            // the relation picker reads it.
            @Override
            public void onCompleted(BaseDialog dialog, AddMemberBean addMemberBean) {
                FamilyDetailActivity.this.addMemberBean = addMemberBean;
                AddFramilyMember();
            }

            @Override
            public void onChooseRelation(BaseDialog dialog, AddMemberBean addMemberBean) {
                FamilyDetailActivity.this.addMemberBean = addMemberBean;
                showRelationPop();
            }
        }).show();
    }

    /**
     * Uses the intent's home id, so it does not depend on mFamilyDetailBean. The chosen nickname
     * is sent as the remark.
     */
    private void AddFramilyMember() {
        EasyHttp.post(this)
                .api(new AddFamilyMember2Api()
                        .setAvatar(addMemberBean.getAvatarUrl())
                        .setHomeUuid(getIntent().getStringExtra("id"))
                        .setRelationShip(addMemberBean.getRelationshipString())
                        .setRemark(addMemberBean.getNickName())
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        getFamilyData();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    /**
     * Stores the relationship text at the chosen position in addMemberBean, then returns to the
     * member dialog, which reads it from there.
     */
    private void showRelationPop() {
        new SingleChoiceFamilyMemberRelationDialog.Builder(this)
                .setData(addMemberBean)
                .setCancelable(false)
                .setListener(new SingleChoiceFamilyMemberRelationDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int position, String item) {
                        addMemberBean.setRelationshipString(addMemberBean.getRelationship().get(position).getRelationship());
                        showMemberPop();
                    }
                })
                .show();
    }

}
