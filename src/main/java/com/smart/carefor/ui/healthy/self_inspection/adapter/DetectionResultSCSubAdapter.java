/*
 * Renders one sub-item of a conditioning plan: an optional title, optional info text and an
 * optional nested list of goods. The risk label, passed in by the parent adapter, picks the
 * colours of the three text views. Each bound row builds its own DetectionResultGoodsAdapter, and
 * a click on one of its goods is posted on RxBus as a goods-detail event carrying that entry's
 * jump URL.
 */
package com.smart.carefor.ui.healthy.self_inspection.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.self_inspection.bean.SolutionConditioningBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import java.util.List;

public class DetectionResultSCSubAdapter extends BaseQuickAdapter<SolutionConditioningBean.ItemsBean, BaseViewHolder> {
    /**
     * Risk label that selects the colour scheme; labels are matched exactly in convert, and
     * anything unmatched, including this default, gets the default colours.
     */
    private String risk = "中低风险";

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public DetectionResultSCSubAdapter(List<SolutionConditioningBean.ItemsBean> list) {
        super(R.layout.item_detection_result_sc_sub, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolutionConditioningBean.ItemsBean item) {
        LinearLayout llTittle = helper.getView(R.id.ll_tittle);
        TextView tvSub = helper.getView(R.id.tv_sub);
        TextView tvTittle = helper.getView(R.id.tv_tittle);
        TextView tvInfo = helper.getView(R.id.tv_info);
        RecyclerView rv = helper.getView(R.id.rv);
        // default appears first in the source, but Java still tests every case label before
        // falling back to it, so its position does not change the result.
        switch (risk) {
            default:
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color022C23));
                tvInfo.setTextColor(mContext.getResources().getColor(R.color.color022C23));
                tvSub.setTextColor(mContext.getResources().getColor(R.color.color56C0A8));
                break;
            case "中风险":
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color392B07));
                tvInfo.setTextColor(mContext.getResources().getColor(R.color.color392B07));
                tvSub.setTextColor(mContext.getResources().getColor(R.color.colorFCB01F));
                break;
            case "中高风险":
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color4D271A));
                tvInfo.setTextColor(mContext.getResources().getColor(R.color.color4D271A));
                tvSub.setTextColor(mContext.getResources().getColor(R.color.colorF57B31));
                break;
            case "较高风险":
                tvTittle.setTextColor(mContext.getResources().getColor(R.color.color410303));
                tvInfo.setTextColor(mContext.getResources().getColor(R.color.color410303));
                tvSub.setTextColor(mContext.getResources().getColor(R.color.colorFF0000));
                break;

        }
        // The whole title row hides when the title is null or empty.
        if (TextUtils.isEmpty(item.getTitle())) {
            llTittle.setVisibility(View.GONE);
        } else {
            llTittle.setVisibility(View.VISIBLE);
            tvTittle.setText(item.getTitle());
        }
        // Info hides when it is null or empty, independently of the title.
        if (TextUtils.isEmpty(item.getInfo())) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(item.getInfo());
        }
        // A null or empty list hides the nested RecyclerView; otherwise a new goods adapter and a
        // new layout manager are created on every bind.
        if (item.getDataList() == null || item.getDataList().size() == 0) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            DetectionResultGoodsAdapter detectionResultGoodsAdapter = new DetectionResultGoodsAdapter(item.getDataList());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(detectionResultGoodsAdapter);
            detectionResultGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the same list that was given to the goods adapter, so
                    // it maps to the clicked entry; the +"" makes the jump URL text and turns a
                    // null into the string null.
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.DetectionResult_GOODSDETAIL,item.getDataList().get(position).getJumpUrl()+""));
                }
            });
        }
    }
}
