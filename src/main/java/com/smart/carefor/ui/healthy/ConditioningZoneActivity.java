/*
 * Runs a screen that lists detection entries in a RecyclerView and shows one course card, each
 * filled by its own HTTP request started from initData. The detection list object is handed to the
 * adapter and later refilled in place, and item taps read from that same list to decide where
 * JumpUtils sends the user. The course response is stored in mCurriculumBean, which the click
 * handler later reads to build the course detail URL. The card stays hidden until a non-null
 * course arrives.
 */
package com.smart.carefor.ui.healthy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.health.adapter.HealthDetectionAdapter;
import com.smart.carefor.ui.main.health.api.GetCurriculumApi;
import com.smart.carefor.ui.main.health.api.GetDetectionApi;
import com.smart.carefor.ui.main.health.bean.CurriculumBean;
import com.smart.carefor.ui.main.health.bean.DetectionBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ConditioningZoneActivity extends AppActivity {
    /**
     * Uses an explicit intent with no extras, so the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ConditioningZoneActivity.class));
    }

    @BindView(R.id.title)
    TitleBar mToolbar;
    @BindView(R.id.recyclerview_detection)
    RecyclerView mRvDetection;
    /**
     * The adapter is built on this list in initView, and getDetection clears and refills it rather
     * than replacing it. Click positions index into it, so it must match what the adapter shows.
     */
    private List<DetectionBean> mDetectionList = new ArrayList<>();
    HealthDetectionAdapter mDetectionAdapter;
    @BindView(R.id.ll_healthy_sports)
    LinearLayout mLlSports;
    @BindView(R.id.iv_healthy_sports)
    CustomShapeImageView mIvSports;
    @BindView(R.id.tv_healthy_sports_tittle)
    TextView mIvSportsTittle;
    @BindView(R.id.tv_healthy_sports_time)
    TextView mIvSportsTime;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_conditioning_zone;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust the title bar so it sits clear of the status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        // The adapter must exist before getDetection's callback runs, because onSucceed calls
        // notifyDataSetChanged on it.
        mDetectionAdapter = new HealthDetectionAdapter(mDetectionList);
        mRvDetection.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDetection.setAdapter(mDetectionAdapter);
    }

    @Override
    protected void initData() {
        // The two requests are independent and may complete in either order, since each callback
        // touches only its own views and fields.
        getDetection();
        getCurriculum();
    }

    @Override
    protected void initEvent() {
        mRvDetection.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDetectionList directly. The URL type, URL, related id and
                // name all come from that one entry, and JumpUtils picks the destination from
                // them.
                JumpUtils.JumpUtils(getActivity(), mDetectionList.get(position).getUrlType(),
                        mDetectionList.get(position).getUrl(), mDetectionList.get(position).getRelId(),
                        mDetectionList.get(position).getName());
            }
        });
    }

    @SingleClick
    @OnClick({R.id.tv_health_courses_more, R.id.iv_health_courses_more, R.id.tv_healthy_sports_start,
            R.id.iv_healthy_sports_start, R.id.ll_sport})
    public void OnClick(View view) {
        // All three start controls and ll_sport open the detail page of the current course. Both
        // "more" controls open the course list page.
        switch (view.getId()) {
            case R.id.ll_sport:
            case R.id.iv_healthy_sports_start:
            case R.id.tv_healthy_sports_start:
                // The id is appended to the detail URL and comes from mCurriculumBean, which is
                // assigned only in getCurriculum's success callback.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Courses_Detail + mCurriculumBean.getId());
                break;
            case R.id.tv_health_courses_more:
            case R.id.iv_health_courses_more:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Courses);
                break;
            default:
                break;
        }
    }

    private void getDetection() {
        EasyHttp.get(this)
                .api(new GetDetectionApi().setLocation("1"))
                .request(new HttpCallback<HttpData<List<DetectionBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DetectionBean>> data) {
                        // If the response, its data or its list is missing or empty, nothing
                        // changes, so earlier rows stay on screen.
                        if (data != null) {
                            if (data.getData() != null) {
                                if (data.getData().size() != 0) {
                                    // The list is cleared and refilled in place rather than
                                    // reassigned, so the adapter's list stays in step with click
                                    // positions.
                                    mDetectionList.clear();
                                    mDetectionList.addAll(data.getData());
                                    mDetectionAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Holds the last course received. It is read by OnClick and written only when a response with
     * non-null data arrives.
     */
    CurriculumBean mCurriculumBean;

    private void getCurriculum() {
        // The card is hidden before the request, so it becomes visible only when a non-null course
        // comes back. On failure or null data it stays hidden.
        mLlSports.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetCurriculumApi().setRecordId(""))
                .request(new HttpCallback<HttpData<CurriculumBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CurriculumBean> data) {
                        if (data != null) {
                            if (data.getData() != null) {
                                mLlSports.setVisibility(View.VISIBLE);
                                mCurriculumBean = data.getData();
                                Common.Glide(mIvSports, mCurriculumBean.getVideoThumbnail());
                                mIvSportsTittle.setText(mCurriculumBean.getTitle());
                                // The minutes and number values are joined between fixed literal
                                // suffixes into one line of text.
                                mIvSportsTime.setText(mCurriculumBean.getMinutes() + "分钟· " + mCurriculumBean.getNumber() + "人练过");
                            }
                        }
                    }
                });
    }
}
