/*
 * Inflates item_news_cell_7 into this view and exposes its TextView R.id.more through a public
 * field, so callers can change it directly. The binding is made in every constructor and kept in
 * unbinder.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;

public class LoadMore extends ConstraintLayout {
    @BindView(R.id.more)
    public TextView more;

    /**
     * No method here releases this binding, so a caller that wants to release it must call unbind
     * on it directly.
     */
    public Unbinder unbinder;

    public LoadMore(Context context) {
        super(context);
        setupUi();
    }

    public LoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public LoadMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news_cell_7, this, true);
        unbinder = ButterKnife.bind(this);
    }
}
