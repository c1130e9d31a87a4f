/*
 * Wires MainActivity's views and click handling. The constructor looks up each required id in a
 * source view and assigns the result to the activity's fields. For five views it also attaches a
 * debouncing click listener that forwards to the activity's OnClick. unbind reverses this by
 * nulling the activity's fields and detaching those listeners, and it may run only once per
 * binding. The five clickable views are also kept in this object's own fields, so unbind can still
 * reach them after the activity's fields are cleared.
 */
package com.smart.carefor.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cpacm.FloatingMusicMenu;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smart.carefor.R;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private MainActivity target;

  /**
   * Held here as well as in the activity so unbind can remove the listener; tvLoginView has no
   * matching activity field at all.
   */
  private View fabPlayView;

  private View fabCloseView;

  private View ivBama1View;

  private View ivBama2View;

  private View tvLoginView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so each bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type, so a layout that drops one of these ids breaks construction.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.rv_home_navigation, "field 'mNavigationView'", RecyclerView.class);
    target.fmm = Utils.findRequiredViewAsType(source, R.id.fmm, "field 'fmm'", FloatingMusicMenu.class);
    View view;
    // The description names both the field and the method so a failure message points at both; the
    // same found view is then cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'mFabPlay' and method 'OnClick'");
    target.mFabPlay = Utils.castView(view, R.id.fab_play, "field 'mFabPlay'", FloatingActionButton.class);
    fabPlayView = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // handled the previous one; all five views share OnClick, which receives the clicked view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_lose, "field 'mFabClose' and method 'OnClick'");
    target.mFabClose = Utils.castView(view, R.id.fab_lose, "field 'mFabClose'", FloatingActionButton.class);
    fabCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bama_1, "field 'mIvBama1' and method 'OnClick'");
    target.mIvBama1 = Utils.castView(view, R.id.iv_bama_1, "field 'mIvBama1'", ImageView.class);
    ivBama1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bama_2, "field 'mIvBama2' and method 'OnClick'");
    target.mIvBama2 = Utils.castView(view, R.id.iv_bama_2, "field 'mIvBama2'", ImageView.class);
    ivBama2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bwv, "field 'bridgeWebView'", BridgeWebView.class);
    // This view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here rather than failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mNavigationView = null;
    target.fmm = null;
    target.mFabPlay = null;
    target.mFabClose = null;
    target.mLlLogin = null;
    target.mIvBama1 = null;
    target.mIvBama2 = null;
    target.bridgeWebView = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity.
    fabPlayView.setOnClickListener(null);
    fabPlayView = null;
    fabCloseView.setOnClickListener(null);
    fabCloseView = null;
    ivBama1View.setOnClickListener(null);
    ivBama1View = null;
    ivBama2View.setOnClickListener(null);
    ivBama2View = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
