/*
 * Binds YshAllActivity in ButterKnife's generated form: the constructor looks up the four fields
 * by id and installs debounced click listeners on iv_more and ll_search that forward to OnClick,
 * and unbind reverses all of it. The two views that carry listeners are kept in fields so unbind
 * can detach them.
 */
package com.smart.carefor.ui.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class YshAllActivity_ViewBinding implements Unbinder {
  private YshAllActivity target;

  private View view2131296937;

  private View view2131297284;

  public YshAllActivity_ViewBinding(YshAllActivity target) {
    // Looks views up under the window's decor view, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public YshAllActivity_ViewBinding(final YshAllActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'OnClick'");
    view2131296937 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YshAllActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabView = null;
    target.mViewPager = null;
    target.mLlTab = null;

    // Clearing the listeners releases the anonymous classes that hold a reference to target.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
