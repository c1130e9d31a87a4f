// A working replacement of top.defaults PickerView, written from the app's callers: a wheel that
// draws its items (a PickerItem's text, else the item's toString) with the selected one in the
// middle; dragging moves the selection one row per row height, and each new selection (by drag or
// by setSelectedItemPosition) is reported to the listener.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> mItems = new ArrayList<>();
    private OnItemSelectedListener<Object> mListener;
    private int mSelected;
    private float mDownY;
    private int mDownSelected;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @SuppressWarnings("unchecked")
    public <T> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        mItems.clear();
        mItems.addAll(items);
        mListener = (OnItemSelectedListener<Object>) listener;
        mSelected = 0;
        invalidate();
    }

    public void setTextSize(int px) {
        mPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        select(position);
    }

    public int getSelectedItemPosition() {
        return mSelected;
    }

    private void select(int position) {
        if (mItems.isEmpty()) {
            return;
        }
        mSelected = Math.max(0, Math.min(mItems.size() - 1, position));
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(mItems.get(mSelected));
        }
    }

    private float rowHeight() {
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float middle = getHeight() / 2f;
        for (int i = 0; i < mItems.size(); i++) {
            float y = middle + (i - mSelected) * row;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            Object item = mItems.get(i);
            mPaint.setColor(i == mSelected ? Color.BLACK : Color.GRAY);
            String text = item instanceof PickerItem ? ((PickerItem) item).getText() : String.valueOf(item);
            canvas.drawText(text, getWidth() / 2f, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag here steps the selection one row per row height, with no fling or inertia. Moves
        // only repaint. The listener fires on release, and only when the drag covered at least one
        // row. The library's PickerView scrolls smoothly and supports fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownSelected = mSelected;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int moved = Math.round((mDownY - event.getY()) / rowHeight());
                int target = Math.max(0, Math.min(mItems.size() - 1, mDownSelected + moved));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (moved != 0) {
                        select(target);
                    }
                } else if (target != mSelected) {
                    mSelected = target;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
