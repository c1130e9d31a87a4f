// A plain stand-in of EaseUI's own R (Hyphenate IM's chat kit): its resources live in the app's
// res, so each name points at the app's value.
package com.hyphenate.easeui;

public final class R {

    public static final class layout {
        public static final int eye_row_received_cards = com.smart.carefor.R.layout.eye_row_received_cards;
        public static final int eye_row_sent_cards = com.smart.carefor.R.layout.eye_row_sent_cards;
    }

    public static final class id {
        public static final int title = com.smart.carefor.R.id.title;
        public static final int tv_image = com.smart.carefor.R.id.tv_image;
    }
}
