/*
 * Binds the expert search fragment's fields to views in its layout and routes four views to its
 * click methods. The constructor looks up each required view by id and type. For clickable views
 * it also keeps the view, so unbind can later detach its listener. unbind clears every field and
 * listener once and fails if called again.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ExpertSearchFragment_ViewBinding implements Unbinder {
  private ExpertSearchFragment target;

  /**
   * These four click views are held only so unbind can remove the listeners set in the
   * constructor.
   */
  private View departmentClickView;

  private View locationClickView;

  private View filterClickView;

  private View recyclerView2BgClickView;

  public ExpertSearchFragment_ViewBinding(final ExpertSearchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Views that are both a field and a click target are found first as plain views, then cast to
    // the field type, so one lookup serves both purposes. The quoted description appears in the
    // error raised if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'doDepartment'");
    target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
    departmentClickView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click. A quick double tap on a header therefore does not toggle the panel
    // open and shut at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'doLocation'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'doFilter'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", TextView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter();
      }
    });
    target.tagLabel = Utils.findRequiredViewAsType(source, R.id.tagLabel, "field 'tagLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.departmentArrow = Utils.findRequiredViewAsType(source, R.id.departmentArrow, "field 'departmentArrow'", ImageView.class);
    target.locationArrow = Utils.findRequiredViewAsType(source, R.id.locationArrow, "field 'locationArrow'", ImageView.class);
    target.filterArrow = Utils.findRequiredViewAsType(source, R.id.filterArrow, "field 'filterArrow'", ImageView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // Tapping the panel's background image calls doHideFliter, which closes the panel.
    view = Utils.findRequiredView(source, R.id.recyclerView2Bg, "field 'recyclerView2Bg' and method 'doHideFliter'");
    target.recyclerView2Bg = Utils.castView(view, R.id.recyclerView2Bg, "field 'recyclerView2Bg'", ImageView.class);
    recyclerView2BgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doHideFliter();
      }
    });
    target.recyclerView2Layer = Utils.findRequiredViewAsType(source, R.id.recyclerView2Layer, "field 'recyclerView2Layer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpertSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.department = null;
    target.location = null;
    target.filter = null;
    target.tagLabel = null;
    target.recyclerView = null;
    target.main = null;
    target.departmentArrow = null;
    target.locationArrow = null;
    target.filterArrow = null;
    target.empty = null;
    target.recyclerView2 = null;
    target.recyclerView2Bg = null;
    target.recyclerView2Layer = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
    departmentClickView.setOnClickListener(null);
    departmentClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    recyclerView2BgClickView.setOnClickListener(null);
    recyclerView2BgClickView = null;
  }
}
