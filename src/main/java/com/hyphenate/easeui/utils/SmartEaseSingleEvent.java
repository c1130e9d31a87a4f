/*
 * Relays chat UI events to app-supplied callbacks through one lazily created object, while the
 * callbacks themselves live in static fields shared by the whole process. Each channel holds at
 * most one listener, and registering again replaces the previous one. Posting on a channel
 * forwards to its current listener, or does nothing when none is set. The channels are result
 * maps, item clicks that carry an Activity, and product bubble clicks.
 */
package com.hyphenate.easeui.utils;

import android.app.Activity;

import java.util.Map;

public class SmartEaseSingleEvent {
    private static SmartEasyListener mSmartEasyListener;
    private static SmartEasyRecListener mSmartEasyRecListener;
    private static SmartChatProductClickListener smartChatProductClickListener;
    private static SmartEaseSingleEvent mSmartEaseSingleEvent;

    /**
     * Creates the instance on the first call, and takes the lock only while it is still null.
     */
    public static SmartEaseSingleEvent getInstance() {
        if (mSmartEaseSingleEvent == null) {
            synchronized (SmartEaseSingleEvent.class) {
                if (mSmartEaseSingleEvent == null) {
                    mSmartEaseSingleEvent = new SmartEaseSingleEvent();
                }
            }
        }
        return mSmartEaseSingleEvent;
    }

    private SmartEaseSingleEvent() {

    }

    /**
     * 接收消息
     */
    public void register(SmartEasyListener listener) {
        // Replaces any earlier listener; listeners are not chained.
        mSmartEasyListener = listener;
    }

    /**
     * 接收消息
     */
    public void registerRec(SmartEasyRecListener listener) {
        mSmartEasyRecListener = listener;
    }

    /**
     * 发送消息
     */
    public void postMessage(Map<String, String> result) {
        // With no receiver registered, the map is silently dropped.
        if (mSmartEasyRecListener != null) {
            mSmartEasyRecListener.onSuccess(result);
        }
    }

    /**
     * 点击item发送消息
     */
    public void postMessage(Activity activity, String value) {
        // Only onProductItemClick is forwarded here; the article callback is not reached through
        // this method.
        if (mSmartEasyListener != null) {
            mSmartEasyListener.onProductItemClick(activity, value);
        }
    }

    /**
     * 注册聊天页面item点击事件回调
     *
     * @param smartChatItemClickListener listener
     */
    public void registerProductBubbleClick(SmartChatProductClickListener smartChatItemClickListener) {
        // A null argument leaves the current listener in place.
        if (smartChatItemClickListener != null) {
            smartChatProductClickListener = smartChatItemClickListener;
        }
    }

    /**
     * 点击item发送消息
     */
    public void postProductClickMessage(String productTitle, String picUrl) {
        if (smartChatProductClickListener != null) {
            // Arguments are swapped to match the interface order, picture URL first and title
            // second.
            smartChatProductClickListener.onProductItemClick(picUrl, productTitle);
        }
    }

    /**
     * 移除listener
     */
    public void removeListener() {
        // Clears only the item-click listener; the result and product bubble listeners stay
        // registered.
        mSmartEasyListener = null;
    }

    public void removeRecListener() {
        mSmartEasyRecListener = null;
    }

    public interface SmartEasyListener {
        void onProductItemClick(Activity activity, String strUrl);

        void onArticleItemClick(Activity activity, String strUrl);
    }

    public interface SmartEasyRecListener {
        void onSuccess(Map<String, String> result);
    }

    public interface SmartChatProductClickListener {
        void onProductItemClick(String pic_url, String productTitle);
    }

    public interface SmartChatItemClickListener {
        void onClick(Activity activity, String value);
    }
}
