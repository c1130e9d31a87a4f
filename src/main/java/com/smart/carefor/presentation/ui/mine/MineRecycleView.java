/*
 * A ConstraintLayout that inflates a layout holding a RecyclerView, binds it through ButterKnife,
 * and fills it with a four-column grid of SubDataBean cells. Every constructor inflates and binds,
 * so recyclerView is set before update runs. Each update installs a fresh layout manager and
 * adapter, and onDestroy releases the binding.
 */
package com.smart.carefor.presentation.ui.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.domain.entity.DisplayIndexEntry;

import java.util.List;

public class MineRecycleView extends ConstraintLayout {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MineCellAdapter mineCellAdapter;
    public Unbinder unbinder;
    RefreshData<DisplayIndexEntry.DataBean.ListBean.SubDataBean> refreshData;

    public MineRecycleView(Context context) {
        super(context);
        setupUi();
    }

    public MineRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public MineRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mine_recycleview, this, true);
        // Binding the view to itself makes it both target and source, so recyclerView is looked up
        // among the children just inflated.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Call at most once: the unbinder is kept after unbinding, and a second unbind throws
     * IllegalStateException.
     */
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    public void update(List<DisplayIndexEntry.DataBean.ListBean.SubDataBean> items, RefreshData<DisplayIndexEntry.DataBean.ListBean.SubDataBean> refreshData) {
        // Four spans, so eight items fill two rows of four.
        recyclerView.setLayoutManager(new MineGridLayoutManager(getContext(), 4));
        mineCellAdapter = new MineCellAdapter();
        mineCellAdapter.getData().clear();
        mineCellAdapter.getData().addAll(items);
        mineCellAdapter.setRefreshData(refreshData);
        recyclerView.setAdapter(mineCellAdapter);
    }

}
