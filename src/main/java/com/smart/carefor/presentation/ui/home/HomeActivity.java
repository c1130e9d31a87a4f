/*
 * Runs the app's main screen: a bottom navigation bar drives a pager of four fragments that cannot
 * be swiped, and the activity responds to push payloads and clipboard text by opening web or
 * article screens or offering to join a family. Push data arrives through the intent in
 * onNewIntent or through a local broadcast handled by MessageReceiver. Both paths lead to
 * showInvateAlert, which shares the showAlerted flag with the clipboard dialog. onResume
 * re-registers the receiver, refreshes push alias bindings, checks for updates and scans the
 * clipboard one second later.
 */
package com.smart.carefor.presentation.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.utils.SmartEaseSingleEvent;
import com.smart.carefor.R;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.push.TagAliasOperatorHelper;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.comm.widget.NormalFragmentAdapger;
import com.smart.carefor.presentation.ui.expert.ExpertFragment;
import com.smart.carefor.presentation.ui.family.FamilyFragment;
import com.smart.carefor.presentation.ui.mine.MineFragment;
import com.smart.carefor.presentation.ui.news.NewsFragment;
import com.smart.carefor.presentation.ui.shop.ShopFragment;
import com.smart.carefor.presentation.ui.web.AndroidJavascriptInterface;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.ui.web.WebX5Manager;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.AppDialogUtils;
import com.smart.domain.HttpUtils;
import com.smart.domain.Source;
import com.smart.domain.entity.Entity;
import com.smart.domain.helper.DisplayTreeHelper;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.navView)
    BottomNavigationView navView;
    @BindView(R.id.viewPage)
    MainViewPager viewPager;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, where unbind nulls
     * navView and viewPager.
     */
    Unbinder unbinder;

    public MainViewPager getViewPager() {
        return viewPager;
    }

    public BottomNavigationView getNavView() {
        return navView;
    }

    private List<Fragment> fragments;
    /**
     * Static flag that is true only between onResume and onPause, so other classes can tell
     * whether the home screen is showing.
     */
    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    /**
     * Stops invitation dialogs from stacking: showInvateAlert returns early while it is true and
     * sets it after showing a dialog, and each dialog's dismiss listener clears it.
     */
    private boolean showAlerted;
    /**
     * Extra keys that a MESSAGE_RECEIVED_ACTION broadcast must use; MessageReceiver reads
     * KEY_MESSAGE and KEY_EXTRAS.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_TITLE = "title";
    public static final String MESSAGE_RECEIVED_ACTION = "com.smart.carefor.MESSAGE_RECEIVED_ACTION";

    /**
     * Page indices follow the list built in setupUi: 0 news, 1 family, 2 shop, 3 mine.
     */
    public void setCurrentTabItem(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Each getInstance variant builds the same relaunch intent, attaches one extra and finishes
     * the caller; url is read in onCreate and selectIndex in onNewIntent.
     */
    static public void getInstance(Activity activity, String url) {
        Intent intent = createIntent(activity);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        activity.finish();
    }

    static public void getInstance(Activity activity, boolean go2Shop) {
        Intent intent = createIntent(activity);
        intent.putExtra("go2Shop", go2Shop);
        activity.startActivity(intent);
        activity.finish();
    }

    static public void getInstance(Activity activity, int selectIndex) {
        Intent intent = createIntent(activity);
        intent.putExtra("selectIndex", selectIndex);
        activity.startActivity(intent);
        activity.finish();
    }

    private static Intent createIntent(Activity activity) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_HOME);
        // CLEAR_TOP removes any activities stacked above an existing HomeActivity in the task, so
        // the caller's screens do not stay under the home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, HomeActivity.class);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the push payload extras, which are null when the intent did not come from a
        // notification; setupPush skips empty extras.
        String extrantInfo = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        String msg = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        // setupPush may start another screen, and showInvateAlert then still shows its dialog on
        // this activity.
        setupPush(extrantInfo);
        showInvateAlert(extrantInfo, msg);

        // The default -1 means no request; only values above zero switch pages, so index 0 never
        // moves the pager on this path.
        int selectIndex = intent.getIntExtra("selectIndex", -1);
        if (selectIndex > 0) {
            setCurrentTabItem(selectIndex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        unbinder = ButterKnife.bind(this);
        // A url extra from getInstance(Activity, String) opens that page in WebActivity on top of
        // the home screen, and the home UI is still built underneath it.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            WebActivity.getInstance(this, url);
        }
        setupUi();
        registerSmartEaseListener();
    }

    // Offers to join a family when the clipboard holds a shared invitation text
    private void parseClicpBoard() {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // A missing clip, a null clip or an empty item list each ends the scan with nothing
            // shown.
            if (cmb != null && cmb.hasPrimaryClip()) {
                ClipData clipData = cmb.getPrimaryClip();
                if (clipData == null) {
                    return;
                }
                if (clipData.getItemCount() <= 0) {
                    return;
                }
                CharSequence text = clipData.getItemAt(0).getText();
                // Text counts as an invitation only if it contains a fixed marker substring and
                // also starts with a fixed prefix.
                if (text != null && text.toString().contains("xa2a1am₤到关心一下App")) {
                    if (text.toString().startsWith("复制本段内容₤Jc9A")) {
                        long self = Source.me.getId();
                        String clipboard = text.toString();
                        // The text between the first '{' and the last '}' holds groupId-userid, so
                        // {12-34} yields groupId 12 and userid 34, and any further dash-separated
                        // parts are ignored. A missing brace, fewer than two parts or a
                        // non-numeric id throws, and the catch below ends the scan.
                        clipboard = clipboard.substring(clipboard.indexOf("{") + 1, clipboard.lastIndexOf("}"));
                        String[] ids = clipboard.split("-");
                        long userid = Long.parseLong(ids[1]);
                        long groupId = Long.parseLong(ids[0]);
                        String inviter = text.toString();
                        // The inviter is cut from between the first '[' and the last ']', and the
                        // family name from between '【' and '】', to build the dialog text.
                        inviter = inviter.substring(inviter.indexOf("[") + 1, inviter.lastIndexOf("]"));
                        String family = "[" + inviter + "]邀请你加入他/她的家庭【";
                        String familyName = text.toString();
                        familyName = familyName.substring(familyName.indexOf("【") + 1, familyName.lastIndexOf("】"));
                        String msg = family + familyName + "】,加入家庭后您的健康数据将会被其他成员查看！";
                        // No dialog appears when the invitation's userid equals the current user's
                        // own id.
                        if (self != userid) {
                            AppDialogUtils.showInvDialog(this, msg, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Both buttons replace the clip with null text, so the next
                                    // onResume scan does not find the same invitation again.
                                    cmb.setPrimaryClip(cmb.getPrimaryClip());
                                    cmb.setText(null);
                                    HttpUtils.agreeInvited(userid, groupId, new Callback<Entity>() {
                                        @Override
                                        public void onResponse(Call<Entity> call, Response<Entity> response) {
                                            Entity entity = response.body();
                                            if (entity == null) {
                                                return;
                                            }
                                            if (entity.isSuccessful()) {
                                                AndroidKit.toast("加入家庭成功!");
                                                // On success, the family web view held in the app
                                                // cache, if present, reloads through its JavaScript
                                                // reloadPage function.
                                                WebView webView = (WebView) App.getInstance().getAppCache().get("familyWebview");
                                                if (webView != null) {
                                                    webView.loadUrl("javascript:reloadPage()");
                                                }
                                            } else {
                                                AndroidKit.toast(entity.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Entity> call, Throwable t) {

                                        }
                                    });
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cmb.setPrimaryClip(cmb.getPrimaryClip());
                                    cmb.setText(null);
                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    showAlerted = false;
                                }
                            });
                        }
                    }
                }

            }
        } catch (Exception e) {
        }
    }

    private void registerSmartEaseListener() {
        SmartEaseSingleEvent.getInstance().registerProductBubbleClick((picUrl, productId) -> {
            // Builds a product page URL from productId and opens it in WebActivity.
            WebActivity.getInstance(HomeActivity.this, "https://shop.example/product/" + productId + "?apptype=doctor");
        });
    }

    /**
     * extras must parse to a JSON object with nonzero toUserId and groupId, since fastjson's
     * getIntValue reads a missing key as 0. msg becomes the dialog text.
     */
    private void showInvateAlert(String extras, String msg) {
        if (showAlerted) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(extras);
        if (jsonObject == null) {
            return;
        }
        final int userid = jsonObject.getIntValue("toUserId");
        final int groupId = jsonObject.getIntValue("groupId");
        if (userid == 0 || groupId == 0) {
            return;
        }
        AppDialogUtils.showInvDialog(this, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HttpUtils.agreeInvited(userid, groupId, new Callback<Entity>() {
                    @Override
                    public void onResponse(Call<Entity> call, Response<Entity> response) {
                        Entity entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if (entity.isSuccessful()) {
                            WebView webView = (WebView) App.getInstance().getAppCache().get("familyWebview");
                            if (webView != null) {
                                webView.loadUrl("javascript:reloadPage()");
                            }
                            AndroidKit.toast("加入家庭成功!");
                        } else {
                            AndroidKit.toast(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Entity> call, Throwable t) {

                    }
                });
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showAlerted = false;
            }
        });
        // Set after showInvDialog returns, so later pushes are ignored until the dismiss listener
        // clears the flag.
        showAlerted = true;
    }

    /**
     * Keys are checked in the order product, article, h5, and only the first non-empty one opens a
     * screen. product and h5 go to WebActivity as the page to load, while article is parsed as a
     * long id, so a non-numeric value throws NumberFormatException.
     */
    private void setupPush(String extrantInfo) {
        if (!TextUtils.isEmpty(extrantInfo)) {
            JsonParser parser = new JsonParser();
            // The extras must be a JSON object; any other JSON makes getAsJsonObject throw.
            JsonObject jsonObject = parser.parse(extrantInfo).getAsJsonObject();
            String product = jsonObject.has("product") ? jsonObject.get("product").getAsString() : null;
            String article = jsonObject.has("article") ? jsonObject.get("article").getAsString() : null;
            String h5 = jsonObject.has("h5") ? jsonObject.get("h5").getAsString() : null;
            if (!TextUtils.isEmpty(product)) {
                WebActivity.getInstance(this, product);
            } else if (!TextUtils.isEmpty(article)) {
                ArticleViewActivity.startWithArticle(Long.parseLong(article), this);
            } else if (!TextUtils.isEmpty(h5)) {
                WebActivity.getInstance(this, h5);
            }
        }
    }

    public void setupUi() {
        // Configures a separate WebView for the web_init display URL through WebX5Manager; none of
        // the bridge callbacks passed here do anything.
        WebX5Manager.me(false).configWeb(new WebView(this), this, DisplayTreeHelper.getDisplayUrl("web_init", DisplayTreeHelper.CLIENT_API_URL), new AndroidJavascriptInterface.AndroidJavascriptCallback() {
            @Override
            public void connectBluetoothDevice(String name) {

            }

            @Override
            public void disconnectBluetoothDevice(String name) {

            }

            @Override
            public void onDisablePullToRefresh(boolean disabled) {

            }

            @Override
            public void onDismissHud() {

            }

            @Override
            public void onHiddenNavbar() {

            }

            @Override
            public void onSetTitle(String title) {

            }

            @Override
            public void onShowHud() {

            }

            @Override
            public void onShowNavbar() {

            }

            @Override
            public void operationDeviceData(String name, String id, String text4, String text5, String text6, String text7) {

            }

            @Override
            public void searchBlueth() {

            }

            @Override
            public void startPay(String cartModels, String paymentType) {

            }
        });
        // A limit of 4 exceeds the three neighbours any of the four pages can have, so every
        // fragment stays alive once it is created.
        viewPager.setOffscreenPageLimit(4);
        // Consuming every touch blocks swiping, so pages change only through the bottom navigation
        // or setCurrentTabItem.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 禁止滚动
                return true;
            }
        });
        fragments = new ArrayList<>();
        Fragment mainFragment = NewsFragment.newInstance();
        Fragment msgFragment = FamilyFragment.newInstance();
        Fragment expertfragment = ExpertFragment.newInstance();
        Fragment shopFragment = ShopFragment.newInstance();
        Fragment fragmentDashboard = MineFragment.newInstance();
        // The order of this list fixes page indices 0 to 3, which the navigation listener below
        // relies on.
        fragments.add(mainFragment);
        fragments.add(msgFragment);
        fragments.add(shopFragment);
        fragments.add(fragmentDashboard);
        NormalFragmentAdapger adapger = new NormalFragmentAdapger(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapger);
        // Shrinks the bar's label text to three quarters of its current pixel size.
        setBottomNavigationLabelsTextSize(navView, 0.75f);
        // A null tint list keeps the icons' own colours, which the listener swaps between white
        // and green variants.
        navView.setItemIconTintList(null);
        navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Each selection first resets all four icons to white, then turns the chosen one green and
        // jumps to its page without animation. tab4 maps to page 2 and tab5 to page 3, and unknown
        // ids return false so the item is not selected.
        navView.setOnNavigationItemSelectedListener(item -> {
            resetToDefaultIcon();
            switch (item.getItemId()) {
                case R.id.navigation_tab1:
                    item.setIcon(R.mipmap.tab1_green);
                    viewPager.setCurrentItem(0, false);
                    return true;
                case R.id.navigation_tab2:
                    item.setIcon(R.mipmap.tab2_green);
                    viewPager.setCurrentItem(1, false);
                    return true;
                case R.id.navigation_tab4:
                    item.setIcon(R.mipmap.tab4_green);
                    viewPager.setCurrentItem(2, false);
                    return true;
                case R.id.navigation_tab5:
                    item.setIcon(R.mipmap.tab5_green);
                    viewPager.setCurrentItem(3, false);
                    return true;
                default:
                    return false;
            }
        });
        // Runs after the listener is attached, so the first selection also sets tab1's green icon
        // and page 0.
        navView.setSelectedItemId(R.id.navigation_tab1);
    }

    /**
     * Walks the menu view's item views and rescales the library's smallLabel and largeLabel
     * TextViews by scaleFactor in pixels, for example 14px × 0.75 = 10.5px. Views that are not
     * TextViews are left alone.
     */
    private void setBottomNavigationLabelsTextSize(BottomNavigationView navigation, float scaleFactor) {
        for (int i = 0; i < navigation.getChildCount(); i++) {
            View view = navigation.getChildAt(i);
            if (view instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView itemView = (BottomNavigationMenuView) view;
                for (int j = 0; j < itemView.getChildCount(); j++) {
                    View iconView = itemView.getChildAt(j);
                    View smallLabelView = iconView.findViewById(R.id.smallLabel);
                    if (smallLabelView instanceof TextView) {
                        TextView textView = (TextView) smallLabelView;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scaleFactor);
                    }
                    View largeLabelView = iconView.findViewById(R.id.largeLabel);
                    if (largeLabelView instanceof TextView) {
                        TextView textView = (TextView) largeLabelView;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scaleFactor);
                    }
                }
            }
        }
    }

    private void resetToDefaultIcon() {
        navView.getMenu().findItem(R.id.navigation_tab1).setIcon(R.mipmap.tab1_white);
        navView.getMenu().findItem(R.id.navigation_tab2).setIcon(R.mipmap.tab2_white);
        navView.getMenu().findItem(R.id.navigation_tab4).setIcon(R.mipmap.tab4_white);
        navView.getMenu().findItem(R.id.navigation_tab5).setIcon(R.mipmap.tab5_white);
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver last registered in onResume. It is not removed on pause, so
        // broadcasts are still handled while the activity is in the background.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        // Re-registering on every resume keeps exactly one receiver, because
        // registerMessageReceiver unregisters the previous one first.
        registerMessageReceiver();
        AppDialogUtils.checkUpdate(this, AndroidKit.getVersionCode(), 0);
        super.onResume();
        // The clipboard scan is posted through the pager's handler to run one second later on the
        // main thread, after resume has finished.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                parseClicpBoard();
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing this activity. With
        // false, moveTaskToBack only acts when this activity is the task root, and the key is
        // consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void registerMessageReceiver() {
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
        // Alias and mobile-number bindings are sent only once the push SDK has a registration id;
        // alias action 5 is tried first, and action 2 only if its callback reports failure.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(getApplicationContext()))) {
            handleSetAlias(5, success -> {
                if (!success) {
                    handleSetAlias(2, null);
                }
            });
            handleSetMobileNumber();
        }
    }

    // Receives custom message broadcasts and shows family invitations
    public class MessageReceiver extends BroadcastReceiver {
        /**
         * Only MESSAGE_RECEIVED_ACTION intents are handled, and any exception thrown while reading
         * the extras is caught here and ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    showInvateAlert(extras, messge);
                }
            } catch (Exception e) {
            }
        }
    }

    private void setCostomMsg(String msg) {
        AndroidKit.toast(msg);
    }

    /**
     * Each request carries a fresh random sequence number, which may be negative, and uses the
     * current user's username as the alias.
     */
    private void handleSetAlias(int action, TagAliasOperatorHelper.Call call) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        Random random = new Random();
        int seq = random.nextInt();
        tagAliasBean.alias = Source.me.getUsername();
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), seq, tagAliasBean, call);
    }

    /**
     * Sends the current username as the mobile number, with its own random sequence number.
     */
    private void handleSetMobileNumber() {
        String number = Source.me.getUsername();
        Random random = new Random();
        int seq = random.nextInt();
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), seq, number);
    }
}
