/*
 * Groups string constants for code elsewhere to use as lookup keys. Most values repeat their field
 * name, some in snake case.
 */
package com.smart.carefor.safe;

public class SPCode {

    /**
     * Fields are public static but not final, so any code can reassign a key, and every later
     * reader sees the new value.
     */
    public static String Token = "token";
    public static String AndroidID = "AndroidID";
    public static String IsLogin = "is_login";
    public static String InsomniaDate = "InsomniaDate";
    public static String DetectionID = "DetectionID";
    public static String IsSee = "is_see";
    public static String IsFirst = "is_first";
    public static String IsRegister = "is_register";
    public static String Mode_Store_guide = "Mode_Store_guide";
    public static String UserInfo = "user_info";
    public static String KEY_AGREE_PRIVACY = "KEY_AGREE_PRIVACY";
    public static String KEY_AGREE_Jpush = "KEY_AGREE_Jpush";
    public static String KEY_AGREE_Umeng = "KEY_AGREE_Umeng";
    /**
     * The value reads KEY_AGREE_Jpush_DATE, without the NO_ of the field name. Readers must use
     * this field and not rebuild the string from its name.
     */
    public static String KEY_NO_AGREE_Jpush_DATE = "KEY_AGREE_Jpush_DATE";
    public static String KEY_Update_Skip = "KEY_Update_Skip";
    public static String KEY_Update_Skip_VersionCode = "KEY_Update_Skip_VersionCode";
    public static String EXTRA_URL = "EXTRA_URL";
    public static String CustomerServiceTelephone = "CustomerServiceTelephone";
    public static String EcologicalCabinTips = "EcologicalCabinTips";

    /**
     * Shop, Healthy, Family and InFormation each have a base key plus State and Date keys, made by
     * appending a suffix to the base value.
     */
    public static String ShopActivity = "ShopActivity";

    public static String ShopActivityState = "ShopActivityState";
    public static String ShopActivityDate = "ShopActivityDate";


    public static String HealthyActivity = "HealthyActivity";
    public static String HealthyActivityState = "HealthyActivityState";
    public static String HealthyActivityDate = "HealthyActivityDate";

    public static String FamilyActivity = "FamilyActivity";
    public static String FamilyActivityState = "FamilyActivityState";
    public static String FamilyActivityDate = "FamilyActivityDate";


    /**
     * DeviceDate stands alone, with no matching base or State key.
     */
    public static String DeviceDate = "DeviceDate";
    public static String InFormationActivity = "InFormationActivity";
    public static String InFormationActivityState = "InFormationActivityState";
    public static String InFormationActivityDate = "InFormationActivityDate";
}
