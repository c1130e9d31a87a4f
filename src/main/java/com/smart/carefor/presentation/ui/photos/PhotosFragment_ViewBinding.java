/*
 * Connects a PhotosFragment to its layout and wires the save button. The constructor fills the
 * viewPager, main, count and save fields. It also routes taps on the save view to doSave through a
 * listener that drops rapid repeat taps. unbind() clears the fields and the listener and refuses a
 * second call.
 */
package com.smart.carefor.presentation.ui.photos;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class PhotosFragment_ViewBinding implements Unbinder
{
  private PhotosFragment target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View saveView;

  public PhotosFragment_ViewBinding(final PhotosFragment target, View source)
  {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'doSave'");
    // The same view found above is cast to TextView for the field, so one lookup serves both the
    // field and the click binding.
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.doSave();
      }
    });
  }

  @Override
  public void unbind()
  {
    PhotosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.main = null;
    target.count = null;
    target.save = null;

    // Removing the listener stops a late tap from calling doSave on a fragment whose views are
    // gone.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
