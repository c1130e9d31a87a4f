/*
 * A bottom-anchored dialog with a text field and a send button that passes non-empty text to the
 * callback held by its parent SendDialog. It does not dismiss itself or clear the field after
 * sending; the caller's callback decides that.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.SendDialog;

public class CommentDialog extends SendDialog {
    public static final String TAG = "CommentDialog";
    TextView send;
    EditText content;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
//        返回我们引用的视图界面xml
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window attributes are set before the view is returned, so the dialog opens full
        // width, sized to its content, pinned to the bottom and using the bottom-slide animation
        // style.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(lp);
        // An empty ColorDrawable replaces the default window background, removing the framed
        // dialog look so the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_comment, null);

        content = view.findViewById(R.id.content);
        send = view.findViewById(R.id.send);
        send.setOnClickListener(view1 -> {
            String text = content.getText().toString();
            // Empty text is ignored, and so is a tap before any callback is set. The callback is
            // read at tap time, so setting it after show() still works.
            if(!TextUtils.isEmpty(text) && getSendCallBack()!=null){
                getSendCallBack().onSend(text);
            }
        });
        return view;
    }
}
