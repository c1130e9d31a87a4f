/*
 * Shows a physical-examination page: a header with intro text, a greeting and a background image,
 * plus a list of examination items the user can add. initData starts two independent GET requests,
 * one for the header and one that replaces the item list behind the adapter. Tapping an item with
 * status "0" posts its id; on success, every item with that id is marked "1", the list is redrawn
 * and a success dialog is shown. The dialog is created once and then reused for later additions.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.AddSuccessDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.adapter.PhysicalExaminationAdapter;
import com.smart.carefor.ui.healthy.self_inspection.api.AddPhysicalExaminationMatterApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPhysicalExaminationInfoApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPhysicalExaminationMatterApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.PhysicalExaminationInfoBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.PhysicalExaminationMatterBean;
import com.smart.carefor.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class PhysicalExaminationActivity extends AppActivity {


    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_illustrate)
    TextView mTvIllustrate;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll)
    LinearLayout mLl;

    private PhysicalExaminationAdapter mAdapter;
    /**
     * Shared with the adapter, so it is always changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<PhysicalExaminationMatterBean> mList = new ArrayList<>();


    public static void start(Context context) {
        Intent intent = new Intent(context, PhysicalExaminationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_examination;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new PhysicalExaminationAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1-unit line in colorF5F5F5 between rows.
        mRv.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorF5F5F5)).height(1).build());
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getPhysicalExaminationInfo();
        getPhysicalExaminationMatter();
    }

    @Override
    protected void initEvent() {
        mRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose status is "0" react; any other status ignores the tap, so items
                // already added are not posted again.
                if (mList.get(position).getStatus().equals("0"))
                    AddMatter(mList.get(position).getId());
            }
        });
    }

    /**
     * 加入体检事项
     */
    private void AddMatter(final int id) {
        EasyHttp.post(this)
                .api(new AddPhysicalExaminationMatterApi().setId(id + ""))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Updates the local status directly instead of reloading the list, turning
                        // a "0" row into "1" without another request.
                        for (PhysicalExaminationMatterBean p : mList) {
                            if (p.getId() == id) {
                                p.setStatus("1");
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // Built lazily on the first success and reused afterwards, so repeated
                        // additions show the same dialog instance.
                        if (dialog == null)
                            dialog = new AddSuccessDialog.Builder(getActivity()).create();
                        dialog.show();
                    }
                });
    }

    BaseDialog dialog;

    /**
     * 获取体检事项
     */
    private void getPhysicalExaminationMatter() {
        EasyHttp.get(this)
                .api(new GetPhysicalExaminationMatterApi())
                .request(new HttpCallback<HttpData<List<PhysicalExaminationMatterBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<PhysicalExaminationMatterBean>> data) {
                        // Unlike the goods page, an empty list still replaces the old items; only
                        // a null body or null data is skipped.
                        if (data != null && data.getData() != null) {
                            mList.clear();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取体检信息
     */
    private void getPhysicalExaminationInfo() {
        // Fills the header: intro text, a nickname greeting prefixed with "Hi! ", and the
        // background image of mLl.
        EasyHttp.get(this)
                .api(new GetPhysicalExaminationInfoApi())
                .request(new HttpCallback<HttpData<PhysicalExaminationInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PhysicalExaminationInfoBean> data) {
                        if (data != null && data.getData() != null) {
                            mTvIllustrate.setText(data.getData().getInfo());
                            mTvNickName.setText("Hi! " + data.getData().getNickName());
                            Common.GlideBG(mLl, data.getData().getBackImage());
                        }
                    }
                });
    }
}
