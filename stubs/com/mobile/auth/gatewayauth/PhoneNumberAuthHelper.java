// A plain stand-in of the one-tap phone-number sign-in SDK. No carrier is asked: the "SIM number"
// is the system property carefor.sim (default 13800000000) and the one-tap token is that number.
// getLoginToken lays a plain auth page over the calling activity: the masked number, the privacy
// tick, the one-tap button and the app's registered custom layout (its other ways in).
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIControlClickListener clickListener;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig = new AuthUIConfig();
    private View page;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The secret is ignored here, while the SDK needs it before it can hand out any token.
     */
    public void setAuthSDKInfo(String secret) {
    }

    /**
     * Does nothing and reports nothing here, while the SDK checks whether one-tap sign-in can run
     * and answers through the token listener.
     */
    public void checkEnvAvailable() {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public static String simNumber() {
        return System.getProperty("carefor.sim", "13800000000");
    }

    /**
     * The timeout is ignored here, and the page is a view laid over the calling activity, not a
     * page the SDK opens itself.
     */
    public void getLoginToken(Context context, int timeout) {
        if (!(context instanceof Activity)) {
            send(false, "600002", null);
            return;
        }
        Activity activity = (Activity) context;
        quitLoginPage();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setClickable(true);
        String n = simNumber();
        TextView number = new TextView(activity);
        number.setText(n.length() == 11 ? n.substring(0, 3) + "****" + n.substring(7) : n);
        number.setTextColor(uiConfig.numberColor);
        box.addView(number);
        CheckBox tick = new CheckBox(activity);
        tick.setText("同意" + uiConfig.privacyOne + uiConfig.privacyTwo);
        tick.setChecked(uiConfig.privacyState);
        tick.setOnCheckedChangeListener((b, checked) -> {
            if (clickListener != null) {
                clickListener.onClick("700003", activity, "{\"isChecked\":" + checked + "}");
            }
        });
        box.addView(tick);
        Button login = new Button(activity);
        login.setText(uiConfig.logBtnText);
        login.setTextColor(uiConfig.logBtnTextColor);
        if (uiConfig.logBtnBackground != null) {
            login.setBackground(uiConfig.logBtnBackground);
        }
        login.setOnClickListener(v -> {
            if (!tick.isChecked()) {
                Toast.makeText(activity, "请先同意" + uiConfig.privacyOne + uiConfig.privacyTwo, Toast.LENGTH_SHORT).show();
                return;
            }
            send(true, "600000", simNumber());
        });
        box.addView(login);
        if (xmlConfig != null) {
            View custom = LayoutInflater.from(activity).inflate(xmlConfig.layoutId, box, false);
            box.addView(custom);
            xmlConfig.delegate.setRootView(custom);
            xmlConfig.delegate.onViewCreated(custom);
        }
        activity.addContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page = box;
        send(true, "600001", null);
    }

    public void quitLoginPage() {
        if (page != null && page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        page = null;
    }

    private void send(boolean success, String code, String token) {
        TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        String json;
        try {
            JSONObject o = new JSONObject().put("code", code);
            if (token != null) {
                o.put("token", token);
            }
            json = o.toString();
        } catch (Exception e) {
            json = "{}";
        }
        final String ret = json;
        handler.post(() -> {
            if (success) {
                l.onTokenSuccess(ret);
            } else {
                l.onTokenFailed(ret);
            }
        });
    }
}
