/*
 * Turns a server-supplied jump description into starting an Android screen from the given
 * Activity. The description is a type code, a URL or page code, and optional IDs. Bean-adapter
 * overloads and shorter convenience overloads fill in defaults and forward to the single
 * nine-argument method that holds the dispatch. That method branches first on type, and for type
 * "2" branches again on url, read as a fixed page code. When a required ID is missing, control
 * goes to goMainActivity, which only prompts a signed-out user to log in. No state is kept between
 * calls; the only effects are started screens, one stored event record and one bus post.
 */
package com.smart.carefor.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinVipMemberActivity;
import com.smart.carefor.smart_devices.ecological_cabin.MyBamaRewardActivity;
import com.smart.carefor.smart_devices.ecological_cabin.bean.ChallengeDialogBean;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.smart_devices.gyromagnet.OpenGryromagnetVipActivity;
import com.smart.carefor.smart_devices.main.MySmartDevicesListActivity;
import com.smart.carefor.ui.consulting.ConsultingMainActivity;
import com.smart.carefor.ui.family.FamilyHomePageActivity;
import com.smart.carefor.ui.family.FamilyPhysicalSignDataActivity;
import com.smart.carefor.ui.healthy.ConditioningZoneActivity;
import com.smart.carefor.ui.healthy.DailyConditioningActivity;
import com.smart.carefor.ui.healthy.HealthPhysicalSignDataActivity;
import com.smart.carefor.ui.healthy.HealthyUtilitiesActivity;
import com.smart.carefor.ui.healthy.insomnia.InsomniaHomeActivity;
import com.smart.carefor.ui.healthy.insomnia.StartDetectionActivity;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.healthy.self_inspection.PhysicalConditioningProductsActivity;
import com.smart.carefor.ui.healthy.self_inspection.PhysicalExaminationActivity;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.HZBean;
import com.smart.carefor.ui.main.bean.MarketingPositionBean;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.me.CouponListActivity;
import com.smart.carefor.ui.me.MyHealthRecordsActivity;
import com.smart.carefor.ui.me.MyImprovementPlanActivity;
import com.smart.carefor.ui.me.MyLotteryRecordActivity;
import com.smart.carefor.ui.order.OrderDetailActivity;
import com.smart.carefor.ui.order.OrderListActivity;
import com.smart.carefor.ui.order.RefundDetailActivity;
import com.smart.carefor.ui.order.ServiceOrderDetailActivity;
import com.smart.carefor.ui.order.ServiceOrderSuggestionListActivity;
import com.smart.carefor.ui.shop.ShopSingleTypeActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.zone.GeneralZoneMainActivity;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

public class JumpUtils {


    /**
     * Adapter for prompt-box beans: it reads the type from getType(), where the other adapters
     * read getUrlType(). It forwards to the eight-argument overload, so categoryId always ends up
     * empty. A null bean is ignored and nothing starts.
     */
    public static void PromptBoxBean2JumpUtils(Activity aActivity, PromptBoxBean promptBoxBean) {
        if (promptBoxBean != null) {
            JumpUtils(aActivity, promptBoxBean.getType(), promptBoxBean.getUrl(), promptBoxBean.getRelId(), promptBoxBean.getUserUuid(), promptBoxBean.getMemberUuid(), promptBoxBean.getHomeUuid(), promptBoxBean.getRelationShip());
        }
    }

    /**
     * Same field mapping for a challenge dialog item; the adapters below differ only in the bean
     * class they unpack.
     */
    public static void PromptBoxBean2JumpUtils(Activity aActivity, ChallengeDialogBean.VoBean voBean) {
        if (voBean != null) {
            JumpUtils(aActivity, voBean.getUrlType(), voBean.getUrl(), voBean.getRelId(), voBean.getUserUuid(), voBean.getMemberUuid(), voBean.getHomeUuid(), voBean.getRelationShip());
        }
    }

