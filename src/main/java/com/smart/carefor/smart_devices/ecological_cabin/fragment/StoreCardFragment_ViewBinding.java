/*
 * Connects StoreCardFragment's view fields to the views of an inflated layout and routes clicks on
 * ll_jh_tips to its OnClick method, and unbind undoes both. The constructor looks up each id in
 * the given source view, and unbind clears the same fields plus the click listener. Both lists
 * must be kept in step with the fragment's @BindView fields.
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

public class StoreCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind call throws because this is already
   * null.
   */
  private StoreCardFragment target;

  private View llJhTipsView;

  public StoreCardFragment_ViewBinding(final StoreCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view has another class, so layout and field types must agree.
    target.mLlType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mLlType1'", FrameLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.mTvTyk = Utils.findRequiredViewAsType(source, R.id.tv_tyk, "field 'mTvTyk'", TextView.class);
    target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'mLlType2'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvFgx = Utils.findRequiredViewAsType(source, R.id.iv_fgx, "field 'mIvFgx'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
    target.mIvYgq = Utils.findRequiredViewAsType(source, R.id.iv_ygq, "field 'mIvYgq'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_jh_tips, "field 'mLlJhTips' and method 'OnClick'");
    target.mLlJhTips = Utils.castView(view, R.id.ll_jh_tips, "field 'mLlJhTips'", LinearLayout.class);
    llJhTipsView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks arriving in quick succession, then
    // forwards to the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mFgx = Utils.findRequiredView(source, R.id.view_fgx, "field 'mFgx'");
  }

  @Override
  public void unbind() {
    StoreCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlType1 = null;
    target.mLl1 = null;
    target.mTvTyk = null;
    target.mLlType2 = null;
    target.mTvName = null;
    target.mIvFgx = null;
    target.mTvTime = null;
    target.mTvCount = null;
    target.mTvCs = null;
    target.mIvYgq = null;
    target.mLlJhTips = null;
    target.mFgx = null;

    // The listener captures target, so removing it stops the view from holding a reference back to
    // the fragment.
    llJhTipsView.setOnClickListener(null);
    llJhTipsView = null;
  }
}
