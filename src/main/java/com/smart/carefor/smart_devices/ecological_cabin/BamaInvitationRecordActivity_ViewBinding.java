/*
 * Connects BamaInvitationRecordActivity to its layout through ButterKnife. The constructor looks
 * up each view by id under a root view, casts it to the field's type and stores it on the
 * activity. It also attaches debounced click listeners that forward the ll_zk, tv_sx and iv_sx
 * views to OnCLick. unbind undoes this by nulling the fields and removing the listeners, and it
 * may be called only once.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class BamaInvitationRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private BamaInvitationRecordActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View llZkView;

  private View tvSxView;

  private View ivSxView;

  public BamaInvitationRecordActivity_ViewBinding(BamaInvitationRecordActivity target) {
    // Binds against the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BamaInvitationRecordActivity_ViewBinding(final BamaInvitationRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
    target.mTvUseCabinCount = Utils.findRequiredViewAsType(source, R.id.tv_use_cabin_count, "field 'mTvUseCabinCount'", TextView.class);
    target.mLlOngoingActivity = Utils.findRequiredViewAsType(source, R.id.ll_ongoing_activity, "field 'mLlOngoingActivity'", LinearLayout.class);
    target.mRvOngoingActivity = Utils.findRequiredViewAsType(source, R.id.rv_ongoing_activity, "field 'mRvOngoingActivity'", RecyclerView.class);
    // ll_zk is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_zk, "field 'mLlZk' and method 'OnCLick'");
    target.mLlZk = Utils.castView(view, R.id.ll_zk, "field 'mLlZk'", LinearLayout.class);
    llZkView = view;
    // The debouncing listener drops repeat clicks until the first has been handled, then forwards
    // the view so OnCLick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    target.mTvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'mTvZk'", TextView.class);
    target.mIvZk = Utils.findRequiredViewAsType(source, R.id.iv_zk, "field 'mIvZk'", ImageView.class);
    target.mRvInvitationList = Utils.findRequiredViewAsType(source, R.id.rv_invitation_list, "field 'mRvInvitationList'", RecyclerView.class);
    // tv_sx and iv_sx have only click bindings, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'OnCLick'");
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sx, "method 'OnCLick'");
    ivSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BamaInvitationRecordActivity target = this.target;
    // A second unbind throws here instead of running on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mTvInviteCount = null;
    target.mTvUseCabinCount = null;
    target.mLlOngoingActivity = null;
    target.mRvOngoingActivity = null;
    target.mLlZk = null;
    target.mTvZk = null;
    target.mIvZk = null;
    target.mRvInvitationList = null;

    // Removing the listeners drops their references to the activity.
    llZkView.setOnClickListener(null);
    llZkView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
    ivSxView.setOnClickListener(null);
    ivSxView = null;
  }
}
