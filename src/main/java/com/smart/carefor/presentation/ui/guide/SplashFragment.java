/*
 * Runs the launch splash screen. It shows a default image, starts preloading web views and per-tag
 * display data, checks the login cookie through GuideViewModel, and runs a countdown whose end
 * action depends on the shared step field. Step 1 asks the view model for splash data. When tree
 * info arrives, the observer switches to step 2 and shows an ad image with a skippable countdown.
 * Step 3, set when the app version changes, replaces this screen with GuideFragment.
 */
package com.smart.carefor.presentation.ui.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.smart.carefor.R;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.member.MemberActivity;
import com.smart.carefor.presentation.ui.web.WebX5Manager;
import com.smart.carefor.presentation.utilities.ActivityUtils;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.HttpUtils;
import com.smart.domain.entity.DisplayIndexEntry;
import com.smart.domain.entity.TreeInfoEntity;
import com.smart.domain.entity.UserEntity;
import com.smart.domain.entity.pojo.TreeInfo;
import com.smart.domain.helper.DisplayTreeHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashFragment extends Fragment {
    private Unbinder unbinder;
    public static final String TAG = "SplashFragment";
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.main)
    ConstraintLayout main;

    private GuideViewModel viewModel;
    /**
     * Starts true in onCreateView and becomes false only when a successful UserEntity is observed;
     * while it is true, go2Next opens MemberActivity.
     */
    private boolean isCookieExpired;
    /**
     * Chooses what countDown does on completion: 1 calls viewModel.splash(), 2 calls go2Next, 3
     * shows GuideFragment; any other value does nothing.
     */
    private int step = 1;
    private int ad = 5;//可跳过倒计时
    private int sp = 3;//默认倒计时
    /**
     * Holds the subscription of the most recent countDown call; each call overwrites it, and the
     * skip click, ad click and onDestroyView dispose whichever one it holds.
     */
    private Disposable disposable;

    public static SplashFragment newInstance() {

        Bundle args = new Bundle();

        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is fetched before setupViewModel registers observers on it, and views are
        // bound before setupUi and setupData touch imageView and time.
        viewModel = ViewModelProviders.of(this).get(GuideViewModel.class);
        View root = inflater.inflate(R.layout.fragment_splash, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Reset on every view creation, so navigation defaults to MemberActivity until the user
        // check succeeds.
        isCookieExpired = true;
        setupViewModel();
        setupUi();
        setupData();
        return root;
    }

    /**
     * 设置逻辑交互
     */
    private void setupViewModel() {
        viewModel.getUserEntity().observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                // A null or unsuccessful result leaves the flag unchanged rather than setting it
                // back to expired.
                if (userEntity == null || !userEntity.isSuccessful()) {
                    return;
                }

                isCookieExpired = false;
            }
        });

        viewModel.getTreeInfoEntity().observe(this, new Observer<TreeInfoEntity>() {
            @Override
            public void onChanged(TreeInfoEntity treeInfoEntity) {
                if (treeInfoEntity == null)
                    return;
                TreeInfo treeInfo = treeInfoEntity.getData();
                if (treeInfo == null)
                    return;
                // The ad image becomes clickable only once tree info is present; a click stops the
                // running countdown and navigates with the ad's URL.
                imageView.setOnClickListener(v -> {
                    disposable.dispose();
                    go2Next(treeInfo.getUrl());
                });
                Glide.with(getContext())
                        .load(treeInfo.getThumbnail())
                        .placeholder(R.mipmap.splash)
                        .into(imageView);
                // Setting step 2 before starting the new countdown makes its ticks update the skip
                // label and its completion call go2Next.
                step = 2;
                time.setVisibility(View.VISIBLE);
                // ad + 1 gives six ticks, 0 through 5, so the label counts 跳过(5) down to 跳过(0)
                // before completion.
                countDown(ad + 1);


            }
        });

    }

    /**
     * 初始化UI
     */
    public void setupUi() {
        // The skip label stays hidden until an ad is shown, and the bundled splash image is
        // displayed meanwhile.
        time.setVisibility(View.INVISIBLE);
        Glide.with(getContext())
                .load(R.mipmap.splash)
                .into(imageView);
    }

    /**
     * Only logs URLs: every sub-entry URL, and each top-level URL except ones ending in
     * /product/category/index, the path also given to a web view in loadWebPreData.
     */
    private void loadPreUrl(List<DisplayIndexEntry.DataBean.ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSubData() != null) {
                for (DisplayIndexEntry.DataBean.ListBean.SubDataBean subDataBean : list.get(i).getSubData()) {
                    if (subDataBean.getUrl() != null) {
                        Log.i("DisplayIndexEntry", "加载：" + subDataBean.getTitle() + "--URL:" + subDataBean.getUrl());
                    }
                }
            }

            DisplayIndexEntry.DataBean.ListBean dataBean = list.get(i);
            if (dataBean.getUrl() != null && !dataBean.getUrl().endsWith("/product/category/index")) {
                Log.i("DisplayIndexEntry", "加载：" + dataBean.getTitle() + "--URL:" + dataBean.getUrl());

            }
        }

    }

    private void loadWebPreData(String[] modLink) {
        // Two web views are configured up front with the family index page and the product
        // category page, each with an empty page-finished listener.
        WebX5Manager webX5Manager = WebX5Manager.me(false);
        webX5Manager.configWeb(new com.tencent.smtt.sdk.WebView(getActivity()), getActivity(), "https://carefor.example/familyv2/index.html#/", null);
        webX5Manager.setWebViewLoadListener(new WebX5Manager.WebViewLoadListener() {
            @Override
            public void onPageFinish() {

            }
        });

        WebX5Manager webProductCategory = WebX5Manager.me(false);
        webProductCategory.configWeb(new com.tencent.smtt.sdk.WebView(getActivity()), getActivity(), "https://carefor.example/product/category/index", null);
        webProductCategory.setWebViewLoadListener(new WebX5Manager.WebViewLoadListener() {
            @Override
            public void onPageFinish() {

            }
        });


        String mod[] = modLink;
        for (String tag : mod) {

            // Sends one request per tag, and each response is handled on its own. A missing body
            // is ignored, while any request failure shows a network toast and ends the process.
            HttpUtils.getDisplayWithTag(tag, new Callback<DisplayIndexEntry>() {
                @Override
                public void onResponse(Call<DisplayIndexEntry> call, Response<DisplayIndexEntry> response) {
                    DisplayIndexEntry displayIndexEntry = response.body();
                    if (displayIndexEntry == null) {
                        return;
                    }
                    // Each entry list is cached under its own tag string, so the cache holds one
                    // list per tag.
                    App.getInstance().getAppCache().put(tag, displayIndexEntry.getData().getList());
                    loadPreUrl(displayIndexEntry.getData().getList());

                }

                @Override
                public void onFailure(Call<DisplayIndexEntry> call, Throwable t) {
                    AndroidKit.toast("请检查当前网络是否正常");
                    System.exit(0);
                }
            });

        }
    }

    private void init() {
        loadWebPreData(new String[]{DisplayTreeHelper.CLIENT_API_URL, DisplayTreeHelper.SHOP_MOD, DisplayTreeHelper.client_center, DisplayTreeHelper.FAMILY_CENTER});
    }

    /**
     * 设置数据加载
     */
    public void setupData() {
        init();//请求展示首页接口
        // Reset to 1 first so that the version check below can override it with 3.
        step = 1;//默认加载数据
        //如果APP版本有更新，启动倒计时3秒后启动引导页面
        int version = AndroidKit.getIntPreference("version_code", 0);
        int currentCode = AndroidKit.getVersionCode();
        // The stored code defaults to 0, so it differs from any nonzero current code. For example,
        // stored 0 and current 12 give step 3, and saving 12 makes the next launch keep step 1.
        if (version != currentCode) {
            step = 3;
            AndroidKit.setPreference("version_code", currentCode);
        }
      // With sp = 3, intervalRange emits 0, 1 and 2 at zero, one and two seconds, then completes
      // and runs the step action.
      countDown(sp);//加载倒计时3秒

        // The user check starts after the countdown, so its result has until completion to clear
        // isCookieExpired.
        viewModel.wx();
        /* 验证cookie */
        viewModel.me();
    }

    @OnClick(R.id.time)
    public void jump2Member() {
        // Disposing first stops the countdown, so its completion cannot navigate a second time.
        disposable.dispose();
        go2Next("");

    }

    @Override
    public void onDestroyView() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    public void go2Next(String url) {

        // An expired cookie or a pending phone binding sends the URL to MemberActivity. Otherwise
        // App.huanxinLogin() runs before HomeActivity opens with the URL.
        boolean needBindPhone = AndroidKit.getBoolPreference("needBindPhone", false);
        //cookie过期，跳转回登录
        if (isCookieExpired || needBindPhone) {
            MemberActivity.newInstance(getActivity(), url);
            return;
        }

        App.getInstance().huanxinLogin();
        //首页
        HomeActivity.getInstance(getActivity(), url);
    }

    /**
     * 倒计时
     */
    public void countDown(int second) {
        // Ticks and completion are observed on the main thread, so the label update and the
        // navigation run on the UI thread.
        disposable = Flowable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Only step 2 shows the remaining seconds, computed as ad minus the tick:
                        // tick 0 shows 5 and tick 5 shows 0.
                        if (2 == step)
                            time.setText(String.format("跳过(%d)", ad - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // step is read at completion, not at subscription, so a change made while
                        // a countdown runs decides its outcome.
                        switch (step) {
                            case 1:
                                viewModel.splash();
                                break;
                            case 2:
                                go2Next("");
                                break;
                            case 3:
                                ActivityUtils.replaceFragmentToActivity(getActivity()
                                                .getSupportFragmentManager(),
                                        GuideFragment.newInstance(),
                                        R.id.container,
                                        "GuideFragment");
                                break;
                            default:
                                break;
                        }

                    }
                })
                .subscribe();
    }
}