    public static void PromptBoxBean2JumpUtils(Activity aActivity, MarketingPositionBean.ListBean.ExtrasBean extrasBean) {
        if (extrasBean != null) {
            JumpUtils(aActivity, extrasBean.getUrlType(), extrasBean.getUrl(), extrasBean.getRelId(), extrasBean.getUserUuid(), extrasBean.getMemberUuid(), extrasBean.getHomeUuid(), extrasBean.getRelationShip());
        }
    }

    public static void PromptBoxBean2JumpUtils(Activity aActivity, BannerBean.BannerListBean.ExtrasBean extrasBean) {
        if (extrasBean != null) {
            JumpUtils(aActivity, extrasBean.getUrlType(), extrasBean.getUrl(), extrasBean.getRelId(), extrasBean.getUserUuid(), extrasBean.getMemberUuid(), extrasBean.getHomeUuid(), extrasBean.getRelationShip());
        }
    }

    public static void PromptBoxBean2JumpUtils(Activity aActivity, HZBean.ExtrasBean extrasBean) {
        if (extrasBean != null) {
            JumpUtils(aActivity, extrasBean.getUrlType(), extrasBean.getUrl(), extrasBean.getRelId(), extrasBean.getUserUuid(), extrasBean.getMemberUuid(), extrasBean.getHomeUuid(), extrasBean.getRelationShip());
        }
    }

    /**
     * Overload without family IDs: the four family fields become empty strings, so page codes 8
     * and 9 always fall back to goMainActivity.
     */
    public static void JumpUtils(Activity aActivity, String type, String url, String relId, String categoryId) {
        JumpUtils(aActivity, type, url, relId, categoryId, "", "", "", "");
    }

    /**
     * Minimal form for web links and ID-free page codes. relId is empty here, so the codes that
     * need it (1, 2, 16, 17, 27, 28, 30) fall back to goMainActivity.
     */
    public static void JumpUtils(Activity aActivity, String type, String url) {
        JumpUtils(aActivity, type, url, "", "", "", "", "", "");
    }

    /**
     * Supplies relId but no categoryId. For example, JumpUtils(a, "2", "16", "7") ends up calling
     * ShopSingleTypeActivity.start(a, "", "7").
     */
    public static void JumpUtils(Activity aActivity, String type, String url, String relId) {
        JumpUtils(aActivity, type, url, relId, "", "", "", "", "");
    }

    /**
     * Target of every bean adapter: inserts an empty categoryId in the fifth position and keeps
     * the four family IDs in their order.
     */
    public static void JumpUtils(Activity aActivity, String type, String url, String relId, String userUuId, String memberUuId, String homeUuId, String relationShip) {
        JumpUtils(aActivity, type, url, relId, "", userUuId, memberUuId, homeUuId, relationShip);
    }

