// A working replacement of BaseRecyclerViewAdapterHelper 2.x's SimpleClickListener, written from
// the app's callers: a RecyclerView touch listener that turns a tap on an item into an item click,
// or into an item-child click when it lands on a view the holder registered by addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private float mDownX, mDownY;
    private View mDownChild;

    /**
     * Only these two callbacks exist here; the library's listener also declares abstract
     * long-click callbacks for items and child views, and no gesture here ever produces a long
     * click.
     */
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDownChild = rv.findChildViewUnder(mDownX, mDownY);
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                View child = mDownChild;
                mDownChild = null;
                if (child != null && Math.abs(e.getX() - mDownX) <= slop && Math.abs(e.getY() - mDownY) <= slop
                        && rv.findChildViewUnder(e.getX(), e.getY()) == child) {
                    dispatchTap(rv, child, e.getRawX(), e.getRawY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownChild = null;
                break;
            default:
                break;
        }
        return false;
    }

    private void dispatchTap(RecyclerView rv, View child, float rawX, float rawY) {
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        RecyclerView.ViewHolder vh = rv.getChildViewHolder(child);
        // The position is the holder's adapter position as it stands, whereas the library's
        // listener subtracts the adapter's header count from it.
        int position = vh.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()
                || vh.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW || vh.getItemViewType() == BaseQuickAdapter.LOADING_VIEW) {
            return;
        }
        if (vh instanceof BaseViewHolder) {
            Rect rect = new Rect();
            int[] at = new int[2];
            for (Integer id : ((BaseViewHolder) vh).getChildClickViewIds()) {
                View target = child.findViewById(id);
                if (target == null || !target.isShown()) {
                    continue;
                }
                target.getLocationOnScreen(at);
                rect.set(at[0], at[1], at[0] + target.getWidth(), at[1] + target.getHeight());
                if (rect.contains((int) rawX, (int) rawY)) {
                    onItemChildClick(adapter, target, position);
                    return;
                }
            }
        }
        onItemClick(adapter, child, position);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
