/*
 * Connects the view fields of MyBamaRewardListFragment to the views in the inflated layout and
 * routes taps on the two tab labels to its OnClick. The constructor looks up each required view by
 * id and casts it, and fails if a view is missing or of the wrong type. unbind reverses this by
 * nulling the fields and detaching the click listeners; the fragment's null check on mSrFresh in
 * onEnd relies on that.
 */
package com.smart.carefor.smart_devices.ecological_cabin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MyBamaRewardListFragment_ViewBinding implements Unbinder {
  private MyBamaRewardListFragment target;

  /**
   * Kept so that unbind can detach the click listeners set here.
   */
  private View yhjClickView;
  private View otherClickView;

  public MyBamaRewardListFragment_ViewBinding(final MyBamaRewardListFragment target, View source) {
    this.target = target;

    target.mLlChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_yhj, "field 'mTvYhj' and method 'OnClick'");
    target.mTvYhj = Utils.castView(view, R.id.tv_yhj, "field 'mTvYhj'", TextView.class);
    yhjClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'OnClick'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRvYhj = Utils.findRequiredViewAsType(source, R.id.rv_list_yhj, "field 'mRvYhj'", RecyclerView.class);
    target.mRvOther = Utils.findRequiredViewAsType(source, R.id.rv_list_other, "field 'mRvOther'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBamaRewardListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlChoose = null;
    target.mTvYhj = null;
    target.mTvOther = null;
    target.mSrFresh = null;
    target.mRvYhj = null;
    target.mRvOther = null;

    // The listeners are removed so the views no longer hold a reference to the fragment.
    yhjClickView.setOnClickListener(null);
    yhjClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
