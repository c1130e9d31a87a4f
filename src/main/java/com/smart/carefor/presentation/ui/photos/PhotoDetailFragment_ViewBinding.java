/*
 * Connects a PhotoDetailFragment to its layout. The constructor looks up the image and main views
 * by id, checking that each exists and has the expected type. unbind() nulls both fields and
 * refuses a second call.
 */
package com.smart.carefor.presentation.ui.photos;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.smart.carefor.R;

public class PhotoDetailFragment_ViewBinding implements Unbinder
{
  private PhotoDetailFragment target;

  public PhotoDetailFragment_ViewBinding(PhotoDetailFragment target, View source)
  {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind()
  {
    PhotoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.image = null;
    target.main = null;
  }
}
