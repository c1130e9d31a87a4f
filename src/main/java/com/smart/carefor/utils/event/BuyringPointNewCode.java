package com.smart.carefor.utils.event;

/**
 * Codes are digit strings compared as text, so "30001" and "030001" never match. Lengths vary: one
 * digit for top-level tabs ("1" to "6"), five digits for most pages, and six for Type_Xc_Vip.
 * "500041" begins with Type_Xc_Main's "50004", so a prefix match would confuse the two. Values
 * must stay unique. Field order does not follow value order: Type_HealthSleepZone is "30004".
 */
public class BuyringPointNewCode {

    /**主页面-- 健康 健康首页 运动检测 自检结果- 完成你的检测！**/
    public static String Type_HealthSelfInspectionResults = "30003";

    /**健康首页 - 完成你的检测！**/
    public static String Type_HealthToday = "30001";

    /**健康首页 推荐 桥段- 进入**/
    public static String Type_HealthImplementation = "30002";

    /**睡眠首页 健康首页 运动检测 自检结果- 完成体测**/
    public static String Type_HealthSleepDetectionResults = "30005";

    /**健康首页 品味阅读首页 服务导览列表-- 服务导览**/
    public static String Type_Service_list = "30006";

    /**首页 应用 品味阅读- 实践 -- 内容详情页，需要保存阅读进度**/
    public static String Type_HealthSleepZone = "30004";

    /**首页 -- 正面悬浮 我的首页详情页 主面板 ：杂志 收货地址 我的预约（既往健康档案、家庭档案）**/
    public static String Type_MemberHomepage = "20002";

    /**陪护 首页 视频房间 探头按钮**/
    public static String Type_Xc_Main = "50004";

    /**陪护 会员中心 VIP星享服务**/
    public static String Type_Xc_Vip = "500041";

    /**资讯**/
    public static String Type_Information = "1";

    /**家庭圈 第一个按钮**/
    public static String Type_Family = "2";

    /**首页 包含资源宣教服务相关 品味阅读 饮食营养等 获奖数已隐藏 陪护模块 签到任务**/
    public static String Type_HealthMain = "3";

    /**商城**/
    public static String Type_ShopMain = "4";

    /**我的**/
    public static String Type_Me = "5";

    /**弹窗**/
    public static String Type_Window_Activity = "6";

    /**小程序**/
    public static String Type_App = "70000";

    /**商城-分类**/
    public static String Type_ShopClassification = "40001";

    /**商城-我的购物车**/
    public static String Type_ShopCart = "40002";

    /**商城-规格选择弹窗**/
    public static String Type_ShopSpecificationSelection = "40003";

    /**血压详情（自测 和设备检测）、血压结果**/
    public static String Type_BloodPressureDetail = "40004";

    /**血氧详情（自测 和设备检测）、血氧结果**/
    public static String Type_BloodOxygenDetail = "40005";

    /**陪护-健康管理-记录**/
    public static String Type_LBMC = "50003";

    /**陪护服务  我的订单**/
    public static String Type_Order_List = "50002";

    /**陪护服务  我的订单详情**/
    public static String Type_Order_Detail = "51000";

    /**陪护服务  申请售后**/
    public static String Type_Refund_Detail = "52000";


}
