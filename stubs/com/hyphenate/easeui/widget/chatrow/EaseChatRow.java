// A plain stand-in of EaseUI's EaseChatRow (Hyphenate IM's chat kit): a row that inflates its
// view, finds its parts and sets them up from its message.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {

    protected final LayoutInflater inflater;
    protected final Context context;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        onInflateView();
        onFindViewById();
    }

    /** Shows the message (again) in this row. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        // Only stores the message and calls onSetUpView; EaseUI's row first fills in the
        // timestamp, avatar and nickname.
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onViewUpdate(EMMessage msg);

    protected abstract void onSetUpView();
}
