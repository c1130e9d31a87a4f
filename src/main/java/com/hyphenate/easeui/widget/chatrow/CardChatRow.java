/*
 * Renders a chat message as a card showing a title and an image, both read from the message's
 * string attributes "title" and "image". Received messages inflate the received-card layout and
 * all others inflate the sent one.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.exceptions.HyphenateException;

/**
 * @Desc 消息拓展类型
 */
public class CardChatRow extends EaseChatRow{
    private TextView productTitle;
    private ImageView productImage;

    public CardChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.eye_row_received_cards : R.layout.eye_row_sent_cards, this);
    }

    @Override
    protected void onFindViewById() {
        productTitle = findViewById(R.id.title);
        productImage = findViewById(R.id.tv_image);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // A status update refreshes the whole list through the adapter, not just this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            String strProductTitle = message.getStringAttribute("title");
            String strProductImage = message.getStringAttribute("image");
            productTitle.setText(strProductTitle);
            // The image URL is loaded asynchronously by Glide.
            Glide.with(this).load(strProductImage).into(productImage);
        }catch (HyphenateException e){
            e.printStackTrace();
        }
    }
}
