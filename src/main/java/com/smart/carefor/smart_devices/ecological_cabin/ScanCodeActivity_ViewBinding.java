/*
 * Binds the scan screen's camera image and container layout into ScanCodeActivity's fields. It
 * sends camera-image clicks to the activity's OnClick through a debouncing listener. unbind nulls
 * both fields and removes that listener, and calling it twice throws.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
    private ScanCodeActivity target;

    private View ivCameraView;

    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
        this.target = target;

        View view;
        // The camera image is both a field and a click target, so it is found once as a View and
        // then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'OnClick'");
        target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
        ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // mFl is bound as a field only and gets no listener.
        target.mFl = Utils.findRequiredViewAsType(source, R.id.fl_my_container, "field 'mFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ScanCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCamera = null;
        target.mFl = null;

        // The listener captures the activity, so it is removed to stop the view from keeping the
        // activity reachable.
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
    }
}
