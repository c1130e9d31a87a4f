/*
 * Binds the toolbar, the refresh layout and the record list of MyLotteryRecordActivity from its
 * layout, and clears those fields in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must be set first. A required view that is absent or of the
 * wrong type throws during binding. After unbind the activity's view fields are null, which
 * MyLotteryRecordActivity checks for in its request callback.
 */
package com.smart.carefor.ui.me;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class MyLotteryRecordActivity_ViewBinding implements Unbinder {
    private MyLotteryRecordActivity target;

    public MyLotteryRecordActivity_ViewBinding(MyLotteryRecordActivity myLotteryRecordActivity) {
        this(myLotteryRecordActivity, myLotteryRecordActivity.getWindow().getDecorView());
    }

    public MyLotteryRecordActivity_ViewBinding(MyLotteryRecordActivity myLotteryRecordActivity, View view) {
        this.target = myLotteryRecordActivity;
        myLotteryRecordActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        myLotteryRecordActivity.mSrFresh = Utils.findRequiredViewAsType(view, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        myLotteryRecordActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyLotteryRecordActivity myLotteryRecordActivity = this.target;
        // A null target marks a binding that was already cleared, so a second unbind throws.
        if (myLotteryRecordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myLotteryRecordActivity.mToolbar = null;
        myLotteryRecordActivity.mSrFresh = null;
        myLotteryRecordActivity.mRecyclerView = null;
    }
}
