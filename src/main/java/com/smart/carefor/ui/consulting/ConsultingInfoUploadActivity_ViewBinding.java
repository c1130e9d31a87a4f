/*
 * Connects a consulting upload screen to its layout. The constructor looks up each required view
 * in the source tree and stores it in a target field. For clickable views it attaches a debounced
 * listener that forwards every click to target.OnClick, which then tells the views apart by id.
 * unbind reverses this once: it clears the target's fields and detaches every listener, and a
 * second call fails.
 */
package com.smart.carefor.ui.consulting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.PriceView;

public class ConsultingInfoUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ConsultingInfoUploadActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including views that
   * have no field on the target.
   */
  private View viewLlTypeEmpty;

  private View viewTvYytime;

  private View viewTvCreateConsultingPerson;

  private View viewIvCreateConsultingPerson;

  private View viewTvPay;

  private View viewLlYytime;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  public ConsultingInfoUploadActivity_ViewBinding(ConsultingInfoUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingInfoUploadActivity_ViewBinding(final ConsultingInfoUploadActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not a TitleBar, so a layout change shows up at bind time rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    View view;
    // This view serves as both a field and a click source, so it is looked up once and then cast,
    // rather than found twice.
    view = Utils.findRequiredView(source, R.id.ll_type_empty, "field 'mLlTypeEmpty' and method 'OnClick'");
    target.mLlTypeEmpty = Utils.castView(view, R.id.ll_type_empty, "field 'mLlTypeEmpty'", LinearLayout.class);
    viewLlTypeEmpty = view;
    // The debouncing listener drops a click that comes before the previous one has been reset, so
    // a double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this single handler, so adding a clickable id also means
        // handling that id inside OnClick.
        target.OnClick(p0);
      }
    });
    target.mFlType3 = Utils.findRequiredViewAsType(source, R.id.fl_type_3, "field 'mFlType3'", FrameLayout.class);
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_consulting_info, "field 'mRvInfo'", RecyclerView.class);
    target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtInfo'", EditText.class);
    target.mTvEtNumber = Utils.findRequiredViewAsType(source, R.id.tv_et_number, "field 'mTvEtNumber'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_yytime, "field 'mTvYYTime' and method 'OnClick'");
    target.mTvYYTime = Utils.castView(view, R.id.tv_yytime, "field 'mTvYYTime'", TextView.class);
    viewTvYytime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", PriceView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    // Only a click listener is bound here and there is no target field, so the local view field
    // below is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.tv_create_consulting_person, "method 'OnClick'");
    viewTvCreateConsultingPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_consulting_person, "method 'OnClick'");
    viewIvCreateConsultingPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The pay button is wired the same way; payment handling stays in the target's OnClick.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'OnClick'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yytime, "method 'OnClick'");
    viewLlYytime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingInfoUploadActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above sees the bindings as gone
    // even if a later step throws.
    this.target = null;

    target.mToolbar = null;
    target.mLlTypeEmpty = null;
    target.mFlType3 = null;
    target.mRvInfo = null;
    target.mEtInfo = null;
    target.mTvEtNumber = null;
    target.mRvPhoto = null;
    target.mTvYYTime = null;
    target.price = null;
    target.mTvPayPrice = null;

    // Detaching the listeners stops them from keeping the target reachable after unbind.
    viewLlTypeEmpty.setOnClickListener(null);
    viewLlTypeEmpty = null;
    viewTvYytime.setOnClickListener(null);
    viewTvYytime = null;
    viewTvCreateConsultingPerson.setOnClickListener(null);
    viewTvCreateConsultingPerson = null;
    viewIvCreateConsultingPerson.setOnClickListener(null);
    viewIvCreateConsultingPerson = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewLlYytime.setOnClickListener(null);
    viewLlYytime = null;
  }
}
