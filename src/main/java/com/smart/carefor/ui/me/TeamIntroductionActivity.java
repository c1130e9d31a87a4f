package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.api.GetPartnersDetailApi;
import com.smart.carefor.ui.main.bean.PartnersBean;
import com.smart.carefor.utils.Common;

/**
 * A partner's introduction page (opened from the partners row of the Me tab): its title and
 * picture from the partner detail request.
 */
public final class TeamIntroductionActivity extends AppActivity {

    private static final String INTENT_KEY_ID = "id";

    private ImageView mPictureView;
    private TextView mTitleView;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TeamIntroductionActivity.class);
        intent.putExtra(INTENT_KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_introduction;
    }

    @Override
    protected void initView() {
        mPictureView = findViewById(R.id.iv_team_picture);
        mTitleView = findViewById(R.id.tv_team_title);
    }

    @Override
    protected void initData() {
        EasyHttp.get(this)
                .api(new GetPartnersDetailApi().setId(getString(INTENT_KEY_ID)))
                .request(new HttpCallback<HttpData<PartnersBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PartnersBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        mTitleView.setText(data.getData().getTitle());
                        Common.Glide(data.getData().getPicture(), mPictureView);
                    }
                });
    }
}
