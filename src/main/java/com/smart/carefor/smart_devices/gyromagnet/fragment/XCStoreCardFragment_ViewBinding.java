/*
 * Finds by id each of the twelve views the store card fragment uses, assigns them to its fields,
 * and nulls every one of them when the binding is released.
 */
package com.smart.carefor.smart_devices.gyromagnet.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class XCStoreCardFragment_ViewBinding implements Unbinder {
  private XCStoreCardFragment target;

  public XCStoreCardFragment_ViewBinding(XCStoreCardFragment target, View source) {
    this.target = target;

    // All lookups run in the constructor and in order. findRequiredViewAsType throws on a missing
    // id or a wrong view type, so one bad layout entry stops binding there and later fields stay
    // unset.
    target.mViewType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mViewType1'", FrameLayout.class);
    target.mIvType1Logo = Utils.findRequiredViewAsType(source, R.id.iv_type_1_logo, "field 'mIvType1Logo'", ImageView.class);
    // This view is bound as a TextView, so the layout must give a TextView for that id.
    target.mTvType1Tittle = Utils.findRequiredViewAsType(source, R.id.iv_type_1_tittle, "field 'mTvType1Tittle'", TextView.class);
    target.mTvType1Name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvType1Name'", TextView.class);
    target.mTvType1Time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvType1Time'", TextView.class);
    target.mTvType1Count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvType1Count'", TextView.class);
    target.mTvType1Tyk = Utils.findRequiredViewAsType(source, R.id.tv_tyk, "field 'mTvType1Tyk'", TextView.class);
    target.mTvType1Cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvType1Cs'", TextView.class);
    target.mTvType1Ci = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'mTvType1Ci'", TextView.class);
    target.mLlCs = Utils.findRequiredViewAsType(source, R.id.ll_cs, "field 'mLlCs'", LinearLayout.class);
    target.mIvLjxf = Utils.findRequiredViewAsType(source, R.id.iv_vip_ljxf, "field 'mIvLjxf'", ImageView.class);
    target.mTvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'mTvXf'", TextView.class);
  }

  @Override
  public void unbind() {
    XCStoreCardFragment target = this.target;
    // unbind works once; calling it again throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, these fields are null until a new binding is built for a new view, so any code
    // that touches them after unbind meets null.
    target.mViewType1 = null;
    target.mIvType1Logo = null;
    target.mTvType1Tittle = null;
    target.mTvType1Name = null;
    target.mTvType1Time = null;
    target.mTvType1Count = null;
    target.mTvType1Tyk = null;
    target.mTvType1Cs = null;
    target.mTvType1Ci = null;
    target.mLlCs = null;
    target.mIvLjxf = null;
    target.mTvXf = null;
  }
}
