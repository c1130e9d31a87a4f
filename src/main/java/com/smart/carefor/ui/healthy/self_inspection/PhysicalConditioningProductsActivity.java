/*
 * Shows a physical-therapy products page: a header with intro text, a greeting and a background
 * image, plus a list of goods that opens each item's jump URL in YouzanActivity when tapped.
 * initData starts two independent GET requests, one filling the shared goods list behind the
 * RecyclerView adapter and one filling the header, and they may finish in either order. A separate
 * bottom popup, built by showPop and wired by handleListView, lets the user pick a SKU and a
 * quantity and then go to PlaceOrderActivity. That popup keeps its selection in the fields skuId,
 * num and count, which its click handlers read and update.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.adapter.ProperlyRegulateThingsGoodsAdapter;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPhysicalConditioningProductsInfoApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetProperlyRegulateThingsApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.PhysicalExaminationInfoBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.ProperlyRegulateThingsBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class PhysicalConditioningProductsActivity extends AppActivity {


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

    /**
     * Holds mGoodsList by reference, so the click handler's positions line up with the rows shown
     * as long as the list is changed in place and not replaced.
     */
    ProperlyRegulateThingsGoodsAdapter mGoodsAdapter;
    List<ProperlyRegulateThingsBean> mGoodsList = new ArrayList<>();

    /**
     * Kept so showPop can tell whether a popup is already on screen and the popup's own buttons
     * can dismiss it.
     */
    CustomPopWindow mPopWindow;
    /**
     * Uuid of the currently selected SKU, kept as a string because PlaceOrderActivity.start takes
     * it in that form; set in handleListView and on each SKU tap.
     */
    private String skuId;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhysicalConditioningProductsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_conditioning_products;
    }

    @Override
    protected void initView() {
        // Fits the toolbar under the immersive status bar so the header content does not slide
        // beneath it.
        ImmersionBar.setTitleBar(this, mToolbar);
        mGoodsAdapter = new ProperlyRegulateThingsGoodsAdapter(mGoodsList);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initData() {
        // The two requests are not chained; each callback touches only its own views, so the order
        // they return in does not matter.
        getPhysicalConditioningProductsGoods();
        getPhysicalConditioningProductsInfo();
    }

    @Override
    protected void initEvent() {
        mRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mGoodsList, the same list the adapter draws, so the tapped row
                // and the URL always match.
                YouzanActivity.start(getActivity(), mGoodsList.get(position).getJumpUrl());

            }
        });
    }

    /**
     * 获取理疗用品商品
     */
    private void getPhysicalConditioningProductsGoods() {
        // Requests goods with type "2" and replaces the list only on a non-empty result.
        EasyHttp.get(this)
                .api(new GetProperlyRegulateThingsApi().setType("2"))
                .request(new HttpCallback<HttpData<List<ProperlyRegulateThingsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProperlyRegulateThingsBean>> data) {
                        // An empty or missing result leaves the current list untouched, so a blank
                        // response never wipes rows that are already shown.
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mGoodsList.clear();
                            mGoodsList.addAll(data.getData());
                            mGoodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取理疗用品信息
     */
    private void getPhysicalConditioningProductsInfo() {
        // Fills the header: intro text, a nickname greeting prefixed with "Hi! ", and the
        // background image of mLl.
        EasyHttp.get(this)
                .api(new GetPhysicalConditioningProductsInfoApi())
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


    /**
     * Opens the SKU picker over the whole screen, anchored at the bottom of the window; a second
     * call while it is showing does nothing.
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null) {
            if (mPopWindow.getPopupWindow().isShowing())
                return;//如果已经显示，不再展示
        }
        // Inflated with no parent because the popup window supplies its own container and size.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        handleListView(popView, list);
        // Outside touches are disabled, so the popup closes only through iv_close or the buy
        // button; the background is dimmed to 0.7 alpha while it shows.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * num is the chosen quantity and count the selected SKU's stock; num stays in 1..count when
     * stock exists and is 0 when count is 0.
     */
    private int num = 1;
    private int count = 0;

    private void handleListView(View popView, List<SkuBean> list) {
        popView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
        popView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                //商品跳转
                mPopWindow.dissmiss();
                if (count == 0) {
                    toast("库存为0，无法下单");
                } else
                    PlaceOrderActivity.start(getActivity(), 1, skuId, num);
            }
        });

        // Expects at least one SKU: an empty list makes get(0) throw. The first SKU is preselected
        // and its stock, uuid and price fill the popup.
        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";
        // With zero stock the quantity shows 0; otherwise it resets to 1, e.g. reopening after
        // choosing 4 shows 1 again.
        if (count == 0)
            num = 0;
        else
            num = 1;
        CustomShapeImageView mImg = popView.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = popView.findViewById(R.id.tv_sale_price);
        TextView mTvSub = popView.findViewById(R.id.tv_sub);
        mTvSub.setText("立即购买");
        TextView mTvVipPrice = popView.findViewById(R.id.tv_vip_price);
        // Price badge priority: an activity price wins, then a member price if it is non-null,
        // otherwise the badge is hidden; the same rule runs again on each SKU tap.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (list.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + list.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }

        // The sale price goes through Common.subZeroAndDot before display, after being
        // concatenated with "" to make it a string.
        mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));


        RecyclerView recyclerViewLb = popView.findViewById(R.id.recyclerview_lb);
        ImageView ivJian = popView.findViewById(R.id.iv_jian);
        TextView mTvNum = popView.findViewById(R.id.tv_num);
        ImageView ivJia = popView.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        ivJian.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                } else {
                    // Minus stops at 1, so the quantity never drops to 0 while stock exists.
                    if (num == 1) {
                        toast("数量不能小于1");
                    } else {
                        num = num - 1;
                        mTvNum.setText("" + num);
                    }
                }

            }
        });
        ivJia.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                } else {
                    // Plus stops at count, e.g. with stock 3 the quantity goes 1, 2, 3 and then a
                    // toast shows instead of 4.
                    if (num == count)
                        toast("库存不够啦");
                    else {
                        num = num + 1;
                        mTvNum.setText("" + num);
                    }
                }
            }
        });
        FlowLayoutManager manager = new FlowLayoutManager();
        // The flow layout wraps SKU labels onto new lines, with a 5dp gap between them.
        recyclerViewLb.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerViewLb.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        recyclerViewLb.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Clears every flag first so exactly one SKU is marked selected before the adapter
                // redraws.
                for (SkuBean s : list)
                    s.setSelect(false);
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(position).getSalePriceValue() + ""));


                if (list.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + list.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (list.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + list.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }

                // The quantity is carried over and clamped to the new stock: num 3 on a SKU with
                // stock 2 becomes 2; on stock 0 it becomes 0; from 0 onto stock 4, the first check
                // lifts it to 1 and the second leaves it there.
                count = list.get(position).getStockNum();
                skuId = "" + list.get(position).getGoodsUuid();
                if (num == 0)
                    num = 1;
                if (num > count)
                    num = count;
                mTvNum.setText("" + num);
            }
        });

    }

}