    /**
     * 跳转
     *
     * @param aActivity    activity
     * @param type         类别：1、4、10 网页; 2 固定类型; 3 不跳转; 5 有赞的URL
     * @param url          跳转地址，类别为2时为固定类型编号
     * @param relId        相关ID
     * @param categoryId   分类ID
     * @param userUuId     相关ID 家庭首页
     * @param memberUuId   相关ID 成员
     * @param homeUuId     相关ID 家庭UUID
     * @param relationShip 关系
     */
    public static void JumpUtils(Activity aActivity, String type, String url, String relId, String categoryId, String userUuId, String memberUuId, String homeUuId, String relationShip) {
        // An empty or null type, or the literal text "null", makes the whole call a no-op, without
        // even a login prompt.
        if (!TextUtils.isEmpty(type) && !"null".equals(type)) {
            switch (type) {
                // Types 1, 4 and 10 all open the url in the title-less web view; with no url they
                // go to goMainActivity instead.
                case "1":
                case "4":
                case "10":
                    if (!TextUtils.isEmpty(url)) {//web网页跳转
                        WebViewNotTittleActivity.start(aActivity, false, url);
                    } else {
                        goMainActivity(aActivity);
                    }
                    break;
                // Type 3 means no jump and leaves without any side effect.
                case "3":
                    break;
                case "5":
                    // The url is handed on without the emptiness check that the web types apply.
                    YouzanActivity.start(aActivity, url);
                    break;
                // For type 2 the url field carries a page code, not an address. An empty code
                // returns at once. A code with no case below, such as "11" or "44", matches
                // nothing and starts no screen.
                case "2":
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    switch (url) {
                        case "1":
                        // Codes 1 and 2 both open the order detail for relId; without relId the
                        // user only gets the login check.
                        case "2":    //"订单详情":
                            if (TextUtils.isEmpty(relId)) {
                                goMainActivity(aActivity);
                            } else {
                                OrderDetailActivity.start(aActivity, relId);
                            }
                            break;
                        case "3"://"优惠券":
                            CouponListActivity.start(aActivity);
                            break;
                        case "4"://"客服":
                            WebViewNotTittleActivity.start(aActivity, WebUrl.URL_Customer_Service);
                            break;
                        case "5"://药问药答":
                            WebViewNotTittleActivity.start(aActivity, WebUrl.URL_Health_Drug);
                            break;
                        case "6"://自检":
                            SelfInspectionStartActivity.start(aActivity);
                            break;
                        case "7"://检测":
                            StartDetectionActivity.start(aActivity);
                            break;
                        case "8"://家庭首页":
                            // relationShip, memberUuId and userUuId are checked. homeUuId is not
                            // used for this screen.
                            if (!TextUtils.isEmpty(relationShip) && !TextUtils.isEmpty(memberUuId) && !TextUtils.isEmpty(userUuId)) {
                                FamilyHomePageActivity.start(aActivity, relationShip, memberUuId, userUuId);
                            } else {
                                goMainActivity(aActivity);
                            }
                            break;
                        case "9"://家庭成员体征数据":
                            // Needs both homeUuId and memberUuId. For example, homeUuId "h1" with
                            // memberUuId "" goes to goMainActivity, because either one being empty
                            // is enough.
                            if (TextUtils.isEmpty(homeUuId) || TextUtils.isEmpty(memberUuId)) {
                                goMainActivity(aActivity);
                            } else {
                                FamilyPhysicalSignDataActivity.start(aActivity, homeUuId, memberUuId);
                            }
                            break;
                        case "16"://"分类商品列表":
                            if (TextUtils.isEmpty(relId)) {
                                goMainActivity(aActivity);
                            } else {
                                // Only relId is checked; categoryId is passed as given and is
                                // empty whenever a shorter overload or a bean adapter was used.
                                ShopSingleTypeActivity.start(aActivity, categoryId, relId);
                            }
                            break;
                        case "17"://"专区":
                            if (TextUtils.isEmpty(relId)) {
                                goMainActivity(aActivity);
                            } else {
                                GeneralZoneMainActivity.start(aActivity, categoryId, relId);
                            }
                            break;
                        case "18"://"失眠调理区首页":
                            InsomniaHomeActivity.start(aActivity);
                            break;
                        case "19"://"体检检查":
                            PhysicalExaminationActivity.start(aActivity);
                            break;
                        case "20"://"身体调理产品":
                            PhysicalConditioningProductsActivity.start(aActivity);
                            break;
                        case "21"://"生态舱首页":
                            EcologicalCabinMainActivity.start(aActivity);
                            break;
                        case "22"://"健康服务入口"：
                            ConsultingMainActivity.start(aActivity);
                            break;
                        case "23"://"健康档案"：
                            // Login state is read from AppApplication here, while goMainActivity
                            // reads the stored IsLogin flag. A signed-out user gets the login
                            // screen instead of the target page; code 24 below follows the same
                            // rule.
                            if (AppApplication.getInstance().isLogin()) {
                                MyHealthRecordsActivity.start(aActivity);
                            } else {
                                LoginActivity.start(aActivity, false, true);
                            }
                            break;
                        case "24"://"改善计划"
                            if (AppApplication.getInstance().isLogin()) {
                                MyImprovementPlanActivity.start(aActivity);
                            } else {
                                LoginActivity.start(aActivity, false, true);
                            }
                            break;
                        case "25"://"健康家电"
                            MySmartDevicesListActivity.start(aActivity);
                            break;
                        case "26"://"健康家电报告"
                            ServiceOrderSuggestionListActivity.start(aActivity);
                            break;
                        case "27"://健康服务订单
                            // The service order detail needs relId; without it the user only gets
                            // the login check.
                            if (TextUtils.isEmpty(relId)) {
                                goMainActivity(aActivity);
                            } else {
                                ServiceOrderDetailActivity.start(aActivity, relId,"0");
                            }
                            break;
                        case "28"://退款详情
                            if (TextUtils.isEmpty(relId)) {
                                goMainActivity(aActivity);
                            } else {
                                RefundDetailActivity.start(aActivity, relId);
                            }
                            break;


                        case "29"://陀磁
                            // Codes 29 and 40 to 43 all open the same general equipment screen and
                            // differ only in the device key string passed to it.
                            GeneralEquipmentMainActivity.start(aActivity, "gyroDevice");
                            break;
                        case "30"://陀磁 带参数的--开通陀磁会员
                            if (TextUtils.isEmpty(relId)) {
                                goMainActivity(aActivity);
                            } else {
                                // Code 30 opens the membership screen for the device named by
                                // relId.
                                OpenGryromagnetVipActivity.start(aActivity, relId);
                            }
                            break;
                        case "31": //点击底部健康-扫码
                            // Code 31 starts no screen. It builds a tracking event for the health
                            // page section "1", stores it as Gson JSON through SPUtils, then posts
                            // a Type_Main_Scan MsgEvent with an empty payload on RxBus.
                            EventInfoBean eventInfoBean = new EventInfoBean();
                            eventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                            eventInfoBean.setPagePart("1");
                            String eventInfoString = new Gson().toJson(eventInfoBean);
                            SPUtils.putEvent(eventInfoString);
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Scan, ""));
                            break;

                        case "32":
                            // Starts MainActivity, handing it the shop fragment class as the page
                            // to show.
                            MainActivity.start(aActivity, YzShopFragment.class);
                            break;
                        case "33":
                            HealthyUtilitiesActivity.start(aActivity);
                            break;
                        case "34":
                            EcologicalCabinVipMemberActivity.start(aActivity);
                            break;
                        case "35":
                            ConditioningZoneActivity.start(aActivity);
                            break;
                        case "36":
                            DailyConditioningActivity.start(aActivity);
                            break;
                        case "37":
                            HealthPhysicalSignDataActivity.start(aActivity);
                            break;
                        case "38":
                            MyBamaRewardActivity.start(aActivity);
                            break;
                        case "39":
                            MyLotteryRecordActivity.start(aActivity);
                            break;
                        case "40":
                            GeneralEquipmentMainActivity.start(aActivity, "deviceEnergy");
                            break;
                        case "41":
                            GeneralEquipmentMainActivity.start(aActivity, "deviceTraining");
                            break;
                        case "42":
                            GeneralEquipmentMainActivity.start(aActivity, "shockRobot");
                            break;
                        case "43":
                            GeneralEquipmentMainActivity.start(aActivity, "moxaRobot");
                            break;
                        case "45":
                            // Code 45 opens the order list without any ID; codes 33 to 39 above
                            // likewise need no arguments.
                            OrderListActivity.start(aActivity);
                            break;
                    }
                    break;
                // Any other non-empty type, such as "7", counts as unknown and only triggers
                // goMainActivity.
                default:
                    goMainActivity(aActivity);
                    break;
            }
        }
    }

    /**
     * Starts no screen when the stored IsLogin flag is true. It reads that flag through SPUtils
     * with false as the fallback and opens the login screen only when the result is false.
     */
    private static void goMainActivity(Activity aActivity) {
        boolean isLogin = (boolean) SPUtils.get(SPCode.IsLogin, false);
        if (!isLogin) {
            LoginActivity.start(aActivity, false, true);
        }
    }


}
