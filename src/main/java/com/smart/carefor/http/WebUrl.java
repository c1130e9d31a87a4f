/*
 * Holds the web page addresses the app opens, as public static strings that callers read directly.
 * Most point at a single-page H5 site: the route and its query come after the '#', so the query
 * belongs to the page's client-side route and is not sent in the HTTP request. The rest point at
 * an external shop host, where the query is a normal one sent to the server. A string ending in
 * '=' is a prefix, and the caller appends exactly one value to it.
 */
package com.smart.carefor.http;

public class WebUrl {
    /**
     * Ends with "type=", so the caller supplies the type; appending "edit" gives
     * ".../#/my/address?ofrom=client&type=edit".
     */
    public static String URL_ADDRESS = "https://h5-app.example/#/my/address?ofrom=client&type=";//个人地址管理
    /**
     * Unlike URL_ADDRESS, the type is already fixed to select, so this string is used as it is.
     */
    public static String URL_Family_ADDRESS = "https://h5-app.example/#/my/address/family?ofrom=client&type=select";//个人地址管理加家庭地址，选择家庭地址
    public static String URL_VIDEO = "https://h5-app.example/#/video/detail?ofrom=client";//视频详情页面
    /**
     * The caller appends the peer's user uuid; appending "u42" gives
     * "...single?ofrom=client&userUuid=u42".
     */
    public static String URL_P2P_Chat = "https://h5-app.example/#/news/single?ofrom=client&userUuid=";//点对点聊天
    public static String URL_Group_Chat = "https://h5-app.example/#/news/group?ofrom=client";//群聊
    public static String URL_Message = "https://h5-app.example/#/news?ofrom=client";//消息中心
    public static String URL_Learn_To_Keep_Fit = "https://h5-app.example/#/discover/preserve?ofrom=client";//学保养
    public static String URL_Constitution_Detail = "https://h5-app.example/#/discover/corporeity?ofrom=client";//体质详情页面  体质介绍，自测题，体质引导
    /**
     * The caller appends the product id; appending "1001" gives
     * ".../#/product/detail?ofrom=client&productId=1001".
     */
    public static String URL_GOODS_DETIAL = "https://h5-app.example/#/product/detail?ofrom=client&productId=";//商品详情
    public static String URL_PHOTO_RESULTS = "https://h5-app.example/#/health/glossoscopy?ofrom=client";//中医舌诊
    /**
     * Holds the same address as URL_VIDEO, so the two open the same page.
     */
    public static String URL_VIDEO_Detail = "https://h5-app.example/#/video/detail?ofrom=client";//视频详情页面
    public static String URL_Customer_Service = "https://h5-app.example/#/news/service?ofrom=client";//客服中心聊天
    /**
     * Has no ofrom=client, and the caller appends the encrypt value directly.
     */
    public static String URL_Suggestion = "https://h5-app.example/#/expert/suggest/share?encrypt=";//推荐专家页面
    public static String URL_SERVICE_CLAUSE = "https://h5-app.example/#/gyromagnet/agreement?ofrom=client";//平台服务条款
    /**
     * The bare root route with no query, so any parameter added here must begin with '?' and not
     * '&'.
     */
    public static String URL_HOME_Main = "https://h5-app.example/#/";//APP首页
    public static String URL_My_Report = "https://h5-app.example/#/my/report?ofrom=client";//我的测评
    public static String URL_My_Setting = "https://h5-app.example/#/my/set?ofrom=client";//设置
    public static String URL_My_Vip = "https://h5-app.example/#/my/vip?ofrom=client";//我的会员
    public static String URL_HOME_CLAUSE = "https://h5-app.example/#/my/set/agreement?ofrom=client";// 用户协议
    /**
     * Any extra parameter needs a leading '&', because the route already carries ofrom=client.
     */
    public static String URL_Self_Inspection_Result_Share = "https://h5-app.example/#/health/self/test/result/share?ofrom=client";// 自测题结果
    public static String URL_My_Evaluate = "https://h5-app.example/#/my/evaluate?ofrom=client";//我的测评列表页面
    public static String URL_Music = "https://h5-app.example/#/health/music?ofrom=client";//中医音乐返回主页
    public static String URL_Family_Message = "https://h5-app.example/#/news/family?ofrom=client";//家庭消息中心
    public static String URL_Family_Chat_List = "https://h5-app.example/#/news/family/group?ofrom=client";//家庭聊天列表
    public static String URL_Setting_Message = "https://h5-app.example/#/news/system?ofrom=client";//设置消息
    public static String URL_Health_Drug = "https://h5-app.example/#/health/medicine/remind?ofrom=client";//用药提醒
    /**
     * Ends with "id=" and has no ofrom=client, so the appended id is the only parameter after the
     * route.
     */
    public static String URL_Zone_Answer = "https://h5-app.example/#/prefecture/answer?id=";//专区答疑
    public static String URL_YSH = "https://h5-app.example/#/health/theory?ofrom=client";//中医食疗
    /**
     * Points at the external shop host, where kdt_id comes before any '#' and so reaches the
     * server.
     */
    public static String URL_YZ_ME = "https://h5.youzan.com/wscuser/membercenter?kdt_id=YOUR_KDT_ID";//有赞商城个人中心
    public static String URL_YZ_ME_QYK = "https://shopYOUR_SHOP_ID.youzan.com/wscuser/scrm/benefitcard/list?kdt_id=YOUR_KDT_ID";//有赞商城卡券列表
    public static String URL_YZ_Coupon = "https://shopYOUR_SHOP_ID.youzan.com/wscump/coupon/collection?kdt_id=YOUR_KDT_ID";//优惠券
    public static String URL_YZ_ME_YE = "https://shopYOUR_SHOP_ID.youzan.com/prepaid/card/index?kdt_id=YOUR_KDT_ID";//余额
    /**
     * Unlike its neighbours, it carries switchable=false and no kdt_id.
     */
    public static String URL_YZ_ME_Address  = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/address/list?switchable=false";//配送地址
    /**
     * The order-list entries from here down to URL_YZ_ORDER_SIGN share one path and differ only in
     * their type value: all, topay, tosend, totuan, send and sign.
     */
    public static String URL_YZ_ORDER_ALL = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/list?kdt_id=YOUR_KDT_ID&type=all";//全部订单
    public static String URL_YZ_ORDER_TOPAY = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/list?kdt_id=YOUR_KDT_ID&type=topay";//待付款
    public static String URL_YZ_ORDER_TOSEND = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/list?kdt_id=YOUR_KDT_ID&type=tosend";//待发货
    public static String URL_YZ_ORDER_TOTUAN = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/list?kdt_id=YOUR_KDT_ID&type=totuan";//待成团
    public static String URL_YZ_ORDER_SEND = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/list?kdt_id=YOUR_KDT_ID&type=send";//待收货
    public static String URL_YZ_ORDER_SIGN = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/list?kdt_id=YOUR_KDT_ID&type=sign";//待评价
    /**
     * Evaluation and refund pages use their own paths under the same shop host.
     */
    public static String URL_YZ_ORDER_PJ = "https://shopYOUR_SHOP_ID.youzan.com/wsctrade/order/evaluate/center?kdt_id=YOUR_KDT_ID";//评价管理
    public static String URL_YZ_ORDER_TKSH = "https://shopYOUR_SHOP_ID.youzan.com/wscafs/refund/list?kdt_id=YOUR_KDT_ID";//退款售后
    /**
     * The shop home page uses the ".m." host form, unlike the other shop addresses.
     */
    public static String URL_YZ_SHOP_MAIN = "https://shopYOUR_SHOP_ID.m.youzan.com/wscshop/showcase/homepage?kdt_id=YOUR_KDT_ID";//商城首页
    public static String URL_ARTICLE_Detail = "https://h5-app.example/#/article/detail?ofrom=client";//文章详情
    public static String URL_Achievement="https://h5-app.example/#/my/achievement?ofrom=client";//健康成就
    public static String URL_HOME_PRIVACY = "https://h5-app.example/#/my/set/agreement/privacy?ofrom=client";// 用户隐私
    public static String URL_Search_New = "https://h5-app.example/#/search/detail?ofrom=client";// 首页新搜索页面
    /**
     * The caller appends the acupoint id after ofrom=client, for example
     * "...detail?ofrom=client&id=7".
     */
    public static String URL_Acupoint_Detail="https://h5-app.example/#/discover/tcm/acupoint/detail?ofrom=client&id=";//穴位详情
    public static String URL_Chinese_Medicine = "https://h5-app.example/#/discover/tcm?ofrom=client"; //中医保健
    public static String URL_Nutrition_Plan = "https://h5-app.example/#/card/product?ofrom=client";//营养方案
    public static String URL_Nutrition_Plan_illustrate = "https://h5-app.example/#/card/explain?ofrom=client";//营养方案说明
    public static String URL_Food_Taboo = "https://h5-app.example/#/health/food?ofrom=client";//饮食禁忌
    /**
     * The id is appended last, after page=app and type=single are fixed; appending "3" gives
     * "...play?page=app&ofrom=client&type=single&id=3".
     */
    public static String URL_Health_Music_Detail = "https://h5-app.example/#/health/music/play?page=app&ofrom=client&type=single&id="; // 中医音乐详情
    public static String URL_Previous_Review = "https://h5-app.example/#/health/room/previous?ofrom=client";//往期讨论入口地址
    public static String URL_SELT_TEST_ANSWER = "https://h5-app.example/#/health/self/test/answer?ofrom=client";//自测题
    public static String URL_SELT_TEST_Constitution_Analysis = "https://h5-app.example/#/health/self/test/corporeity/analysis?ofrom=client"; // 体质分析地址


