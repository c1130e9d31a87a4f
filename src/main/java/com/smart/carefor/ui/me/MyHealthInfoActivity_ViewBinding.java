/*
 * Connects MyHealthInfoActivity's bound fields and its OnClick handler to the views under a root
 * view. The constructor looks up each required view, stores it in the activity, and keeps the five
 * clickable views so unbind can detach their listeners. Each listener is a
 * DebouncingOnClickListener that passes the clicked view to OnClick, which then switches on its
 * id. unbind nulls every activity field and reference held here, and can run only once.
 */
package com.smart.carefor.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class MyHealthInfoActivity_ViewBinding implements Unbinder {
    private MyHealthInfoActivity target;
    private View viewTvBirthday;
    private View viewTvSex;
    private View viewTvHeight;
    private View viewTvWeight;
    private View viewTvSub;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    public MyHealthInfoActivity_ViewBinding(MyHealthInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyHealthInfoActivity_ViewBinding(final MyHealthInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        // findRequiredView fails with the description string if the id is absent. The view is
        // looked up untyped first because it serves both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'OnClick'");
        target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        viewTvBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'OnClick'");
        target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        viewTvSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_height, "field 'mTvHeight' and method 'OnClick'");
        target.mTvHeight = Utils.castView(view, R.id.tv_height, "field 'mTvHeight'", TextView.class);
        viewTvHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight' and method 'OnClick'");
        target.mTvWeight = Utils.castView(view, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        viewTvWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
        target.mRvSymptom = Utils.findRequiredViewAsType(source, R.id.rv_symptom, "field 'mRvSymptom'", RecyclerView.class);
        target.mRvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'mRvLife'", RecyclerView.class);
        target.mRvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'mRvFood'", RecyclerView.class);
        // tv_sub has no matching field in the activity, so only the local reference is kept, for
        // removing its listener later.
        view = Utils.findRequiredView(source, R.id.tv_sub, "method 'OnClick'");
        viewTvSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyHealthInfoActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvBirthday = null;
        target.mTvSex = null;
        target.mTvHeight = null;
        target.mTvWeight = null;
        target.mEtPhone = null;
        target.mLlPhone = null;
        target.mRvDisease = null;
        target.mRvSymptom = null;
        target.mRvLife = null;
        target.mRvFood = null;

        // Removing the listeners drops the views' references to listeners that capture the
        // activity.
        viewTvBirthday.setOnClickListener(null);
        viewTvBirthday = null;
        viewTvSex.setOnClickListener(null);
        viewTvSex = null;
        viewTvHeight.setOnClickListener(null);
        viewTvHeight = null;
        viewTvWeight.setOnClickListener(null);
        viewTvWeight = null;
        viewTvSub.setOnClickListener(null);
        viewTvSub = null;
    }
}
