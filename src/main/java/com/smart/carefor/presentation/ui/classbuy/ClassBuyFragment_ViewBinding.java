/*
 * Copies fourteen views of a ClassBuyFragment's inflated layout into the fragment's fields and
 * clears them again on unbind. The constructor looks up each id under the given root view. A
 * missing view, or one of the wrong class, throws at once, so after construction every field is
 * non-null. No click handlers are wired, so unbind has only the field assignments to undo.
 */
package com.smart.carefor.presentation.ui.classbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;

public class ClassBuyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ClassBuyFragment target;

  /**
   * source is the root of the inflated layout that ClassBuyFragment passes to ButterKnife.bind in
   * onCreateView.
   */
  public ClassBuyFragment_ViewBinding(ClassBuyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType searches below source by id and casts the result, naming the field in
    // the exception text when either step fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.followNumber = Utils.findRequiredViewAsType(source, R.id.followNumber, "field 'followNumber'", TextView.class);
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fansNumber, "field 'fansNumber'", TextView.class);
    target.zanNumber = Utils.findRequiredViewAsType(source, R.id.zanNumber, "field 'zanNumber'", TextView.class);
    target.followLabel = Utils.findRequiredViewAsType(source, R.id.followLabel, "field 'followLabel'", TextView.class);
    target.fansLabel = Utils.findRequiredViewAsType(source, R.id.fansLabel, "field 'fansLabel'", TextView.class);
    target.zanLabel = Utils.findRequiredViewAsType(source, R.id.zanLabel, "field 'zanLabel'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
    target.infoLayer = Utils.findRequiredViewAsType(source, R.id.infoLayer, "field 'infoLayer'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClassBuyFragment target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so once unbind returns this binding no longer refers to the
    // fragment.
    this.target = null;

    target.toolbar = null;
    target.head = null;
    target.follow = null;
    target.followNumber = null;
    target.fansNumber = null;
    target.zanNumber = null;
    target.followLabel = null;
    target.fansLabel = null;
    target.zanLabel = null;
    target.line = null;
    target.auth = null;
    target.infoLayer = null;
    target.recyclerView = null;
    target.main = null;
  }
}