    public static String URL_Health_Weight = "https://h5-app.example/#/health/weight/management?ofrom=client"; // 体重管理地址
    public static String URL_Health_Communication = "https://h5-app.example/#/activity/enter/group?ofrom=client";//健康社群
    public static String URL_Health_Courses = "https://h5-app.example/#/health/course?ofrom=client";// 健康课程
    /**
     * The caller appends the course id.
     */
    public static String URL_Health_Courses_Detail = "https://h5-app.example/#/health/course/detail?ofrom=client&id=";//课程详情

    public static String URL_Open_Vip = "https://h5-app.example/#/my/vip/become?ofrom=client";//开通会员
    public static String URL_Sleep_Diary = "https://h5-app.example/#/health/insomnia/calendar?ofrom=client" ; //睡眠日历
    public static String URL_Insomnia_Start_Share = "https://h5-app.example/#/health/insomnia/start/share?ofrom=client" ; // 失眠，早睡早起表格
    public static String URL_Insomnia_Result_Share = "https://h5-app.example/#/health/insomnia/result/share?ofrom=client" ; // 失眠测评结果
    /**
     * Has no ofrom=client; the caller appends the id for the share page.
     */
    public static String URL_Bind_Family = "https://h5-app.example/#/family/bind/folk/share?id=";//绑定家庭最后的分享页面
    /**
     * Has no ofrom=client, and the caller appends the id as in URL_Bind_Family.
     */
    public static String URL_YSH_Share = "https://h5-app.example/#/health/theory/share?id=";
    /**
     * The caller appends the home's uuid to open that family's shop.
     */
    public static String URL_Family_Shop  = "https://h5-app.example/#/family/shop?ofrom=client&homeUuid=";//家庭补给商店，周边商店

    // 饮食禁忌详情
    public static String URL_Food_Taboo_Detail = "https://h5-app.example/#/health/food/detail?ofrom=client&id=";
    /**
     * The caller appends the family member's uuid.
     */
    public static String URL_Family_Birthday= "https://h5-app.example/#/family/shop/birthday?ofrom=client&memberUuid=";
    /**
     * The caller appends the order id to open its logistics detail.
     */
    public static String URL_Logistics= "https://h5-app.example/#/my/logistics/detail?ofrom=client&id="; // 我得订单 物流跳转地址
    public static String URL_Encyclopedia_Medicinal_Diet= "https://h5-app.example/#/health/tonic?ofrom=client";//百科,药膳食疗
    /**
     * The caller appends the recipe id; the list page without an id is
     * URL_Encyclopedia_Medicinal_Diet.
     */
    public static String URL_Encyclopedia_Medicinal_Diet_Detail= "https://h5-app.example/#/health/tonic/detail?ofrom=client&id="; // 药膳百科详情

    /**
     * Used as it is; nothing is appended.
     */
    public static String URL_Encyclopedia_Diseases= "https://h5-app.example/#/health/illness?ofrom=client";// 疾病百科

}
