package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.smart.carefor.R;

public class MineCell extends ConstraintLayout {
    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.arrow)
    public ImageView arrow;

    @BindView(R.id.red)
    public ImageView red;

    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.line)
    public ImageView line;

    public Unbinder unbinder;

    private String title;
    private String iconUrl;
    private boolean read;

    public MineCell(Context context) {
        super(context);
        setupUi();
    }

    /**
     * Fields are set before setupUi because setupUi reads them. The other constructors leave title
     * and iconUrl null and read false.
     */
    public MineCell(Context context, String title, String iconUrl, boolean read) {
        super(context);
        this.title = title;
        this.iconUrl = iconUrl;
        this.read = read;
        setupUi();
    }

    public MineCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public MineCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mine_cell, this, true);
        unbinder = ButterKnife.bind(this);
        // Title, icon and red marker are applied once, here, from the constructor values.
        text.setText(title);
        Glide.with(getContext()).load(iconUrl).into(icon);
        red.setVisibility(isRead() ? VISIBLE : GONE);
    }

    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Changes the red marker's visibility immediately.
     */
    public void setRead(boolean read) {
        this.read = read;
        red.setVisibility(isRead() ? GONE : VISIBLE);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only stores the value. The text and icon views keep what setupUi applied.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
