/*
 * Looks up the views of TongueInsomniaActivity by id, stores them in its fields, and sends clicks
 * on four views to the activity's onClick. The constructor does all the binding, and unbind later
 * reverses it.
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

public class TongueInsomniaActivity_ViewBinding implements Unbinder {
  private TongueInsomniaActivity target;

  /**
   * These views are kept here so that unbind can remove the click listeners it set on them.
   */
  private View btnTakePhotoView;

  private View ivBackView;

  private View ivCameraBackView;

  private View ivUploadPhotoView;

  @UiThread
  public TongueInsomniaActivity_ViewBinding(TongueInsomniaActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongueInsomniaActivity_ViewBinding(final TongueInsomniaActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the id is missing from the layout or the view has a
    // different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", CameraView.class);
    // The take-photo button is both a field and a click target, so it is found once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onClick'");
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", ImageButton.class);
    btnTakePhotoView = view;
    // The debouncing listener drops rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The back, switch-camera and upload views are click targets only, so they are kept here but
    // not stored in the activity.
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
    TongueInsomniaActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the old layout.
    target.mToolbar = null;
    target.svView = null;
    target.btnTakePhoto = null;
    target.ivPhoto = null;
    target.ivPreview = null;
    target.tvHint = null;

    // Removing the listeners stops these views from calling back into an activity that has been
    // unbound.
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
