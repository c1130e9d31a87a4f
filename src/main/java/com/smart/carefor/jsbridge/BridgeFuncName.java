/*
 * Holds the fixed set of flag names a page's bridge call may carry. A flag must match an entry
 * exactly, case included, and the order of entries has no effect on whether a flag is found.
 * Nothing else is stored here, so a new bridge function starts by adding its name to this list.
 */
package com.smart.carefor.jsbridge;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Function names (flags) the web pages may call through the bridge; MainBridgeHandler answers
 * only flags in its list.
 */
public final class BridgeFuncName {

    /**
     * Wrapped as unmodifiable, so add or remove on it at run time throws
     * UnsupportedOperationException. Entries are compared as written, so a page must send
     * MUSIC_PlAY or TO_INSOMNIA_Fail with exactly that capitalisation.
     */
    public static final List<String> BaseBridgeFuncName = Collections.unmodifiableList(Arrays.asList(
            "FINISH_PAGE",
            "GET_TOKEN",
            "TO_SHOP",
            "TO_SHOP_CART",
            "TO_SELT_TEST_START",
            "TO_PHOTO",
            "TO_PHOTO_ANEW",
            "TO_SELT_TEST_RESULT",
            "TO_ORDER_ADDRESS",
            "TO_ORDER_ADDRESS_FAMILY",
            "TO_EVALUATE",
            "TO_ORDER_DETAIL",
            "SHARE",
            "CALL_PHONE",
            "JUMP_PHONE_LANDSCAPE",
            "TO_ORDER_PRELOAD",
            "VERSION",
            "SELECT_IMAGE",
            "TO_LOGIN",
            "MUSIC_PlAY",
            "MUSIC_CONFIG",
            "MUSIC_LIST_DELETE",
            "MUSIC_CURRENT_TIME",
            "MUSIC_ON_STATUS",
            "MUSIC_ON_PLAY_INFO",
            "MUSIC_ON_TYPE",
            "MUSIC_ON_COUNT_DOWN",
            "BAR_STATUS_COLOR",
            "TO_INSOMNIA_RESULT",
            "TO_INSOMNIA_Fail",
            "TO_INSOMNIA_START",
            "BAMA_HOME",
            "SHOW_SYSTEM_RULE",
            "PHONE_SHAKE",
            "SHOW_NEW_WEBVIEW",
            "KEYBOARD_STATUS",
            "SHOW_NEW_TITLE_WEBVIEW",
            "SHOP_CART_UPDATE",
            "PAY",
            "UPDATE_MEMBER_INFO",
            "FAMILY_GRUOP_UPDATE",
            "FAMILY_MEMBER_UPDATE",
            "NEWS_READ",
            "USERINFO_UPDATE",
            "PURDUCR_PAY",
            "TO_PAGE_INDEX",
            "PUSH_STATUS",
            "GET_PUSH_STATUS",
            "DEVICE_ABNORMAL_ALERT",
            "SAVE_IMAGE",
            "VERSION_UPDATE",
            "SET_KEY",
            "GET_KEY",
            "REMOVE_KEY",
            "PREFECTURE_RESULT",
            "TO_PHOTO_PREFECTURE",
            "EVENT_POINTS",
            "TO_COUPON",
            "TO_PAGE",
            "TO_PAGE_YZ_H5"));

    /**
     * No instances; the list is reached statically.
     */
    private BridgeFuncName() {
    }
}
