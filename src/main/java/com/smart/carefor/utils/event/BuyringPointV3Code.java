/*
 * Lists string constants in two groups: upper-case kinds and actions from ACTIVITY to STORE,
 * including CLICK and EXPOSURE, and numbered event codes EVT001 to EVT020. Every value is spelled
 * exactly like its field name. The fields are static but not final, so an assignment anywhere
 * changes the value every later reader sees.
 */
package com.smart.carefor.utils.event;

public class BuyringPointV3Code {

    public static String ACTIVITY = "ACTIVITY";

    public static String ARTICLE = "ARTICLE";

    public static String BANNER = "BANNER";

    /**点击**/
    public static String CLICK = "CLICK";

    public static String EXPOSURE = "EXPOSURE";

    public static String GOODS = "GOODS";

    public static String PRODUCT = "PRODUCT";

    public static String STORE = "STORE";

    /**
     * 	场景使用示例：在资讯列表页，点击某篇文章，点击次数+1
     */
    public static String EVT001 = "EVT001";

    /**
     * 	场景使用示例：在商城中，点击某件商品，点击次数+1
     */
    public static String EVT002 = "EVT002";

    /**
     * 	场景使用示例：在商城-商品详情页，点击立即购买或者加入购物车，点击次数+1
     */
    public static String EVT003 = "EVT003";

    /**
     * 	场景使用示例：跳转到h5商城页面，点击次数+1
     */
    public static String EVT004 = "EVT004";

    /**
     * 	场景使用示例：点击服务菜单，点击次数+1
     */
    public static String EVT005 = "EVT005";

    /**
     * 场景使用示例：点击创建家庭，点击次数+1
     */
    public static String EVT006 = "EVT006";


    /**
     * 场景使用示例：oppo华为等厂商推送-点击
     */
    public static String EVT007 = "EVT007";

    /**
     *   场景使用示例：引导页-立即进入-点击
     */
    public static String EVT008 = "EVT008";

    /**
     *   场景使用示例：设备-点击
     */
    public static String EVT009 = "EVT009";


    /**
     * EVT010 to EVT020 have no usage example, unlike EVT001 to EVT009. Each value still equals its
     * own name, so adding EVT021 only means following the same pattern.
     */
    public static String EVT010 = "EVT010";

    public static String EVT011 = "EVT011";

    public static String EVT012 = "EVT012";

    public static String EVT013 = "EVT013";

    public static String EVT014 = "EVT014";

    public static String EVT015 = "EVT015";

    public static String EVT016 = "EVT016";

    public static String EVT017 = "EVT017";

    public static String EVT018 = "EVT018";

    public static String EVT019 = "EVT019";

    public static String EVT020 = "EVT020";

}
