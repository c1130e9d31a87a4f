/*
 * Binds a HealthPhysicalSignDataActivity's layout views into nineteen of its fields and routes
 * clicks from sixteen views to its single OnClick method; unbind reverses both. Only ll_weight is
 * both a field and a click source; the other fifteen clickable views are found only to attach a
 * listener and are never assigned to the activity. Because of that, the view fields of this object
 * are the only references unbind has to most clickable views, which is why each is stored right
 * after lookup. The binding must be created after the layout exists and unbound at most once.
 */
package com.smart.carefor.ui.healthy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

/**
 * Implements Unbinder so the activity can release every binding, including all sixteen listeners,
 * through one unbind call.
 */
public class HealthPhysicalSignDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, which turns a repeated unbind into an exception.
   */
  private HealthPhysicalSignDataActivity target;

  /**
   * Stored view of ll_weight, kept so unbind can detach its listener after mLlWeight is cleared.
   */
  private View view7f09044f;

  /**
   * This and the fields below store the fifteen listener-only views; nothing else in this class
   * keeps a reference to them for unbind.
   */
  private View view7f0909a0;

  private View view7f09035b;

  private View view7f090414;

  private View view7f09040d;

  private View view7f090459;

  private View view7f090457;

  private View view7f090439;

  private View view7f090941;

  private View view7f0907f5;

  private View view7f09045a;

  private View view7f090450;

  private View view7f0909aa;

  private View view7f0906fe;

  private View view7f0900f6;

  private View view7f090813;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs or the first required lookup throws.
   */
  public HealthPhysicalSignDataActivity_ViewBinding(HealthPhysicalSignDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search source; a missing id or a view of another class throws
   * IllegalStateException naming the field or method in the quoted text, so layout and fields must
   * stay in step.
   */
  public HealthPhysicalSignDataActivity_ViewBinding(final HealthPhysicalSignDataActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view between lookup, optional cast, storage and listener attachment.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbar'", TitleBar.class);
    target.mTvDateWeight = Utils.findRequiredViewAsType(source, R.id.tv_date_weight, "field 'mTvDateWeight'", TextView.class);
    target.mIvDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mIvDeviceImg'", ImageView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightState = Utils.findRequiredViewAsType(source, R.id.tv_weight_state, "field 'mTvWeightState'", TextView.class);
    target.mTvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'mTvBMI'", TextView.class);
    target.mTvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'mTvFat'", TextView.class);
    target.mTvMuscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'mTvMuscle'", TextView.class);
    target.mTvMetabolize = Utils.findRequiredViewAsType(source, R.id.tv_metabolize, "field 'mTvMetabolize'", TextView.class);
    target.mFlWeight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'mFlWeight'", FrameLayout.class);
    // Looked up once as a plain view so that the same instance is cast into mLlWeight and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'mLlWeight' and method 'OnClick'");
    target.mLlWeight = Utils.castView(view, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    view7f09044f = view;
    // Debouncing drops a click that arrives before the prior one's handling is re-enabled on the
    // main thread; the view passed on lets OnClick branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The next eight lookups fill fields only and add no listener.
    target.mRlJb = Utils.findRequiredViewAsType(source, R.id.rl_jb, "field 'mRlJb'", LinearLayout.class);
    target.mTvJb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'mTvJb'", TextView.class);
    target.mIVWeightBg = Utils.findRequiredViewAsType(source, R.id.iv_weight_bg, "field 'mIVWeightBg'", ImageView.class);
    target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", FrameLayout.class);
    // From here on each view is found only for its click, as the "method 'OnClick'" text shows: no
    // cast, no field on the activity, just the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_watch, "method 'OnClick'");
    view7f0909a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bs, "method 'OnClick'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'OnClick'");
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xya, "method 'OnClick'");
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'OnClick'");
    view7f090457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Stored in view7f09045a; each stored field is paired with exactly one view, and unbind clears
    // them in its own order.
    view = Utils.findRequiredView(source, R.id.ll_xyang, "method 'OnClick'");
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tw, "method 'OnClick'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Like the views above, this one needs its stored reference, since unbind has no other way to
    // reach it.
    view = Utils.findRequiredView(source, R.id.tv_synchronize_data, "method 'OnClick'");
    view7f090941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'OnClick'");
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_1, "method 'OnClick'");
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_x, "method 'OnClick'");
    view7f0909aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'OnClick'");
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The close view also goes to OnClick, so closing behaviour is decided there by id.
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Last of the sixteen listeners; after this every clickable view has exactly one stored
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_jc, "method 'OnClick'");
    view7f090813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Nulls the nineteen bound fields, then removes all sixteen listeners so neither the views nor
   * the target-capturing listeners keep the activity reachable.
   */
  @Override
  public void unbind() {
    HealthPhysicalSignDataActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call, whatever happens below.
    this.target = null;

    // Only the nineteen fields set in the constructor are cleared here; the listener-only views
    // were never stored on the activity.
    target.mToolbar = null;
    target.mTvDateWeight = null;
    target.mIvDeviceImg = null;
    target.mTvWeight = null;
    target.mTvWeightState = null;
    target.mTvBMI = null;
    target.mTvFat = null;
    target.mTvMuscle = null;
    target.mTvMetabolize = null;
    target.mFlWeight = null;
    target.mLlWeight = null;
    target.mRlJb = null;
    target.mTvJb = null;
    target.mIVWeightBg = null;
    target.mLlNotice = null;
    target.mRvDevice = null;
    target.mRvData = null;
    target.mLlData = null;
    target.mLlTips = null;

    // Listeners are removed through the stored views, the only route to the fifteen listener-only
    // ones; each reference is dropped right after.
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f0909a0.setOnClickListener(null);
    view7f0909a0 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090813.setOnClickListener(null);
    view7f090813 = null;
  }
}
