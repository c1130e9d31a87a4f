/*
 * Wires the personal info screen's views into the activity's fields and sends taps on the avatar
 * and on the birthday, sex, height, weight, city, phone and nickname rows to the activity's single
 * OnClick. The constructor looks up each view once and stores it in the target. It also keeps its
 * own reference to every clickable view so unbind can detach the listeners later. The four lists
 * and the title bar are bound without listeners, and after unbind the object is spent.
 */
package com.smart.carefor.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.R;

/**
 * Binds the personal info page and sends its taps to target.OnClick. Written by hand in the
 * style of the generated ones.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PersonalInfoActivity target;

  /**
   * Kept apart from the target's fields because unbind clears those first and still needs these
   * views to remove their listeners.
   */
  private View view_tv_birthday;
  private View view_tv_sex;
  private View view_tv_height;
  private View view_tv_weight;
  private View view_tv_city;
  private View view_tv_phone;
  private View view_tv_nick_name;
  private View view_iv_tx;

  /**
   * Searches the whole window from its decor view, so the layout must already be set as content;
   * otherwise the required lookups find nothing and throw.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_tx, "field 'mIvTx' and method 'OnClick'");
    target.mIvTx = Utils.castView(view, R.id.iv_tx, "field 'mIvTx'", CustomShapeImageView.class);
    view_iv_tx = view;
    // The debouncing listener drops taps that follow one another too quickly, so a fast double tap
    // reaches OnClick once; it captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Looked up and cast in one step; a view with this id but another type makes the cast fail
    // with an exception naming mRvDisease.
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mRvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'mRvFood'", RecyclerView.class);
    target.mRvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'mRvLife'", RecyclerView.class);
    target.mRvSymptom = Utils.findRequiredViewAsType(source, R.id.rv_symptom, "field 'mRvSymptom'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    // Every row below repeats the same steps: find, cast into the field, remember the view, and
    // attach a listener that forwards the tapped view to OnClick, which must use it to tell the
    // rows apart.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'OnClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    view_tv_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'OnClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view_tv_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'mTvHeight' and method 'OnClick'");
    target.mTvHeight = Utils.castView(view, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    view_tv_height = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickName' and method 'OnClick'");
    target.mTvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    view_tv_nick_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'OnClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view_tv_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'OnClick'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view_tv_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight' and method 'OnClick'");
    target.mTvWeight = Utils.castView(view, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    view_tv_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor at teardown, clearing the stored views and listeners so no view keeps a
   * path back to the activity.
   */
  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Guards against a second call, which would otherwise hit the already nulled view fields below
    // with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTx = null;
    target.mRvDisease = null;
    target.mRvFood = null;
    target.mRvLife = null;
    target.mRvSymptom = null;
    target.mToolbar = null;
    target.mTvBirthday = null;
    target.mTvCity = null;
    target.mTvHeight = null;
    target.mTvNickName = null;
    target.mTvPhone = null;
    target.mTvSex = null;
    target.mTvWeight = null;

    // Listeners are removed before the references are dropped; the order among views does not
    // matter, since each one is detached on its own.
    view_tv_birthday.setOnClickListener(null);
    view_tv_birthday = null;
    view_tv_sex.setOnClickListener(null);
    view_tv_sex = null;
    view_tv_height.setOnClickListener(null);
    view_tv_height = null;
    view_tv_weight.setOnClickListener(null);
    view_tv_weight = null;
    view_tv_city.setOnClickListener(null);
    view_tv_city = null;
    view_tv_phone.setOnClickListener(null);
    view_tv_phone = null;
    view_tv_nick_name.setOnClickListener(null);
    view_tv_nick_name = null;
    view_iv_tx.setOnClickListener(null);
    view_iv_tx = null;
  }
}
