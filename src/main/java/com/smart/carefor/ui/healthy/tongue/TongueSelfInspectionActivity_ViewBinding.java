/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that on unbind. The constructor finds each required view by id, assigns it to the target's
 * field, and gives four views a debouncing click listener that forwards to the activity's onClick.
 * Those four views are also kept here so unbind can remove their listeners.
 */
package com.smart.carefor.ui.healthy.tongue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.smart.carefor.R;

public class TongueSelfInspectionActivity_ViewBinding implements Unbinder {
  private TongueSelfInspectionActivity target;

  private View btnTakePhotoView;

  private View ivBackView;

  private View ivCameraBackView;

  private View ivUploadPhotoView;

  /**
   * Searches for views under the window's decor view.
   */
  @UiThread
  public TongueSelfInspectionActivity_ViewBinding(TongueSelfInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongueSelfInspectionActivity_ViewBinding(final TongueSelfInspectionActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", CameraView.class);
    View view;
    // The take-photo button is both a field and a click source, so it is found once, cast, and
    // also kept in btnTakePhotoView.
    target.btnTakePhoto = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onClick'"), R.id.btn_take_photo, "field 'btnTakePhoto'", ImageButton.class);
    btnTakePhotoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The back, camera-switch and upload views have no field; they are kept only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_back, "method 'onClick'");
    ivCameraBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_photo, "method 'onClick'");
    ivUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TongueSelfInspectionActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.svView = null;
    target.btnTakePhoto = null;
    target.ivPhoto = null;
    target.ivPreview = null;
    target.tvHint = null;

    // Removing the listeners drops their references to the activity.
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCameraBackView.setOnClickListener(null);
    ivCameraBackView = null;
    ivUploadPhotoView.setOnClickListener(null);
    ivUploadPhotoView = null;
  }
}
