/*
 * Shows the members of one partner team in a vertical list, each with their articles. start puts
 * the team id into the Intent, and initData sends it to the detail request. A successful answer
 * refills the list the adapter was built on, then redraws it.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.me.adapter.MyPartnersMemberAdapter;
import com.smart.carefor.ui.me.api.GetPartnersDetailApi;
import com.smart.carefor.ui.me.bean.PartnersDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队介绍: the members of one health partner team, each with the articles they wrote.
 */
public class TeamIntroductionActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;

    private final List<PartnersDetailBean.MembersBean> mList = new ArrayList<>();
    private MyPartnersMemberAdapter mAdapter;

    /**
     * The only entry point shown that sets the "id" extra; if the activity is started any other
     * way, initData passes a null id to the request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TeamIntroductionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_introduction;
    }

    @Override
    protected void initView() {
        // Pads the title bar by the status bar's height so it sits below it in an immersive
        // layout.
        ImmersionBar.setTitleBar(this, mToolbar);
        // The adapter gets mList itself, so later refills must change this list in place rather
        // than replace it.
        mAdapter = new MyPartnersMemberAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        EasyHttp.get(this)
                .api(new GetPartnersDetailApi().setId(getIntent().getStringExtra("id")))
                .request(new HttpCallback<HttpData<PartnersDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PartnersDetailBean> data) {
                        // A missing body or a null member list leaves the current rows as they
                        // are, while an empty list clears them.
                        if (data == null || data.getData() == null || data.getData().getMembers() == null) {
                            return;
                        }
                        // Clearing and refilling, rather than assigning a new list, keeps the one
                        // object the adapter reads.
                        mList.clear();
                        mList.addAll(data.getData().getMembers());
                        // mAdapter is created in initView; a response arriving before that would
                        // fail here with a NullPointerException.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initEvent() {
    }
}
