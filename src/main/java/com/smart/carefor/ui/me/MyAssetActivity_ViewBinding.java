/*
 * Binds the five annotated view fields of MyAssetActivity to views found by id, and sets them back
 * to null on unbind.
 */
package com.smart.carefor.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class MyAssetActivity_ViewBinding implements Unbinder {
    private MyAssetActivity target;

    public MyAssetActivity_ViewBinding(MyAssetActivity target) {
        // With no view given, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyAssetActivity_ViewBinding(MyAssetActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the field's type. The quoted field
        // name labels the error if the view is missing or of the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mTvOpenStoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_open_store_number, "field 'mTvOpenStoreNumber'", TextView.class);
        target.mTvOpenVipCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_card_number, "field 'mTvOpenVipCardNumber'", TextView.class);
        target.mRvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'mRvStore'", RecyclerView.class);
        target.mRvVipCard = Utils.findRequiredViewAsType(source, R.id.rv_vip_card, "field 'mRvVipCard'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyAssetActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields twice;
        // afterwards the activity keeps no view references from this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvOpenStoreNumber = null;
        target.mTvOpenVipCardNumber = null;
        target.mRvStore = null;
        target.mRvVipCard = null;
    }
}
