/*
 * Wires the views of MyImprovementPlanActivity's layout into the activity's fields, sends clicks
 * on the sport image and the back button to the activity's OnClick, and undoes all of it in
 * unbind. Each lookup goes through Butter Knife's Utils, which throws when the id is not found or
 * the view has the wrong type; the quoted string names the field or method in that error message.
 * The two clickable views are kept in fields only so that unbind can detach their listeners. A
 * binding may be unbound once; a second unbind throws.
 */
package com.smart.carefor.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class MyImprovementPlanActivity_ViewBinding implements Unbinder {
    private MyImprovementPlanActivity target;
    private View view7f0902d8;
    private View view7f09022c;

    public MyImprovementPlanActivity_ViewBinding(MyImprovementPlanActivity myImprovementPlanActivity) {
        // Using the window's decor view as the search root means the activity's content view must
        // already be set, or every required lookup below fails.
        this(myImprovementPlanActivity, myImprovementPlanActivity.getWindow().getDecorView());
    }

    public MyImprovementPlanActivity_ViewBinding(final MyImprovementPlanActivity myImprovementPlanActivity, View view) {
        this.target = myImprovementPlanActivity;
        myImprovementPlanActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
        myImprovementPlanActivity.mImg = Utils.findRequiredViewAsType(view, R.id.img, "field 'mImg'", CustomShapeImageView.class);
        myImprovementPlanActivity.mIvLaurel = Utils.findRequiredViewAsType(view, R.id.iv_laurel, "field 'mIvLaurel'", ImageView.class);
        myImprovementPlanActivity.mTvTz = Utils.findRequiredViewAsType(view, R.id.tv_tz, "field 'mTvTz'", TextView.class);
        myImprovementPlanActivity.mRvDisease = Utils.findRequiredViewAsType(view, R.id.recyclerview_disease, "field 'mRvDisease'", RecyclerView.class);
        myImprovementPlanActivity.mTVRelationShip = Utils.findRequiredViewAsType(view, R.id.tv_relation_ship, "field 'mTVRelationShip'", TextView.class);
        myImprovementPlanActivity.mTvQH = Utils.findRequiredViewAsType(view, R.id.tv_qh, "field 'mTvQH'", TextView.class);
        myImprovementPlanActivity.mLlConditioningGoods = Utils.findRequiredViewAsType(view, R.id.ll_conditioning_goods, "field 'mLlConditioningGoods'", LinearLayout.class);
        myImprovementPlanActivity.mRvConditioningGoods = Utils.findRequiredViewAsType(view, R.id.rv_conditioning_goods, "field 'mRvConditioningGoods'", RecyclerView.class);
        myImprovementPlanActivity.mRvConditioningContennt = Utils.findRequiredViewAsType(view, R.id.recyclerview_content, "field 'mRvConditioningContennt'", RecyclerView.class);
        myImprovementPlanActivity.mLlSport = Utils.findRequiredViewAsType(view, R.id.ll_sport, "field 'mLlSport'", LinearLayout.class);
        // iv_sport is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field, and the same instance is kept in view7f0902d8 for unbind.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_sport, "field 'mIvSport' and method 'OnClick'");
        myImprovementPlanActivity.mIvSport = Utils.castView(findRequiredView, R.id.iv_sport, "field 'mIvSport'", CustomShapeImageView.class);
        this.view7f0902d8 = findRequiredView;
        // Butter Knife's debouncing listener keeps a fast double tap from reaching OnClick as two
        // separate calls.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myImprovementPlanActivity.OnClick(view2);
            }
        });
        myImprovementPlanActivity.mTvSportTime = Utils.findRequiredViewAsType(view, R.id.tv_sport_time, "field 'mTvSportTime'", TextView.class);
        myImprovementPlanActivity.mTvSportTittle = Utils.findRequiredViewAsType(view, R.id.tv_sport_tittle, "field 'mTvSportTittle'", TextView.class);
        // The back button has no field in the activity, so only its listener is set; the reference
        // is kept solely so unbind can clear it.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_back, "method 'OnClick'");
        this.view7f09022c = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myImprovementPlanActivity.OnClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran. Clearing it before the fields are nulled makes
        // any later call fail fast instead of touching the activity again.
        MyImprovementPlanActivity myImprovementPlanActivity = this.target;
        if (myImprovementPlanActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myImprovementPlanActivity.mToolbar = null;
        myImprovementPlanActivity.mImg = null;
        myImprovementPlanActivity.mIvLaurel = null;
        myImprovementPlanActivity.mTvTz = null;
        myImprovementPlanActivity.mRvDisease = null;
        myImprovementPlanActivity.mTVRelationShip = null;
        myImprovementPlanActivity.mTvQH = null;
        myImprovementPlanActivity.mLlConditioningGoods = null;
        myImprovementPlanActivity.mRvConditioningGoods = null;
        myImprovementPlanActivity.mRvConditioningContennt = null;
        myImprovementPlanActivity.mLlSport = null;
        myImprovementPlanActivity.mIvSport = null;
        myImprovementPlanActivity.mTvSportTime = null;
        myImprovementPlanActivity.mTvSportTittle = null;
        // Listeners are removed before the references are dropped, so the views can no longer call
        // OnClick on an activity that has been unbound.
        this.view7f0902d8.setOnClickListener(null);
        this.view7f0902d8 = null;
        this.view7f09022c.setOnClickListener(null);
        this.view7f09022c = null;
    }
}
