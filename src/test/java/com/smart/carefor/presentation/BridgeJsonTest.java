/*
 * Checks AndroidJavascriptInterface.showPropmt. The JSON sets the dialog's title, button text,
 * hint and the JS functions to call. OK calls the ok function with the typed text as an escaped JS
 * string, and cancel calls the cancel function with no arguments. The WebView given to setWebView
 * records the last script it was asked to run, and the tests read it back.
 */
package com.smart.carefor.presentation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.web.AndroidJavascriptInterface;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The prompt a page asks for by JSON, and the typed text going back as a JS string literal. */
@RunWith(RobolectricTestRunner.class)
public class BridgeJsonTest {

    private final String prompt = "{\"title\": \"备注\", \"okText\": \"好\", \"placeholder\": \"写点什么\","
            + " \"okCallback\": \"onNote\", \"cancelCallback\": \"onNoNote\"}";

    /**
     * A fresh, set-up WebActivity per call gives the bridge a live activity for its dialog.
     */
    private AndroidJavascriptInterface bridge(WebView page) {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()).setup().get();
        AndroidJavascriptInterface bridge = new AndroidJavascriptInterface(web, true);
        bridge.setWebView(page);
        return bridge;
    }

    @Test
    public void theTypedTextGoesBackEscaped() {
        // The page's activity is only built, never set up; the WebView needs only a context.
        WebView page = new WebView(Robolectric.buildActivity(WebActivity.class).get());
        bridge(page).showPropmt(prompt);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = dialog.findViewById(R.id.editText);
        assertEquals("写点什么", text.getHint().toString());
        assertEquals("好", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        text.setText("他说\"好\"\n");
        Settle.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The typed 他说"好" plus a newline goes out as "他说\"好\"\n" inside onNote(...): quotes and
        // the newline are escaped, so the literal stays valid on one line.
        assertEquals("javascript:onNote(\"他说\\\"好\\\"\\n\")", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void cancelCallsTheCancelCallbackAndMissingLabelsFallBack() {
        WebView page = new WebView(Robolectric.buildActivity(WebActivity.class).get());
        bridge(page).showPropmt("{\"cancelCallback\": \"onNoNote\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The JSON has no okText, so the positive button falls back to "确认".
        assertEquals("确认", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Settle.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Cancel passes no text, so the call has empty parentheses.
        assertEquals("javascript:onNoNote()", shadowOf(page).getLastEvaluatedJavascript());
    }
}
