/*
 * Connects the consulting main screen to its layout. The constructor looks up each required view,
 * assigns it to the target's field and routes clicks on the price panel and the contact entry to
 * target.OnClick through debounced listeners. unbind can run only once; it clears the fields and
 * detaches both listeners.
 */
package com.smart.carefor.ui.consulting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class ConsultingMainActivity_ViewBinding implements Unbinder {
  private ConsultingMainActivity target;

  private View viewRlPrice;

  private View viewTvLxkf;

  public ConsultingMainActivity_ViewBinding(ConsultingMainActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingMainActivity_ViewBinding(final ConsultingMainActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mTvFree'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'mIvCenter'", ImageView.class);
    target.mIvTail = Utils.findRequiredViewAsType(source, R.id.iv_tail, "field 'mIvTail'", ImageView.class);
    target.mIvTimeOut = Utils.findRequiredViewAsType(source, R.id.iv_time_out, "field 'mIvTimeOut'", ImageView.class);
    View view;
    // The price panel is both a field and a click source, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'mRlPrice' and method 'OnClick'");
    target.mRlPrice = Utils.castView(view, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
    viewRlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The contact entry has no field on the target, so viewTvLxkf is the only reference unbind has
    // for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "method 'OnClick'");
    viewTvLxkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingMainActivity target = this.target;
    // A repeated unbind throws rather than failing later on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
    target.mTvFree = null;
    target.mIvHead = null;
    target.mIvCenter = null;
    target.mIvTail = null;
    target.mIvTimeOut = null;
    target.mRlPrice = null;

    // Removing the listeners stops the views from keeping the cleared activity reachable.
    viewRlPrice.setOnClickListener(null);
    viewRlPrice = null;
    viewTvLxkf.setOnClickListener(null);
    viewTvLxkf = null;
  }
}
