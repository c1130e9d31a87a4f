/*
 * Binds StoreCardFragment_beifen's view fields to the views of an inflated layout, wires
 * ll_jh_tips clicks to its OnClick, and unbind clears both. Unlike the StoreCardFragment binding,
 * it also binds tv_ci and looks up neither iv_fgx nor view_fgx. The field lists in the constructor
 * and in unbind must match the fragment's @BindView fields.
 */
package com.smart.carefor.smart_devices.ecological_cabin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class StoreCardFragment_beifen_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a second call finds null and throws IllegalStateException.
   */
  private StoreCardFragment_beifen target;

  private View llJhTipsView;

  public StoreCardFragment_beifen_ViewBinding(final StoreCardFragment_beifen target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted description if the id is absent
    // from source or the view has another class.
    target.mLlType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mLlType1'", FrameLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.mTvTyk = Utils.findRequiredViewAsType(source, R.id.tv_tyk, "field 'mTvTyk'", TextView.class);
    target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'mLlType2'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
    target.mTvCi = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'mTvCi'", TextView.class);
    target.mIvYgq = Utils.findRequiredViewAsType(source, R.id.iv_ygq, "field 'mIvYgq'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_jh_tips, "field 'mLlJhTips' and method 'OnClick'");
    target.mLlJhTips = Utils.castView(view, R.id.ll_jh_tips, "field 'mLlJhTips'", LinearLayout.class);
    llJhTipsView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops quick repeats, before
    // reaching OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCardFragment_beifen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlType1 = null;
    target.mLl1 = null;
    target.mTvTyk = null;
    target.mLlType2 = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvCount = null;
    target.mTvCs = null;
    target.mTvCi = null;
    target.mIvYgq = null;
    target.mLlJhTips = null;

    // Detaching the listener releases the target reference it captured.
    llJhTipsView.setOnClickListener(null);
    llJhTipsView = null;
  }
}
