/*
 * Connects the fragment to its inflated layout. The constructor finds each annotated view by id,
 * checks its type, stores it in the fragment's field and attaches click listeners to submit and
 * the five stars that call the fragment's handlers. unbind reverses this: it nulls every field,
 * removes every listener and refuses a second call. ButterKnife.bind in onCreateView creates the
 * object and onDestroyView calls unbind on it.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ExpertEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the bindings are already released.
   */
  private ExpertEvaluateFragment target;

  /**
   * These view references are kept apart from the fragment's fields so that unbind can still
   * remove the listeners after those fields are nulled.
   */
  private View submitView;

  private View start1View;

  private View start2View;

  private View start3View;

  private View start4View;

  private View start5View;

  public ExpertEvaluateFragment_ViewBinding(final ExpertEvaluateFragment target, View source) {
    this.target = target;

    // Throws if the id is not in the layout or the view has a different type; the quoted
    // description is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looked up and cast in two steps because the same view is stored in a field and also gets a
    // listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'doSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on submit calls doSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSubmit();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.starLabel = Utils.findRequiredViewAsType(source, R.id.starLabel, "field 'starLabel'", TextView.class);
    // Each star follows the same pattern as submit, and each handler passes its own position to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.start1, "field 'start1' and method 'doStart1'");
    target.start1 = Utils.castView(view, R.id.start1, "field 'start1'", ImageView.class);
    start1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart1();
      }
    });
    view = Utils.findRequiredView(source, R.id.start2, "field 'start2' and method 'doStart2'");
    target.start2 = Utils.castView(view, R.id.start2, "field 'start2'", ImageView.class);
    start2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart2();
      }
    });
    view = Utils.findRequiredView(source, R.id.start3, "field 'start3' and method 'doStart3'");
    target.start3 = Utils.castView(view, R.id.start3, "field 'start3'", ImageView.class);
    start3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart3();
      }
    });
    view = Utils.findRequiredView(source, R.id.start4, "field 'start4' and method 'doStart4'");
    target.start4 = Utils.castView(view, R.id.start4, "field 'start4'", ImageView.class);
    start4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart4();
      }
    });
    view = Utils.findRequiredView(source, R.id.start5, "field 'start5' and method 'doStart5'");
    target.start5 = Utils.castView(view, R.id.start5, "field 'start5'", ImageView.class);
    start5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart5();
      }
    });
    target.tagLabel = Utils.findRequiredViewAsType(source, R.id.tagLabel, "field 'tagLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    ExpertEvaluateFragment target = this.target;
    // The target is cleared first, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a destroyed view
    // hierarchy.
    target.toolbar = null;
    target.submit = null;
    target.head = null;
    target.name = null;
    target.starLabel = null;
    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
    target.start5 = null;
    target.tagLabel = null;
    target.recyclerView = null;
    target.main = null;
    target.editText = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // alive.
    submitView.setOnClickListener(null);
    submitView = null;
    start1View.setOnClickListener(null);
    start1View = null;
    start2View.setOnClickListener(null);
    start2View = null;
    start3View.setOnClickListener(null);
    start3View = null;
    start4View.setOnClickListener(null);
    start4View = null;
    start5View.setOnClickListener(null);
    start5View = null;
  }
}
