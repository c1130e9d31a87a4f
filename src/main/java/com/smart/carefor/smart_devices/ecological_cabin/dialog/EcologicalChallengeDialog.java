/*
 * Centered challenge popup built from a ChallengeDialogBean. setData loads the top, bottom,
 * background and optional product images through Common.Glide and sets the title text. Only the
 * bottom image is clickable: tapping it dismisses the dialog and then calls the listener's onOK if
 * a listener was set.
 */
package com.smart.carefor.smart_devices.ecological_cabin.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.smart_devices.ecological_cabin.bean.ChallengeDialogBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

public class EcologicalChallengeDialog {

  /**
   * Its only method has a default body, so the interface has no abstract method and cannot be
   * implemented by a lambda. Any action on tap needs an anonymous class that overrides onOK.
   */
  public interface OnListener<T> {

      /**
     * 点击确定时回调
       */
      default void onOK(BaseDialog dialog) {}

  }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private final ImageView iv_top;
        private final ImageView iv_bottom;
        private final ImageView iv_bg;
        private final CustomShapeImageView iv_product;
        private final TextView tv_text;
        private OnListener mListener;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_ecological_challenge_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            iv_top = findViewById(R.id.iv_top);
            iv_bottom = findViewById(R.id.iv_bottom);
            iv_bg = findViewById(R.id.iv_bg);
            iv_product = findViewById(R.id.iv_product);
            tv_text = findViewById(R.id.tv_text);
            // The bottom image is the only registered view, so it doubles as the confirm button.
            // Taps on the other images and on the text are not routed to onClick.
            setOnClickListener(iv_bottom);
        }

        public Builder setData( ChallengeDialogBean data){
           Common.Glide(iv_top,data.getTopImageUrl());
            Common.Glide(iv_bottom,data.getBottomImageUrl());
            Common.Glide(iv_bg,data.getMiddleImageUrl());
            // A null or empty title clears the text. A null or empty product url hides the product
            // image with GONE so it takes no space; otherwise the image is shown and loaded.
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_text.setText("");
            } else {
                tv_text.setText(data.getTitle());
            }
            if (TextUtils.isEmpty(data.getProductImageUrl())) {
                iv_product.setVisibility(View.GONE);
            } else {
                iv_product.setVisibility(View.VISIBLE);
                Common.Glide(iv_product,data.getProductImageUrl());
            }
            return this;
        }

        public Builder setListener(OnListener l) {
            mListener = l;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_bottom) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onOK(getDialog());
            }



        }
    }
}
