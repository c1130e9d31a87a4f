/*
 * Fills the view fields of ZoneStartDetectionActivity from its layout and wires its single click
 * target, the button image iv_btn, to the activity's OnClick. The constructor looks up and
 * type-checks each id under a root view and writes it into the matching activity field. The button
 * view is also kept here so unbind can remove its listener. unbind nulls every field it set and
 * may run only once.
 */
package com.smart.carefor.ui.zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class ZoneStartDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to detect a repeated
   * call.
   */
  private ZoneStartDetectionActivity target;

  /**
   * Retained separately so the listener can still be removed after target.mIvbtn has been nulled.
   */
  private View mIvbtnView;

  @UiThread
  public ZoneStartDetectionActivity_ViewBinding(ZoneStartDetectionActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoneStartDetectionActivity_ViewBinding(final ZoneStartDetectionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, with the quoted field name in the
    // message, so every one of these ids must exist in the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mIvMainBg = Utils.findRequiredViewAsType(source, R.id.iv_main_bg, "field 'mIvMainBg'", ImageView.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDialecticalTittle = Utils.findRequiredViewAsType(source, R.id.tv_dialectical_tittle, "field 'mTvDialecticalTittle'", TextView.class);
    target.mIvDialectical = Utils.findRequiredViewAsType(source, R.id.iv_dialectical, "field 'mIvDialectical'", ImageView.class);
    target.mTvDialecticalSubTittle = Utils.findRequiredViewAsType(source, R.id.tv_dialectical_sub_tittle, "field 'mTvDialecticalSubTittle'", TextView.class);
    target.mTvDialecticalContent = Utils.findRequiredViewAsType(source, R.id.tv_dialectical_content, "field 'mTvDialecticalContent'", TextView.class);
    target.mIvResultCase = Utils.findRequiredViewAsType(source, R.id.iv_result_case, "field 'mIvResultCase'", ImageView.class);
    target.mIvWhy = Utils.findRequiredViewAsType(source, R.id.iv_why, "field 'mIvWhy'", ImageView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mIvAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'mIvAbout'", ImageView.class);
    target.mTvTestingSource = Utils.findRequiredViewAsType(source, R.id.tv_testing_source, "field 'mTvTestingSource'", TextView.class);
    target.mTvTestingSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_testing_source_content, "field 'mTvTestingSourceContent'", TextView.class);
    // The button is found and then cast in two steps because the same view gets both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_btn, "field 'mIvbtn' and method 'OnClick'");
    target.mIvbtn = Utils.castView(view, R.id.iv_btn, "field 'mIvbtn'", ImageView.class);
    mIvbtnView = view;
    // Debounced, so a click arriving before the previous one was handled is dropped rather than
    // opening the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneStartDetectionActivity target = this.target;
    // A second unbind ends here with IllegalStateException instead of failing on the already-null
    // button view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvMainBg = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvDialecticalTittle = null;
    target.mIvDialectical = null;
    target.mTvDialecticalSubTittle = null;
    target.mTvDialecticalContent = null;
    target.mIvResultCase = null;
    target.mIvWhy = null;
    target.mTvAbout = null;
    target.mIvAbout = null;
    target.mTvTestingSource = null;
    target.mTvTestingSourceContent = null;
    target.mIvbtn = null;

    // The listener captures target, so it is removed to stop the button from holding the activity
    // after unbind.
    mIvbtnView.setOnClickListener(null);
    mIvbtnView = null;
  }
}
