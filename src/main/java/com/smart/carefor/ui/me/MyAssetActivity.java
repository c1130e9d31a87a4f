/*
 * Shows the user's assets: how many stores they have and the list of them, a total membership-card
 * count, and the cards for whichever store is selected. initView builds both lists on the shared
 * mStoreList and mVipCardList, so later code changes those lists in place and then notifies the
 * adapters. initData sends two independent requests. When the store list arrives, the first store
 * is selected and its cards are fetched. Tapping a store moves the selection and refetches cards,
 * while tapping a card opens the screen that matches its device type.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.smart_devices.general_equipment.api.GetGeneralEquipmentStoreInfoApi;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentStoreInfoBean;
import com.smart.carefor.smart_devices.general_equipment.bean.UserStoreInfoBean;
import com.smart.carefor.ui.me.adapter.MyStoreAdapter;
import com.smart.carefor.ui.me.adapter.MyVipCardAdapter;
import com.smart.carefor.ui.me.api.GetUserAllStoreInfoApi;
import com.smart.carefor.ui.me.api.GetUserAllVipCardApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyAssetActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_open_store_number)
    TextView mTvOpenStoreNumber;
    @BindView(R.id.tv_open_vip_card_number)
    TextView mTvOpenVipCardNumber;
    @BindView(R.id.rv_store)
    RecyclerView mRvStore;
    @BindView(R.id.rv_vip_card)
    RecyclerView mRvVipCard;
    private MyStoreAdapter mStoreAdapter;
    private MyVipCardAdapter mVipCardAdapter;

    /**
     * These are the backing lists handed to the adapters in initView. The shown code clears and
     * refills them but never reassigns them, so the adapters keep seeing the same objects.
     */
    private List<UserStoreInfoBean.StoresBean> mStoreList = new ArrayList<>();
    private List<GeneralEquipmentStoreInfoBean> mVipCardList = new ArrayList<>();
    /**
     * Id of the currently selected store. getVipCard sends it and later compares its own snapshot
     * against it to discard replies meant for an earlier selection.
     */
    private int mStoreId;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAssetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_asset;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mStoreAdapter = new MyStoreAdapter(mStoreList);
        mRvStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvStore.setAdapter(mStoreAdapter);
        mVipCardAdapter = new MyVipCardAdapter(mVipCardList);
        mRvVipCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvVipCard.setAdapter(mVipCardAdapter);
    }

    @Override
    protected void initData() {
        getStoreInfo();

        getAllVipCard();
    }

    @Override
    protected void initEvent() {
        mRvStore.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every store is unselected before the tapped one is marked, so only the tapped
                // row stays selected.
                for (UserStoreInfoBean.StoresBean storesBean : mStoreList) {
                    storesBean.setSelect(false);
                }
                mStoreList.get(position).setSelect(true);
                mStoreAdapter.notifyDataSetChanged();

                // mStoreId must be updated before getVipCard runs, because getVipCard snapshots it
                // to tag the request; a late reply for the previous store is then ignored.
                mStoreId = mStoreList.get(position).getId();
                getVipCard();
            }
        });
        mRvVipCard.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Five device types share GeneralEquipmentMainActivity, which receives the type
                // string to tell them apart. "deviceCabin" opens its own screen, and any other
                // type does nothing on tap.
                switch (mVipCardList.get(position).getDeviceType()) {
                    case "deviceTraining":
                    case "gyroDevice":
                    case "deviceEnergy":
                    case "moxaRobot":
                    case "shockRobot":
                        GeneralEquipmentMainActivity.start(getActivity(), mVipCardList.get(position).getDeviceType());
                        break;
                    case "deviceCabin":
                        EcologicalCabinMainActivity.start(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void getStoreInfo() {
        // The old stores are cleared before requesting, but the adapter is only notified once a
        // non-empty reply arrives.
        mStoreList.clear();
        EasyHttp.get(this)
                .api(new GetUserAllStoreInfoApi())
                .request(new HttpCallback<HttpData<List<UserStoreInfoBean.StoresBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserStoreInfoBean.StoresBean>> data) {
                        // A null or empty reply returns early, leaving the store count text
                        // untouched, no store selected and no card request sent.
                        if (data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        mStoreList.addAll(data.getData());
                        // Shows the number of stores as text, so three stores give "3".
                        mTvOpenStoreNumber.setText("" + mStoreList.size());

                        // The first store is selected by default and its cards are loaded, just as
                        // if it had been tapped.
                        mStoreList.get(0).setSelect(true);
                        mStoreAdapter.notifyDataSetChanged();

                        mStoreId = mStoreList.get(0).getId();
                        getVipCard();
                    }
                });
    }

    private void getAllVipCard() {
        EasyHttp.get(this)
                .api(new GetUserAllVipCardApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        if (data.getData() == null) {
                            return;
                        }

                        if (data.getData() == null) {
                            return;
                        }

                        // Shows the total the server returns as a single integer, which is not the
                        // size of mVipCardList.
                        mTvOpenVipCardNumber.setText("" + String.valueOf(data.getData()));
                    }
                });
    }

    private void getVipCard() {
        // Empties the card list right away so the previous store's cards aren't shown while the
        // request is in flight. This needs mVipCardAdapter to have been created in initView.
        mVipCardList.clear();
        mVipCardAdapter.notifyDataSetChanged();
        // Captures the selection this request belongs to, for comparison when the reply arrives.
        final int storeId = mStoreId;
        EasyHttp.get(this)
                .api(new GetGeneralEquipmentStoreInfoApi()
                        .setAgentId(mStoreId))
                .request(new HttpCallback<HttpData<List<GeneralEquipmentStoreInfoBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<GeneralEquipmentStoreInfoBean>> data) {
                        // Drops a reply whose store no longer matches the selection. For example,
                        // tap store 5 then store 8: if store 5's cards arrive last, 5 != 8, so
                        // they are discarded.
                        if (data == null || data.getData() == null || storeId != mStoreId) {
                            return;
                        }

                        // Clears again before adding so the list holds only this reply's cards.
                        mVipCardList.clear();
                        mVipCardList.addAll(data.getData());
                        mVipCardAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }
}
