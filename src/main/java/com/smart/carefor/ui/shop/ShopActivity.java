/*
 * Shows a product category screen with a banner, a cart badge and a single pager page holding
 * ShopTypeListFragment for a category list. start serialises the list to JSON in a cache file and
 * passes its path; initView reads it back and parses it, and initEvent then builds the pager from
 * that list and subscribes to cart events. initData loads the banner and the cart count. Banner
 * clicks and banner impressions are written as events through SPUtils, impressions only while the
 * screen is resumed. The status-bar font follows the collapsing toolbar's scrim state.
 */
package com.smart.carefor.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.api.GetBannerApi;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.main.api.GetCartNumberApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;
import com.smart.carefor.ui.shop.fragment.ShopTypeListFragment;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.PointImageView;
import com.smart.carefor.widget.XCollapsingToolbarLayout;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends AppActivity implements XCollapsingToolbarLayout.OnScrimsListener{

    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.iv_buy_car)
    PointImageView mIvBuyCart;
    @BindView(R.id.tb_home_title)
    Toolbar mToolbar;
    @BindView(R.id.view_bar)
    View mbar;

    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.banner)
    Banner mBanner;

    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    /**
     * Reused for every event built here; a fresh object is assigned each time before it is
     * serialised.
     */
    private EventInfoBean mEventInfoBean;

    private String shopList;
    /**
     * Parsed in initView from the cache file; it stays null when the file is empty or unreadable,
     * which initEvent checks before building the pager.
     */
    private List<ShopCategoryBean.ContentBean> list;
    /**
     * Passed unchanged to ShopTypeListFragment; the pager itself always opens at item 0.
     */
    private int position;

    public static void start(Context context, List<ShopCategoryBean.ContentBean> contentBeans, int position) {
        // The list travels through a file in the cache directory rather than as an Intent extra,
        // and every call overwrites the same ShopList.txt.
        File dir = context.getCacheDir();
        File file = new File(dir, "ShopList.txt");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Gson gson = new Gson();
            String jsonString = gson.toJson(contentBeans);
            fos.write(jsonString.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
                Intent intent = new Intent(context, ShopActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                intent.putExtra("position", position);
                context.startActivity(intent);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {

        mIvBuyCart.setPointMode(1);
        String filePath = getIntent().getStringExtra("file_path");
        File file = new File(filePath);
        try (FileInputStream fis = new FileInputStream(file)) {
            // The buffer is sized from the file's length and filled by a single read call.
            byte[] jsonData = new byte[(int) file.length()];
            fis.read(jsonData);
            shopList = new String(jsonData, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty or unreadable file leaves shopList null or empty, so the screen shows the toast
        // and skips the status bar and banner setup.
        if (TextUtils.isEmpty(shopList)){
            toast("暂无品类");
            return;
        }
        Gson gson = new Gson();
        // The TypeToken carries the generic ArrayList type, so Gson builds ContentBean objects
        // rather than generic maps.
        list = gson.fromJson(shopList, new TypeToken<ArrayList<ShopCategoryBean.ContentBean>>() {}.getType());
        if (list.size() == 0){
            toast("暂无品类");
            return;
        }
        // Read only once the list has parsed to a non-empty list; on either early return the field
        // keeps its default of 0.
        position = getIntent().getIntExtra("position", 0);
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, mbar);

        initBanner();
    }

    private void initBanner() {
        // Each page view comes from ImageLoader.createView; loadView sets FIT_XY again and passes
        // the entry's path, turned into a string, together with 10 to Common.GlideRound.
        mBanner.setBannerLoader(new ImageLoader<BannerEntry>() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int index, View view) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Common.GlideRound(10, "" + bannerEntry.getBannerPath(), imageView);
            }
        });

        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Here position is the banner index and shadows the field of the same name; it
                // indexes mBannerList, which holds the same entries passed to loadImagePaths.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setPartId(mBannerList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                //跳转
                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });

        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {
                // isShow is false between onPause and onResume, so page changes while the screen
                // is hidden are not recorded as impressions.
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                    mEventInfoBean.setPagePart("1");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setPartId(mBannerList.get(i).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });

    }

    @Override
    protected void initData() {
        getBanner();
        getCartNum();
    }

    private void getCartNum(){
        EasyHttp.get(this)
                .api(new GetCartNumberApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        // A null or zero count resets the badge to point mode 1, the same mode set
                        // in initView and on failure; any other count switches to mode 3 and shows
                        // the number.
                        if(data.getData() == null) {
                            mIvBuyCart.setPointMode(1);
                        }else {
                            if(data.getData() == 0) {
                                mIvBuyCart.setPointMode(1);
                            }else {
                                mIvBuyCart.setPointMode(3);
                                mIvBuyCart.setHaveMesage(true);
                                mIvBuyCart.setMessageNum(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mIvBuyCart.setPointMode(1);
                    }
                });
    }

    /**
     * Filled by getBanner and read by the click, page-change and single-banner event code; it is
     * refilled in place so the indexes those listeners receive match the loaded banner.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();

    private void getBanner() {
        // The banner stays hidden until a non-empty list arrives; an empty or null response leaves
        // it hidden.
        mBanner.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetBannerApi().setFlag("product_category_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().getBannerList() != null && data.getData().getBannerList().size() != 0) {

                                // The image type picks the banner height: 2 gives 120dp, 3 gives
                                // 202dp, any other value 86dp; on a screen of density 3.0, type 2
                                // becomes 120 × 3 = 360 pixels. The cast to
                                // LinearLayout.LayoutParams requires the banner's parent to be a
                                // LinearLayout.
                                switch (data.getData().getImageType()){
                                    case 2:
                                        LinearLayout.LayoutParams paramsL2 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                        // 动态设置Height值为 120dp
                                        int heightInPx2 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  120,getResources().getDisplayMetrics());
                                        paramsL2.height = heightInPx2;
                                        // 将修改后的布局参数设置给 mBanner
                                        mBanner.setLayoutParams(paramsL2);
                                        break;
                                    case 3:
                                        LinearLayout.LayoutParams paramsL3 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                        // 动态设置Height值为 202dp
                                        int heightInPx3 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  202,getResources().getDisplayMetrics());
                                        paramsL3.height = heightInPx3;
                                        // 将修改后的布局参数设置给 mBanner
                                        mBanner.setLayoutParams(paramsL3);
                                        break;
                                    default:
                                        LinearLayout.LayoutParams paramsL = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                        // 动态设置Height值为 86dp
                                        int heightInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  86,getResources().getDisplayMetrics());
                                        paramsL.height = heightInPx;
                                        // 将修改后的布局参数设置给 mBanner
                                        mBanner.setLayoutParams(paramsL);
                                        break;
                                }

                                mBannerList.clear();
                                mBannerList.addAll(data.getData().getBannerList());
                                mBanner.setVisibility(View.VISIBLE);
                                mBanner.loadImagePaths(mBannerList);
                                // A single banner's impression event is written directly after
                                // loading; for longer lists the same event is written from
                                // onPageSelected.
                                if (mBannerList.size() == 1) {
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopClassification);
                                    mEventInfoBean.setPagePart("1");
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setPartId(mBannerList.get(0).getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Written only by onPause and onResume, and read only by the banner page listener.
     */
    private boolean isShow = true;

    /**
     * Supplies each banner page with a plain ImageView scaled with FIT_XY, leaving loadView to
     * subclasses; as an inner class each instance holds a reference to the activity.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int i) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

    @Override
    protected void initEvent() {
        mCollapsingToolbarLayout.setOnScrimsListener(this);
        // initView stopped at the "暂无品类" toast: there is nothing to page through.
        if (list == null || list.isEmpty()) return;
        // 设置适配器
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The title depends only on the first entry's level: level 1 shows "全部品类", any other level
        // shows "四季养生".
        if (list.get(0).getLevel() == 1){
            mTvTittle.setText("全部品类");
        }else {
            mTvTittle.setText("四季养生");
        }
        // Only one page is added; the selected position is handed to the fragment rather than used
        // to select a pager page.
        mPagerAdapter.addFragment(ShopTypeListFragment.newInstance(list, position));
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(0);

        // A MsgEvent of type Type_Buy_Cart refreshes the cart badge through getCartNum.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent s) throws Exception {
                if (s.getType().equals(StaticEventCode.Type_Buy_Cart)) {
                    getCartNum();
                }
            }
        });

    }


    /**
     * Dark status bar text while the scrim is shown, light text otherwise; onScrimsStateChange
     * reapplies the same rule each time the scrim toggles.
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return mCollapsingToolbarLayout.isScrimsShown();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        getStatusBarConfig().statusBarDarkFont(shown).init();
    }

    String url;

    @SingleClick
    @OnClick({R.id.iv_back, R.id.iv_buy_car, R.id.ll_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_buy_car:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setEventType("5");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                BuyCarActivity.start(ShopActivity.this);
                break;
            case R.id.ll_search:
                // The search page is a web page opened in WebViewNotTittleActivity, with the type
                // and show parameters appended to WebUrl.URL_Search_New.
                url = WebUrl.URL_Search_New + "&type=商品" + "&show=true";
                WebViewNotTittleActivity.start(getActivity(), url);
                break;
        }
    }

    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each registered listener sees every touch event before normal dispatch; their return
        // values are ignored, so none can consume an event or stop the others.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }


    /**
     * 添加一个自定义的OnTouchListener.
     */
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        // The list accepts the same listener twice, in which case it is called twice per event,
        // and unregister removes only one occurrence.
        onTouchListeners.add(myOnTouchListener);
    }

    /**
     * 移除一个自定义的OnTouchListener.
     */
    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
    }

}
