/*
 * Shows a profile-picture row inflated from item_mine_edithead, with head, arrow and line bound on
 * construction. updateUrl and updateFile load a remote address or a local File into head through
 * Glide, cropped to a circle. onDestroy releases the binding, after which head is null, so neither
 * update may run after it.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.smart.carefor.R;
import com.smart.carefor.presentation.utilities.AndroidKit;

import java.io.File;

public class MineEditHead extends ConstraintLayout {
    @BindView(R.id.head)
    public ImageView head;

    @BindView(R.id.arrow)
    public ImageView arrow;

    @BindView(R.id.line)
    public ImageView line;

    public Unbinder unbinder;

    public MineEditHead(Context context) {
        super(context);
        setupUi();
    }

    public MineEditHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public MineEditHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mine_edithead, this, true);
        unbinder = ButterKnife.bind(this);
    }

    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The request is tied to the context from AndroidKit.getContext rather than to this view. Its
     * lifecycle therefore follows that context instead of the screen that hosts the row.
     */
    public void updateUrl(String headUrl) {
        Glide.with(AndroidKit.getContext())
                .load(headUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head);
    }

    /**
     * Differs from updateUrl only in its source. A File on local storage is loaded with the same
     * circular crop.
     */
    public void updateFile(File file) {
        Glide.with(AndroidKit.getContext())
                .load(file)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head);
    }
}
