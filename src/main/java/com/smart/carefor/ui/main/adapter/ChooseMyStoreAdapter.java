/*
 * Lists store entries vertically and highlights the entry whose id equals the selected store id.
 * Tapping an item's phone row posts a call-phone event with that store's phone on the RxBus.
 * Callers set the selected id through setStoreId. The adapter does not rebind itself when the id
 * changes, so the new highlight shows only after the rows are bound again.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.smart_devices.general_equipment.bean.UserStoreInfoBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

public class ChooseMyStoreAdapter extends AppAdapter<UserStoreInfoBean.StoresBean> {

    /**
     * 0 means no store is selected, so a store whose id is 0 can never be highlighted.
     */
    private int mStoreId=0;

    public ChooseMyStoreAdapter(Context context) {
        super(context);
    }

    public int getStoreId() {
        return mStoreId;
    }

    public void setStoreId(int storeId) {
        mStoreId = storeId;
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder inflates its own layout through its superclass constructor, so parent and
        // viewType are not used.
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvTime;
        private final TextView mTvAddress;
        private final LinearLayout mLl;
        private final ImageView mIvChoose;
        private final LinearLayout mLlPhone;

        ViewHolder() {
            super(R.layout.item_choose_my_store);
            mTvName = findViewById(R.id.tv_name);
            mTvTime =findViewById(R.id.tv_time);
            mTvAddress = findViewById(R.id.tv_address);
            mLl = findViewById(R.id.ll);
            mIvChoose = findViewById(R.id.iv_chose);
            mLlPhone = findViewById(R.id.ll_phone);
        }

        @Override
        public void onBindView(int position) {
            mTvName.setText(getItem(position).getAgentName());
            // Province, city, county and street are joined with no separator between them.
            mTvAddress.setText(getItem(position).getProvince()+getItem(position).getCity()+getItem(position).getCounty()+getItem(position).getAddress());
            // Every path sets both the background and the check icon because holders are reused;
            // without the reset branches a recycled row would keep an earlier item's highlight.
            if(mStoreId!=0){
                if(getItem(position).getId()==mStoreId){
                    mLl.setBackgroundResource(R.drawable.bg_hollow_23c4a0_w1_edffb_14);
                    mIvChoose.setVisibility(View.VISIBLE);
                }else{
                    mLl.setBackgroundResource(R.drawable.bg_ffffff_14);
                    mIvChoose.setVisibility(View.GONE);
                }
            }else{
                mLl.setBackgroundResource(R.drawable.bg_ffffff_14);
                mIvChoose.setVisibility(View.GONE);
            }
            // A new listener is set on each bind. It keeps the bound position and reads the item
            // again at tap time, so it posts the phone of whatever item sits at that index when
            // tapped.
            mLlPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an event is posted here; acting on it is left to subscribers of
                    // Type_Call_Phone.
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Call_Phone, getItem(position).getPhone()));
                }
            });
        }
    }

}
