/*
 * Collects string keys for page refreshes, navigation, push, WebSocket, music, video and shopping
 * events. Values often differ from field names. Operation_Refresh_ALL holds Operation_Refresh, and
 * Operation_Refresh_MATTER holds Operation_Refresh_Matter. Many Type_ fields hold a lower-case
 * type_ prefix, such as Type_Update holding type_Update, while Type_Push, Type_Call_Phone,
 * Type_Main_Scan, Type_Member_Info and Type_ME keep the capital T. No two fields here share a
 * value. Always compare against the field, never a literal guessed from its name.
 */
package com.smart.carefor.utils.event;

/**
 * Type_Push and send_Type_Push share one comment but hold different strings, and so do
 * Type_Main_Activity and Type_Main_Scan, so a match on one never equals the other. Type_Family
 * here is type_Family, while BuyringPointNewCode.Type_Family is 2, so the class name must be
 * written out.
 */
public class StaticEventCode {

    /**会出现在页面监听状态**/
    public static String HealthRecordsViewPage = "HealthRecordsViewPage";

    /**跳转到意向/购买页  刷新意向/购买数据**/
    public static String Operation_Refresh_ALL = "Operation_Refresh";

    /**跳转到意向/完整插入页  刷新意向/购买数据**/
    public static String Operation_CBT = "Operation_CBT";

    /**跳转到意向/失眠 回调刷新数据**/
    public static String Operation_Insomnia = "Operation_Insomnia";

    /**
     * Shares the Gryromagnet stem with the two refresh keys below but is a separate value, so a
     * check for it matches neither of them.
     */
    public static String Type_Gryromagnet = "Type_Gryromagnet";

    /**刷新指定fragment**/
    public static String Gryromagnet_Refresh_Item = "Gryromagnet_Refresh_Item";

    /**刷新所有fragment**/
    public static String Gryromagnet_Refresh_ALL = "Gryromagnet_Refresh_ALL";

    /**方案所属销售人员 订单个数 库存信息等 刷新意向/购买数据**/
    public static String Operation_Refresh_MATTER = "Operation_Refresh_Matter";

    /**监听app在前台还是后台**/
    public static String ActivityStarted = "ActivityStarted";

    /**启动视频房间成功 发送login数据t到listening队列**/
    public static String VideoRoom = "VideoRoom";

    /**普通推送分类**/
    public static String Type_Push = "Type_Push";

    /**普通推送分类**/
    public static String send_Type_Push = "send_Type_Push";

    /**维护更新 A8天气发送**/
    public static String Type_Update = "type_Update";

    /**维护更新 A8天气 设备连接成功**/
    public static String Type_Watch_CONNECTED = "type_Watch_CONNECTED";

    /**维护更新 A8天气 设备断开连接**/
    public static String Type_Watch_DISCONNECTED = "type_Watch_DISCONNECTED";

    /**登录module推送**/
    public static String Type_Login = "type_Login";

    /**刷新最新版本**/
    public static String Type_VERSION_UPDATE = "type_VERSION_UPDATE";

    /**监听通知**/
    public static String Type_Main_Activity = "type_Main_Activity";

    /**健康首页点击弹窗**/
    public static String Type_Health = "type_Health";

    /**消息页面推送 更新数据**/
    public static String Type_Message = "type_Message";

    /**购物车**/
    public static String Type_Buy_Cart = "type_Buy_Cart";

    /**刷新意向/购买数据**/
    public static String Type_Order = "type_Order";

    /**测试 流行的陪护模式**/
    public static String Type_Music = "type_Music";

    /**音乐详情**/
    public static String Type_Music_Detel = "type_Music_Detel";

    /**拨打电话**/
    public static String Type_Call_Phone = "Type_Call_Phone";

    /**视频播放切换**/
    public static String Type_Video_Play = "type_Video_Play";

    /**视频播放设置**/
    public static String Type_Video_Button = "type_Video_Button";

    /**打卡计划回调**/
    public static String Type_PunchClockPlan = "type_PunchClockPlan";

    /**WebSocket接收到数据**/
    public static String WebSocket_Msg = "WebSocket_Msg";

    /**
     * Differs from WebSocket_Msg only in its suffix and keeps a lower-case state. Equality is
     * case-sensitive, so WebSocket_State would not match.
     */
    public static String WebSocket_state = "WebSocket_state";

    /**刷新首页小桔灯状态**/
    public static String Type_Smart_Device = "type_Smart_Device";


    /**刷新家庭圈Tab**/
    public static String Type_Family = "type_Family";

    /**陪护页面发送数据到家庭页面**/
    public static String RefreshSuggestInfo = "RefreshSuggestInfo";

    /**关闭掉滑页面**/
    public static String Finish_Consulting_Activity = "Finish_Consulting_Activity";

    /**购买后展示领取挂号费用dialog**/
    public static String Show_LBMC_Dialog = "Show_LBMC_Dialog";

    /**
     * Holds the lower-case type_SeekBar, so a literal copied from the field name's capitalisation
     * would never match it.
     */
    public static String Type_SeekBar = "type_SeekBar";

    /**监听通知**/
    public static String Type_Main_Scan = "Type_Main_Scan";

    /**家庭圈埋点**/
    public static String PutBuryingPoint = "PutBuryingPoint";

    /**跳转健康 刷新自我史和检测子项**/
    public static String Operation_Refresh_Health_Info = "Operation_Refresh_Health_Info";

    /**会员中心用户信息**/
    public static String Type_Member_Info = "Type_Member_Info";

    /**陪护商品详情 分享给家庭成员**/
    public static String PTTJ = "PTTJ";

    /**回到主页面**/
    public static String Type_Main = "type_Main";

    /**略过手环l1theme界面**/
    public static String Type_ME = "Type_ME";

    /**体检结果点击按钮**/
    public static String DetectionResult_ADDCART = "DetectionResult_ADDCART";

    /**体检结果点击按钮**/
    public static String DetectionResult_GOODSDETAIL = "DetectionResult_GOODSDETAIL";

    /**设备查看点击**/
    public static String Type_User_Info = "type_User_Info";

    /**点赞后刷新0**/
    public static String Buttone_Like = "Buttone_Like";

    /**点击分享后刷新0**/
    public static String Buttone_Share = "Buttone_Share";

    /**陪护页面返回跳转**/
    public static String Type_Main_Message = "type_Main_Message";

}
