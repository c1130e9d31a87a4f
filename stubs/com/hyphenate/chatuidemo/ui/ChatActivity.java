// A plain stand-in of the Hyphenate IM demo's ChatActivity: shows whom the chat is with; no
// messages go out without the IM service.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        String nickname = getIntent().getStringExtra("nickname");
        title.setText(nickname != null ? nickname : getIntent().getStringExtra("userId"));
        setContentView(title);
    }
}
