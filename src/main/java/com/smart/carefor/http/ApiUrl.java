/*
 * Holds the relative request paths for the app's HTTP calls, one public static String per server
 * endpoint. The fields are grouped loosely by feature: login and tokens, device binding and health
 * readings, statistics, family, shop cart and orders, refunds, consultation, the risk-zone
 * self-tests and others. Every value starts with a slash and has no scheme or host, so a caller
 * has to join it to a base address before sending a request. The class holds no state beyond these
 * strings, and callers read them directly as ApiUrl.Name. Several fields hold identical paths, and
 * because none is final, each can be reassigned on its own at runtime.
 */
package com.smart.carefor.http;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would carry
 * nothing, because every member is static; callers refer to the class itself.
 */
public class ApiUrl {

    /**
     * These fields are static but not final, so they are not compile-time constants. The compiler
     * does not inline them into calling classes, and every read fetches the field's current value.
     * An assignment anywhere in the program changes the path for every later reader.
     */
    public static String VerifyCode = "/auth/phone/loginRegister"; // 获取验证码进入登录
    public static String upLoadPushId = "/auth/register/push"; // 上传pushID
    public static String PasswordLogin = "/auth/phone/login"; // 密码登录
    public static String GetUserInfo = "/auth/info/small"; // 获取用户基本信息
    public static String GetPushState = "/auth/push/status"; // 获取当前push状态
    public static String UpdatePushState = "/auth/push/status/update"; // 修改当前push状态
    public static String GetMusic = "/api/music/app/health/recommend"; // 获取音乐信息

    /**
     * GetCode and VerifyCode both sit under /auth/phone/ but end in different segments ('/code'
     * and '/loginRegister'), so they are separate endpoints. The login and token paths in this
     * group all begin with /auth/, while nearly everything below begins with /api/.
     */
    public static String GetCode = "/auth/phone/code"; // 获取验证码
    public static String UpdatePassword = "/auth/phone/update_pass"; // 修改密码
    public static String RefreshToken = "/auth/reset_token"; // 刷新token

    public static String AliPhoneNumberLogin = "/auth/ali/login"; // 阿里云一键登录

    public static String GetBanner = "/api/health/app/banner/getBanner";
    public static String GetBottomLogo = "/api/health/app/logo/get";
    /**
     * The final segment 'a8' is fixed text inside the string, not a placeholder filled in later.
     * GetMySmartDeviceAllList and GetMySpecificList below share the same
     * /api/health/app/user/device prefix without it.
     */
    public static String GetMyWatchList = "/api/health/app/user/device/watches/a8"; // 获取我的手表列表
    public static String GetMySmartDeviceAllList = "/api/health/app/user/device/all"; // 获取我的设备列表
    /**
     * This value is the bare /api/health/app/user/device path. It is a string prefix of the watch,
     * all-devices, binding and unbind paths around it, so a prefix match on this value would also
     * catch those four.
     */
    public static String GetMySpecificList = "/api/health/app/user/device"; // 获取我的指定设备列表
    public static String GetSmartDeviceList = "/api/health/app/device/list"; // 获取智能设备列表
    public static String AddSmartDeviceApi = "/api/health/app/user/device/binding"; // 添加设备绑定状态
    public static String DelSmartDevice = "/api/health/app/user/device/unbind"; // 解除设备绑定
    /**
     * GetImeiInfoApi and GetImeiInfoV2 differ only by the trailing '/v2'. Both fields remain, so
     * the calling code picks the server version by choosing which field to read.
     */
    public static String GetImeiInfoApi = "/api/health/app/scan"; // scan扫码获取信息
    public static String GetImeiInfoV2 = "/api/health/app/scan/v2"; // 根据mac地址添加设备
    /**
     * UploadA8Data, UploadAOJBloodPressureData and UploadAOJBloodOxygenData hold the same path,
     * /api/health/app/user/data/add. They are still three separate fields, so reassigning one
     * leaves the other two pointing at the old value.
     */
    public static String UploadA8Data = "/api/health/app/user/data/add"; // 上传a8数据
    public static String UploadAOJBloodPressureData = "/api/health/app/user/data/add"; // 归未医血压数据
    public static String UploadAOJBloodOxygenData = "/api/health/app/user/data/add"; // 归未医血氧数据
    /**
     * Blood pressure and blood oxygen follow one pattern under /api/health/device/: '/record' for
     * history, '/statistics' for chart data and '/new/record' for the latest reading. The scale
     * paths use '/list', '/statistics' and '/last' under /user/scales/data instead.
     */
    public static String GetHistoryAOJBloodPressureData = "/api/health/device/blood/pressure/record"; // 获取历史血压数据（告诉对方多少天）
    public static String GetHistoryAOJBloodOxygenData = "/api/health/device/blood/oxygen/record"; // 获取历史血氧数据（告诉对方多少天）
    public static String GetHistoryScaleData = "/api/health/device/user/scales/data/list"; // 获取体脂秤历史数据（告诉对方第几次）
    public static String GetLineChatAOJBloodPressureData = "/api/health/device/blood/pressure/statistics"; // 获取归未医血压折线图数据
    public static String GetLineChatAOJBloodOxygenData = "/api/health/device/blood/oxygen/statistics"; // 获取归未医血氧折线图数据
    public static String GetLineChatScaleData = "/api/health/device/user/scales/data/statistics"; // 获取体脂秤折线图数据
    public static String GetLastScaleData = "/api/health/device/user/scales/data/last"; // 获取最后一次体脂秤数据
    public static String GetLastAOJBloodPressureData = "/api/health/device/blood/pressure/new/record"; // 获取最后一次归未医血压数据
    public static String GetLastAOJBloodOxygenData = "/api/health/device/blood/oxygen/new/record"; // 获取最后一次归未医血氧数据
    /**
     * Scale uploads go to /api/health/device/user/scales/data/add. That is a different path from
     * the shared /api/health/app/user/data/add that the three upload fields above use.
     */
    public static String UploadBodyFatScaleData = "/api/health/device/user/scales/data/add"; // 上传体脂秤数据
    public static String SetFamilyEnabled = "/api/family/app/basic/home/enabled"; // 设置家人启用或停用
    public static String SetMemberNickName = "/api/family/app/basic/home/remark"; // 设置会员昵称

    public static String GetLastData = "/api/health/app/user/data/all"; // 获取46中数据
    public static String GetPhysicalSignData = "/api/health/app/user/data/sign/all"; // 获取体征数据
    /**
     * Most readings in the app/user/data group pair a current path with a history path that adds
     * '/record'. For example, heart/rate goes with heart/rate/record, and sleep goes with
     * sleep/record. Exercise differs: GetSport is '/exercise' and GetSportHistory is
     * '/exercise/detail'.
     */
    public static String GetHeartRate = "/api/health/app/user/data/heart/rate"; // 获取组合页心率数据
    public static String GetHeartRateHistory = "/api/health/app/user/data/heart/rate/record"; // 获取心率历史数据
    public static String GetSleep = "/api/health/app/user/data/sleep"; // 获取组合页睡眠数据
    public static String GetSleepHistory = "/api/health/app/user/data/sleep/record"; // 获取睡眠历史数据
    public static String GetLastScalesData = "/api/health/app/user/data/scales"; // 获取首页的最后一次体重秤数据
    public static String GetSteps = "/api/health/app/user/data/step/number"; // 获取组合页步数数据
    public static String GetStepsHistory = "/api/health/app/user/data/step/number/record"; // 获取步数历史数据
    /**
     * GetWeightHistory is /api/health/app/user/data/scales/record. Despite a similar description,
     * it is not the same endpoint as GetHistoryScaleData, which ends in
     * /device/user/scales/data/list.
     */
    public static String GetWeightHistory = "/api/health/app/user/data/scales/record"; // 获取体脂秤历史数据
    public static String GetBloodPressure = "/api/health/app/user/data/blood/pressure"; // 获取组合页血压数据
    public static String GetBloodPressureHistory = "/api/health/app/user/data/blood/pressure/record"; // 获取血压历史数据
    public static String GetSport = "/api/health/app/user/data/exercise"; // 获取首页的最后一次运动数据
    public static String GetSportHistory = "/api/health/app/user/data/exercise/detail";// 获取运动历史数据
    public static String GetTemperature = "/api/health/app/user/data/animal/heat"; // 获取首页的最后一次体温数据
    public static String GetTemperatureHistory = "/api/health/app/user/data/animal/heat/record"; // 获取体温历史数据
    public static String GetBloodOxygen = "/api/health/app/user/data/blood/oxygen"; // 获取组合页血氧数据
    public static String GetBloodOxygenHistory = "/api/health/app/user/data/blood/oxygen/record"; // 获取体血氧历史数据

    /**
     * All six statistics fields share the '/api/helath/app/statistics/' prefix. A text search for
     * '/api/health/' therefore will not find any of them.
     */
    public static String GetHealthRecordBloodPressure = "/api/helath/app/statistics/blood/pressure"; // 健康记录-血压统计
    public static String GetHealthRecordSign = "/api/helath/app/statistics/vital/signs"; // 健康记录-体征统计
    public static String GetHealthRecordSleep = "/api/helath/app/statistics/sleep"; // 健康记录-睡眠统计
    public static String GetHealthRecordSport = "/api/helath/app/statistics/exercise"; // 健康记录-运动统计
    public static String GetHealthRecordSteps = "/api/helath/app/statistics/step"; // 健康记录-步数统计
    public static String GetHealthRecordWeight = "/api/helath/app/statistics/scales"; // 健康记录-体重统计

    /**
     * The three tracking-upload paths are independent. V2 appends '/v2' to the first path, while
     * V3 is a separate path, /api/track/events. The calling code decides which one a given event
     * goes to.
     */
    public static String UpLoadBuryingPoint = "/api/event/trace/add"; // 埋点数据上传
    public static String UpLoadBuryingPointV2 = "/api/event/trace/add/v2"; // 埋点数据上传
    public static String UpLoadBuryingPointV3 = "/api/track/events"; // 埋点数据上传

    public static String DoPlanRemindApi = "/api/health/app/today/remind"; // 服药提醒
    public static String GetClockPlanList = "/api/health/app/today/plan/list"; // 获取服药提醒列表
    /**
     * GetPunchClockPlan lives under /api/user/app/ rather than /api/health/app/ like its
     * neighbours, so a change to the health service prefix would not reach it.
     */
    public static String GetPunchClockPlan = "/api/user/app/plan/today/all"; // 获取今日打卡计划
    public static String GetCalendarHistory = "/api/health/app/user/data/month"; // 获取日历记录

    /**
     * UploadePic and UploadPicV2 have unrelated paths. The first is under /api/admin/product/ and
     * the second under /api/file/upload/, so V2 is not just the first path with a version suffix.
     */
    public static String UploadePic = "/api/admin/product/upload"; // 批量上传图片

    public static String UploadPicV2 = "/api/file/upload/v2"; // 上传图片

    /**
     * Unlike the other fields, this value ends in a slash, so a value appended to it becomes the
     * next path segment with no extra separator. Appending "42", for example, gives
     * /api/shop/app/basic/goods/product/42.
     */
    public static String GetSku = "/api/shop/app/basic/goods/product/"; // 根据库存ID获取sku

    /**
     * GetNotice and GetHealthNotice hold the same string, /api/tongue/app/health/inform. Callers
     * on the home page and the health page read different fields, so reassigning one redirects
     * only that page's requests.
     */
    public static String GetNotice = "/api/tongue/app/health/inform"; // 获取首页消息
    public static String GetHealthNotice = "/api/tongue/app/health/inform"; // 健康页获取系统消息栏信息
    public static String GetNoticeRead = "/api/tongue/app/health/read"; // 消息已读

    public static String GetConstitution = "/api/health/app/find/module/constitution"; // 获取体制调养的内页

    public static String GetIndexAnalysis = "/api/tongue/app/health/analyse"; // 首页数据分析
    public static String GetRiskDimension = "/api/tongue/app/health/radar"; // 五大健康风险维度分析
    public static String GetHealthHomeRecommendApi = "/api/health/app/info/articleAndProd"; // 首页健康推荐
    public static String OpenPlan = "/api/tongue/app/health/open"; // 开始，或退出方案调理
    public static String GetPlan = "/api/tongue/app/health/getPlan"; // 获取方案调理列表
    public static String GetPromptBox = "/api/health/app/user/device/popup/record"; // 弹窗提示
    public static String AddClickTimes = "/api/health/device/click/record/add"; // 添加设备点击记录

    /**
     * In this group, GetXCVipPrice and PayXCVipPrice sit under /api/shop/app/basic/…/v3/gyro. The
     * remaining fields sit under /api/gyromagnet/app/.
     */
    public static String GetOpenXCVipHistory = "/api/gyromagnet/app/purchase/record"; // 获取会员套次购买记录
    public static String GetXCUseHistory = "/api/gyromagnet/app/sim/record"; // 同款卡产品使用记录
    public static String GetStoreCardInfo = "/api/gyromagnet/app/sim/storeSim"; // 根据SIM卡编号获取门店信息
    public static String GetXCImeiCheck = "/api/gyromagnet/app/device/getStore"; // 同款卡调理时机器码校验门店信息
    public static String OpenXCDevice = "/api/gyromagnet/app/device/start";// 同款卡调理开始接口
    public static String GetXCVipPrice = "/api/shop/app/basic/goods/v3/gyro";// 体验或套次价格
    public static String PayXCVipPrice = "/api/shop/app/basic/order/v3/gyro/add";// 支付购买会员
    public static String GetGyromagnetShopList = "/api/gyromagnet/app/sim/list";// 同款卡会员分类列表
    public static String GetXcTyk = "/api/gyromagnet/app/device/receive";     // 同源卡获取该卡状态 + 一些信息

    public static String GetExclusiveServices = "/api/tongue/app/health/dedicated";// 专享服务接口
    public static String GetSolutionConditioning = "/api/health/app/solution/conditioning";// 方案调理

    /**
     * GetCurriculum and GetCurriculumV2 differ only by the '/v2' suffix. Both stay available, and
     * the field each caller reads decides the version.
     */
    public static String GetCurriculum = "/api/course/app/health/recommend";// 获取课程
    public static String GetCurriculumV2 = "/api/course/app/health/recommend/v2";// 获取课程
    public static String GetFamilialDiseaseApi = "/api/tongue/app/health/medical"; // 获取遗传疾病
    public static String GetHealthMassage = "/api/tongue/app/health/acupoint/v2";// 获取穴位按摩(号位)
    public static String GetOrgansDisease = "/api/tongue/app/health/viscera/all"; // 获取脏腑相关的疾病
    public static String GetConditioningSuggestions = "/api/tongue/app/health/guidance"; // 获取保养建议
    public static String GetLifeAdjustment = "/api/tongue/app/health/life/conditioning"; // 获取生活起居调理
    public static String GetLifeHabit = "/api/tongue/app/health/habit"; // 获取生活习惯调理，有错别字
    public static String GetMentalHealth = "/api/tongue/app/health/mental"; // 获取心里健康调理(早睡早起身体好)

    public static String GetChronicDisease = "/api/tongue/app/health/slow/risk"; // 获取慢病预测列表页分析结果
    public static String GetHealthInformation = "/api/tongue/app/health/information"; // 获取健康资讯

    public static String GetPhysicalExaminationMatter = "/api/tongue/app/health/monitoring/config"; // 获取体检事项
    public static String AddPhysicalExaminationMatter = "/api/tongue/app/health/monitoring/config/add"; //编辑体检事项
    public static String GetPhysicalExaminationInfo = "/api/tongue/app/health/monitoring/info"; // 获取体检事项详情
    /**
     * This is /api/tongue/app/health/solution, which is not the same path as
     * GetSolutionConditioning (/api/health/app/solution/conditioning), even though the names
     * overlap.
     */
    public static String GetComprehensiveConditioning = "/api/tongue/app/health/solution";
    public static String GetInsomniaCourse = "/api/tongue/app/insomnia/course"; // 获取失眠调理页课程

    public static String GetPhysicalConditioningProductsInfo = "/api/tongue/app/health/constitution/info";// 体质调理获取商品信息
    /**
     * Most cabin fields share /api/health/bama/. GetEcologicalCabinReward uses
     * /api/health/app/mission/… and GetEcologicalCabinNotes uses /api/health/app/dict/list, so
     * those two do not follow that prefix.
     */
    public static String GetEcologicalCabinOpen = "/api/health/bama/start"; // 生态舱开舱/关闭
    public static String GetEcologicalCabinReward = "/api/health/app/mission/bama/curren/status"; // 生态舱获得奖励
    public static String GetEcologicalCabinHistory = "/api/health/bama/getHistoryList"; // 生态舱获取使用记录
    public static String GetEcologicalCabinDetail = "/api/health/bama/getDetailList"; // 生态舱获取明细记录
    public static String GetEcologicalCabinStoreInfo = "/api/health/bama/getInfo"; // 通过二维码获取店铺信息
    public static String GetEcologicalCabinCheck = "/api/health/bama/check"; // 校验二维码是否可以使用
    public static String GetEcologicalCabinNotes = "/api/health/app/dict/list"; // 使用启注
    public static String GetInsomniaResult = "/api/tongue/app/insomnia/record"; // 失眠调理获取失眠记录
    public static String GetSleepDfficiency = "/api/tongue/app/insomnia/sleep/info"; // 失眠调理获取睡眠信息
    public static String UpdateSleepWorkpiece = "/api/tongue/app/insomnia/sleep/add"; // 失眠调理添加睡眠记录

    /**
     * This value is identical to GetRecommendListV3 further down
     * (/api/shop/app/basic/product/v3/recommend). The two fields are independent, so changing one
     * does not change the other.
     */
    public static String GetProperlyRegulateThings = "/api/shop/app/basic/product/v3/recommend"; // 获取调理相关商品
    /**
     * GetRecommendDevice and GetStoreDeviceList hold the same /api/iot/store/device path. In the
     * calling code, only the field name tells the two uses apart.
     */
    public static String GetRecommendDevice = "/api/iot/store/device"; // 获取推荐设备
    public static String GetStoreDeviceList = "/api/iot/store/device"; // 获取门店设备列表
    public static String GetStoreShow = "/api/iot/store/mode/status"; // 获取门店模式状态
    public static String GetRefundOrderList = "/api/shop/app/refund/list"; // 获取退款明细
    /**
     * The add-to-cart and cart-count fields both hold /api/expert/app/order/shopCart. Anything
     * that routes or logs by path sees the two requests as the same endpoint.
     */
    public static String GetServiceOrderSuggestionGoodsAddCart = "/api/expert/app/order/shopCart";// 添加商品到购物车
    public static String GetServiceOrderSuggestionGoodsCartNum = "/api/expert/app/order/shopCart";// 获取购物车商品
    public static String GetServiceOrderSuggestion = "/api/expert/app/order/suggest";//  获取服务订单建议

    /**
     * The general-equipment group uses the /api/iot/ prefix, split into control/, store/, user/
     * and device/ sub-paths, while most health paths use /api/health/.
     */
    public static String DoGeneralEquipmentOpen = "/api/iot/control/open"; // 普通设备开启接口
    public static String DoGeneralEquipmentQuerySates = "/api/iot/control/query";// 普通设备查询
    public static String GetUserDetectionResult = "/api/iot/device/recommend"; // 百问百答 与 助眠精灵最后一次的方案id查询设备,供首页使用
    public static String GetHealthDashboard = "/api/iot/user/device/stats"; // 普通设备的健康仪表
    public static String GetUserStoreInfo = "/api/iot/store/list"; // 普通设备的门店信息
    public static String GetUserAllStoreInfo = "/api/iot/store/all"; // 获取全部门店信息
    public static String GetGeneralEquipmentStoreInfo = "/api/iot/device/card/list"; // 会员类型卡门店信息
    public static String GetUserAllVipCard = "/api/iot/device/card/count"; // imei可用的vip卡
    public static String GetGeneralEquipmentDetail = "/api/iot/device/record"; // 设备使用记录
    public static String GetGeneralEquipmentDetailType = "/api/iot/device/type"; // 设备使用记录类型

    public static String GetEventReminder = "/api/health/operating/popup/window/activity"; // 活动提醒
    public static String GetFloatingWindowEffective = "/api/health/app/floating"; // 获取悬浮窗信息
    public static String GetMeOrderNumber = "/api/shop/app/basic/order/v3/status/count"; // 获取商城各个状态订单数量
    /**
     * GetShopTypeListV3 and GetShopModuListV3 hold the same category path, so both lists are
     * fetched from one endpoint unless a caller reassigns one of the fields.
     */
    public static String GetShopTypeListV3 = "/api/shop/app/basic/product/v3/category"; // 获取商品类型列表
    public static String GetShopModuListV3 = "/api/shop/app/basic/product/v3/category"; // 获取商品模块列表
    /**
     * PushUnderwaisPushConfig ends in '/push/save' and GetUnderwaisPushConfig in '/push/config'.
     * The first writes the setting and the second reads it back.
     */
    public static String PushUnderwaisPushConfig = "/api/health/app/device/push/save"; // 上传内衣消息推送保存配置
    public static String GetUnderwaisPushConfig = "/api/health/app/device/push/config"; // 获取内衣消息推送保存配置
    public static String GetMemberHealthRecord = "/api/home/app/health/record"; // 获取健康档案
    public static String GetMemberHealthRecordList = "/api/home/app/health/report"; // 获取健康报告列表
    public static String UpdateMyHealthyInfo = "/api/users/weightOrHeight"; // 修改我的身高体重数据
    public static String GetMemberConditioningContent = "/api/home/app/health/scheme"; // 获取某项体重健康档案指标下,具体的健康数据以及调理方案
    /**
     * GetMemberConditioningContentV2 adds '/v2' to GetMemberConditioningContent's path. Both
     * fields stay available, so switching versions means switching which field a caller uses.
     */
    public static String GetMemberConditioningContentV2 = "/api/home/app/health/scheme/v2"; // 获取某项体重健康档案指标下,具体的健康数据以及调理方案
    public static String GetExerciseConditioning = "/api/home/app/health/recommend/course"; // 获取运动调理推荐课程
    public static String GetMatterPicTittleLibrary = "/api/family/app/basic/home/notes/library"; // 获取事项图库
    public static String GetMatterTittleLibrary = "/api/family/app/basic/home/titleLibrary"; // 获取事项标题库
    public static String GetFamilyHealthyInfo = "/api/home/app/health/info"; // 查看家人健康数据
    public static String UpdateFamilyHealthyInfo = "/api/home/app/health/submit"; // 修改家人健康数据
    public static String GetMeService = "/api/mine/app/serve/all"; // 我的服务-提单
    public static String GetMyDetail = "/api/family/app/basic/home/info"; // 获取家庭成员自己的信息!!
    public static String GetMyHealthCard = "/api/health/app/info/card"; // 获取我得健康档案
    public static String CreateFamily = "/api/family/app/basic/home/addFamily"; // 创建家庭
    public static String GetFamilyDetail = "/api/family/app/basic/home/me"; // 获取家庭页面的家庭信息
    public static String GetFamilyList = "/api/family/app/basic/home/list"; // 获取我的家人列表
    public static String GetFamilySetShow = "/api/health/app/device/marking"; // 获取设备标记展示
    /**
     * GetFamilyTittleLibrary ends in '/title/library', while GetMatterTittleLibrary ends in
     * '/titleLibrary'. These are two distinct paths despite the similar names.
     */
    public static String GetFamilyTittleLibrary = "/api/family/app/basic/home/title/library"; // 添加家庭成员-事项头部图库
    public static String GetFamilyAddMemberData = "/api/family/app/basic/home/relationship"; // 添加家人-关系
    public static String AddFamilyMember = "/api/family/app/basic/home/add"; // 添加家庭成员
    /**
     * AddFamilyMember2 is /api/family/app/basic/home/new/add, which is a separate path from
     * AddFamilyMember's /home/add rather than a versioned suffix of it.
     */
    public static String AddFamilyMember2 = "/api/family/app/basic/home/new/add"; // 添加家庭成员(免扫码版)
    public static String GetFamilyMemberDetail = "/api/family/app/basic/home/memberInfo"; // 获取某一家庭成员得详情
    public static String GetFamilyMatter = "/api/family/app/basic/home/matter"; // 获取事项列表
    public static String GetFamilyMemberManageLike = "/api/family/app/basic/home/like/all"; // 管理关注列表
    public static String DelFamilyMember = "/api/family/app/basic/home/del"; // 删除家庭成员
    public static String DelMatter = "/api/family/app/basic/home/delMatter"; // 删除事项
    public static String GetFamilyArticleList = "/api/family/app/basic/home/article"; // 获取文章列表
    public static String GetFamilyConditioningGoods = "/api/family/app/basic/home/conditioning/goods"; // 获取调理相关商品
    public static String GetFamilyGoodGoods = "/api/family/app/basic/home/member/product"; // 获取调理优选商品
    public static String GetFamilyMoment = "/api/family/app/basic/home/moment"; // 动态获取
    public static String GetFamilyActivity = "/api/family/app/basic/home/activity"; // 家人得活动
    public static String AddMatter = "/api/family/app/basic/home/addMatter"; // 添加事项
    public static String AddManageLike = "/api/family/app/basic/home/like/add"; // 管理中添加关注列表
    public static String DelManageLike = "/api/family/app/basic/home/like/del"; // 管理关注删除
    public static String DelFamily = "/api/family/app/basic/home/dissolve/del"; // 解散家庭
    public static String UpdateFamilyName = "/api/family/app/basic/home/update"; // 修改家庭昵称
    /**
     * GetFamilyChatNum ends in '/unread/count', while getChatNumber further down ends in
     * '/user/count'. Both sit under /api/health/chat/ but are different endpoints.
     */
    public static String GetFamilyChatNum = "/api/health/chat/unread/count"; // 家人未读消息数量

    public static String DoYshLike = "/api/biz/app/video/like"; // 运势模块，视频点赞操作
    public static String DoYshShare = "/api/biz/app/video/share"; // 运势模块，分享视频(分享不需要调用三方接口，目前小程序要这个数据)
    /**
     * This value is identical to GetInfoTab further down (/api/health/app/find/category). Each
     * field can be reassigned without affecting the other.
     */
    public static String GetYshTab = "/api/health/app/find/category"; // 运势模块，获取分类tab
    /**
     * GetYshTabList and GetYshList both hold /api/biz/app/video/all. Only the field name chosen by
     * the caller distinguishes the two uses.
     */
    public static String GetYshTabList = "/api/biz/app/video/all"; // 运势模块，视频列表接口
    public static String GetYshList = "/api/biz/app/video/all"; // 运势模块，视频列表
    public static String GetVideoTab = "/api/biz/app/video/category"; // 运势模块，视频分类
    public static String GetYshCommentListApi = "/api/biz/app/video/comment"; // 运势模块，获取分享的视频获取评论列表
    public static String SendYshComment = "/api/biz/app/video/send"; // 运势模块，给视频发送评论

    public static String GetBAMABanner = "/api/health/bama/banner"; // 八马医生获取banner数据
    public static String GetBamaActivity = "/api/health/bama/activity/v2"; // 八马医生获取活动配置
    public static String GetBamaProduct = "/api/health/bama/product"; // 八马医生获取商品配置
    public static String GetBamaRewardHistory = "/api/health/app/mkt"; // 八马奖励记录
    public static String GetRedChallengeMsg = "/api/health/app/challenge/read"; // 获取挑战项目通知 消息
    public static String GetBamaChallenge = "/api/health/app/challenge/ongoing";//  正在挑战的项目，后台自行判断时间 以及条件匹配。
    public static String GetChallengeDialog = "/api/health/app/challenge/clockPopup";//  后台自行判断时间给出建议
    public static String GetBamaWindo = "/api/health/app/user/device/check/bama/window";// 首页弹窗获取
    public static String GetBamaCoupon = "/api/health/app/challenge/reward";// 奖励获取

    /**
     * The three invite fields share /api/health/invite/, while the challenge and reward fields
     * just above use /api/health/app/challenge/.
     */
    public static String GetBamaInviteTotal = "/api/health/invite/total";// 获取邀请总额
    public static String GetBamaInviteList = "/api/health/invite/list";// 获取邀请名单列表
    public static String GetBamaOngoingActivity = "/api/health/invite/ongoing/activity";// 进行中的活动

    public static String GetCustomerServiceTelephone = "/api/tel/phone/operator"; // 获取客服的电话

    public static String GetMeMemberInformation = "/api/shop/app/member/detail"; // 我的--获取会员信息(我的,有限期,电话等信息)

    public static String GetShopActivity = "/api/shop/app/activity"; // 获取商店活动列表
    public static String GetShopModule = "/api/shop/app/basic/module/all"; // 获取推荐商品
    public static String GetShopMainType = "/api/shop/app/basic/category/all"; // 获取商城分类
    public static String GetUnderwaisPic = "/api/health/app/device/skip"; // 获取内衣-指导操作
    public static String GetUnderwaisJKHX = "/api/health/app/device/bust"; // 获取内衣-巾帼红颜介绍配图
    public static String UploadUnderwaistData = "/api/health/app/user/data/brassiere/add"; // 上传内衣矫正数据

    public static String GetUnderwaistLastMassageData = "/api/health/app/user/data/brassiere/last"; // 获取内衣-最后一次按摩内衣数据
    public static String GetUnderwaistDuration = "/api/health/app/user/data/getDurationConfig"; // 获取内衣-获取综合时间调理时间差和等级
    public static String SaveUnderwaistDuration = "/api/health/app/user/data/saveDurationConfig"; // 获取内衣-保存综合时间调理时间差和等级

    public static String GetUnderwaistDetail = "/api/health/app/user/data/brassiere/detail"; // 获取内衣-矫正时间趋势,和折线图
    public static String GetUnderwaistOperateDetails = "/api/health/app/user/data/brassiere/total"; // 获取内衣-操作汇总
    public static String GetUnderwaistOperateHistory = "/api/health/app/user/data/brassiere/record"; // 获取内衣-操作记录
    public static String GetUnderwaistStatisticsData = "/api/health/app/user/data/brassiere/statistics"; // 获取内衣-统计数据

    public static String GetRecommendListV3 = "/api/shop/app/basic/product/v3/recommend"; // 获取推荐商品列表
    /**
     * The cart group shares /api/shop/app/basic/cartGoods/. Only the list path carries a '/v3'
     * segment, and no v3 variant appears for add, del or update.
     */
    public static String Add2BuyCar = "/api/shop/app/basic/cartGoods/add"; // 添加商品至购物车
    public static String GetBuyCartChooseAll = "/api/shop/app/basic/cartGoods/checked/all"; // 一键选中失效商品
    public static String DelBuyCar = "/api/shop/app/basic/cartGoods/del"; // 根据ID闪出购物车
    public static String UpdateBuyCarGoods = "/api/shop/app/basic/cartGoods/update"; // 更行购物车商品信息,修改数量+打勾+不打勾等
    public static String DelBuyCarAll = "/api/shop/app/basic/cartGoods/failureCart"; // 清空失效的商品
    public static String GetBuyCartListV3 = "/api/shop/app/basic/cartGoods/v3/list"; // 获取购物车列表
    public static String GetShopFlashSale = "/api/shop/seckill/product/progress"; // 获取商品闪购
    public static String GetCartNumber = "/api/shop/app/basic/cartGoods/quantity"; // 获取购物车数量

    public static String GetAssociationOrderV3 = "/api/shop/app/basic/order/v3/psn/orderSn"; // 下单前,获取身份证与订单相关联得编号
    public static String GetSuggestionList = "/api/expert/app/order/record"; // 获取建议列表

    /**
     * Cart checkout and direct purchase use different fields. CalculatePriceV3 and AddOrderV3
     * cover the cart flow ('/calculate/cart' and '/add'), while CreateBookOrderV3 is the single
     * direct-purchase path '/book'.
     */
    public static String CalculatePriceV3 = "/api/shop/app/basic/order/v3/calculate/cart"; // 购物车下单计算价格
    public static String CreateBookOrderV3 = "/api/shop/app/basic/order/v3/book"; // 直接购买下单
    public static String AddOrderV3 = "/api/shop/app/basic/order/v3/add"; // 购物车下单
    /**
     * These risk-zone article paths under /api/health/app/prefecture/ are not the same endpoints
     * as GetCommonProblemCrisisArticles, which is under /api/health/app/faq/.
     */
    public static String GetCrisisArticles = "/api/health/app/prefecture/crisis/article"; // 获取风险专区-危机干预文章
    public static String GetMaintenanceArticles = "/api/health/app/prefecture/upkeep/article"; // 获取风险专区-调理养护文章

    // region 首页

    public static String GetVersion = "/api/version/app/record/get"; // 获取版本号
    // endregion

    // region 我的页面
    public static String GetUnReadMessage = "/api/msg/app/unread"; // 消息未读数量
    public static String GetUserInfoCard = "/api/health/app/solution/info"; // 获取用户信息的头部信息
    /**
     * The avatar and profile updates go to /api/users/…, the same prefix as UpdateMyHealthyInfo
     * above, rather than /api/health/app/.
     */
    public static String UpdateUserAvatar = "/api/users/updateAvatar"; // 修改用户头像不返回任何东西
    public static String UpdateUserInfo = "/api/users/self"; // 修改用户信息
    public static String GetOrderExpress = "/api/order/app/logistics/appGet"; // 获取订单状态
    public static String GetRefundOrderDetail = "/api/shop/app/refund/detail"; // 获取退款订单详情
    // endregion

    // region 购物车相关
    public static String GetCoupon = "/api/shop/app/basic/coupon"; // 获取优惠券数量
    public static String GetAllCoupon = "/api/shop/app/basic/coupon/member"; // 获取自己的优惠券
    /**
     * This value is identical to GetInfoActivity further down (/api/shop/app/nativetype/list). The
     * two fields remain independent if either is reassigned.
     */
    public static String GetHealthMarketingPosition = "/api/shop/app/nativetype/list"; // 获取营销位置
    public static String GetOffer = "/api/shop/app/discount/activity"; // 获取优惠
    public static String GetCouponLoad = "/api/shop/app/basic/coupon/jump"; // 获取优惠券可落地情况
    public static String GetHZ = "/api/shop/app/nativetype/single"; // 获取毫子状态
    /**
     * This name starts with a lower-case letter, unlike most fields. Java names are
     * case-sensitive, so callers must write exactly getCouponState.
     */
    public static String getCouponState = "/api/shop/app/basic/coupon/readStatus"; // 获取优惠券是否已读
    /**
     * Despite the Get prefix, this path ends in '/updateReadStatus', so it writes the read state
     * that getCouponState's '/readStatus' path reads.
     */
    public static String GetCouponRed = "/api/shop/app/basic/coupon/updateReadStatus"; // 更新优惠券已读未读状态
    public static String GetUserNumber = "/api/mine/app/serve/count"; // 根据用户ID查询用户信息数量
    public static String GetHealthFood = "/api/tongue/app/health/food/v2"; // 获取膳食推荐
    // endregion

    /*************************************************************/
    public static String GetPartners = "/api/health/app/specialist/list"; // 获取云伙
    /**
     * GetPartners ends in '/specialist/list' and GetPartnersDetail in '/specialist/member', both
     * under /api/health/app/.
     */
    public static String GetPartnersDetail = "/api/health/app/specialist/member"; // 获取云伙详情页面
    /*************************************************************/
    public static String AddConsultingOrder = "/api/shop/app/basic/order/v3/expert/add"; // 下咨询订单
    /**
     * The consultation fields are split between /api/expert/app/ (module and info create, update,
     * delete) and /api/shop/app/… (ordering and price).
     */
    public static String GetECModel = "/api/expert/app/module"; // 获取用户音视频配置
    public static String GetECConsultingInfoLis = "/api/expert/app/info/list"; // 获取用户在音视频得详情
    public static String CreateConsultingInfo = "/api/expert/app/info/create"; // 创建音视频咨询数据
    public static String EditConsultingInfo = "/api/expert/app/info/update"; // 编辑音视频咨询数据
    public static String DelConsultingInfo = "/api/expert/app/info/del"; // 删除音视频咨询数据
    /**
     * This path is /api/expert/order/report/token, without the '/app' segment that the other
     * expert paths carry.
     */
    public static String GetVideoRoomInfo = "/api/expert/order/report/token"; // 获取音视频房间token
    public static String GetECPrice = "/api/shop/app/expert/consultation/expenses"; //视频音频消费金额
    public static String GetVideoShare = "/api/expert/app/module/share"; // 音视频分享
    // region 首页得文章详情页
    public static String GetInfoTab = "/api/health/app/find/category"; // 发现模块tab名称接口
    public static String GetInfoTabList = "/api/health/app/find/articleVideo/recommend"; // 获取首页文章列表接口
    public static String GetInfoService = "/api/health/app/find/location"; // 获取底部居中得logo信息
    public static String GetInfoActivity = "/api/shop/app/nativetype/list"; // 获取首页活动信息

    /**
     * The bar-reward and receive paths use /api/health/app/mission/, while the popup path uses
     * /api/health/device/app/popup/window, a different ordering of the segments.
     */
    public static String GetChestFl = "/api/health/app/mission/device"; // 获取首页bar位置奖励金额
    public static String ReceiveBexnefits = "/api/health/app/mission/receive"; // 领取奖励
    public static String GetChestWindow = "/api/health/device/app/popup/window"; //首页解有弹窗
    public static String GetChestFirst = "/api/health/app/device/picture"; // 获取上新配图
    public static String GetChestKnowledgeList = "/api/health/app/device/articleVideo"; // 获取文章列表
    // endregion

    public static String GetMyLotteryRecord = "/api/health/app/wheel/record"; // 古方易经转盘抽奖记录
    /**
     * GetLotteryTimes ends in '/wheel/task/popup' and GetMyLotteryRecord in '/wheel/record'. Both
     * sit under /api/health/app/wheel/.
     */
    public static String GetLotteryTimes = "/api/health/app/wheel/task/popup"; // 古方易经获取抽奖机会

    public static String GetCommonProblemBanner = "/api/health/app/faq/banner"; // 常见问题-banner图
    public static String GetCommonProblemContrastPic = "/api/health/app/faq/comparison"; // 风险专区-配图
    public static String GetZoneUser = "/api/health/app/self/test/user"; // 根据问题ID,和正确答案,心里标识和生理标识分别判断 statistics
    public static String GetCommonProblemCourse = "/api/health/app/faq/course"; // 最后一个课程的推荐
    public static String GetCommonProblemCrisisArticles = "/api/health/app/faq/article"; // 风险专区-危机干预文章
    /**
     * Self-test fields use /api/health/app/self/test/, FAQ fields use /api/health/app/faq/, and
     * risk-zone fields use /api/health/app/prefecture/. Similar names in this block can belong to
     * different prefixes.
     */
    public static String GetZoneDetectionResult = "/api/health/app/self/test/result"; // 获取综合测试结果
    public static String GetZoneBanner = "/api/health/app/prefecture/banner"; // 获取风险专区首页banner图
    public static String GetSelfCertification = "/api/health/app/prefecture/self"; // 最开始模块自我认证
    /**
     * This name starts with a lower-case letter, so it must be written exactly as getChatNumber.
     */
    public static String getChatNumber = "/api/health/chat/user/count"; // 腕表未读消息数量
    public static String GetCommonProblem = "/api/health/app/prefecture/faq";// 风险专区-常见问题
    public static String SubmitDetectionFail = "/api/tongue/app/topic/fail"; // 提交失败答案用于统计
    public static String GetCommonProblemSelfCertification = "/api/health/app/faq/self";// 常见问题-自我认证
    public static String GetLastZoneDetectionResult = "/api/health/app/prefecture/record"; // 最后一次检测结果
    public static String GetCommonProblemAcupoint = "/api/health/app/faq/acupoint";// 常见问题穴位
    public static String GetGetCommonProblemGoods = "/api/health/app/faq/module";// 常见问题-推荐商品
    public static String GetZoneCourse = "/api/health/app/prefecture/course";// 常见问题课程列表
    public static String GetCommonProblemConditioningContent = "/api/health/app/faq/conditioning";// 常见问题调理方案
    public static String GetZoneResultHazard = "/api/health/app/self/test/crisis";// 风险专区-危机干预
    public static String GetZoneResultConditioningContent = "/api/health/app/self/test/conditioning";// 风险专区-调理养护
    public static String GetZoneResultAcupoint = "/api/health/app/self/test/acupoint";// 综合测试结果-穴位方案
    public static String GetZoneResultPrimaryObjective = "/api/health/app/self/test/primary";// 综合测试结果-调理目标
    public static String GetZoneResultRecommendGoods = "/api/health/app/self/test/tag"; // 综合测试结果-推荐商品
    /**
     * This quick-screening result path is under /api/tongue/app/health/, not the self-test prefix
     * used by the neighbouring result fields.
     */
    public static String GetSelfInspectionResult = "/api/tongue/app/health/result"; // 首页快筛结果接口
    public static String GetCommonProblemHasDetection = "/api/health/app/faq/detection";// 常见问题-是否自测筛检
    public static String GetZoneStartDetectionConfig = "/api/health/app/faq/config";// 开始快速答题得选项
    public static String GetZoneResultGoods = "/api/health/app/self/test/product";// 综合测试结果-健康方案

    public static String GetZoneAcupoint = "/api/health/app/prefecture/acupoint";// 风险专区-穴位按摩
    public static String GetDetection = "/api/health/app/prefecture/list";// 风险专区-自筛检
    public static String GetZoneGoods = "/api/health/app/prefecture/module";// 风险专区-推荐商品

    public static String GetTongueImage = "/api/tongue/app/health/viscera"; // 获取舌诊照片
    public static String GetOrderDetail = "/api/shop/app/basic/order/orderSn"; // 根据订单编号,获取详情
    public static String CancelOrder = "/api/shop/app/basic/order/cancel"; // 取消订单
    public static String ConfirmOrder = "/api/shop/app/basic/order/confirm"; // 确认收获
    public static String Reminder = "/api/shop/app/basic/order/reminder"; // 订单提醒
    public static String GetServiceOrderDetail = "/api/shop/app/basic/order/expert/detail"; // 服务一订单得详情
    /**
     * CheckTongue is the only path here under /api/glossoscopy/, and GetTongueImage sits under
     * /api/tongue/ instead.
     */
    public static String CheckTongue = "/api/glossoscopy/app/other/tongue/doCheckTongue"; //舌诊

    public static String GetRefundReason = "/api/shop/app/refund/cause"; // 获取退款原因
    public static String UploadRefundOrderReason = "/api/shop/app/refund/create"; // 上传退款订单信息
    /**
     * Re-applying goes to '/refund/reapply' and a first application goes to '/refund/create'. Both
     * sit under /api/shop/app/refund/.
     */
    public static String UploadReApplyRefundOrderReason = "/api/shop/app/refund/reapply"; // 重新申请上传退款订单信息
    public static String DelRefund = "/api/shop/app/refund/del"; // 删除退款订单

    /**
     * CancelOrderApply withdraws a refund through /api/shop/app/refund/cancel. It is not the same
     * as CancelOrder, which is /api/shop/app/basic/order/cancel.
     */
    public static String CancelOrderApply = "/api/shop/app/refund/cancel"; // 取消退款申请

    public static String SubEvaluate = "/api/shop/app/basic/order/comment/submit"; // 提交评价
    public static String DelOrder = "/api/shop/app/basic/order/del"; // 删除订单
    public static String GetConsultingOrder = "/api/shop/app/basic/order/expert/status"; // 查看是否有音视频订单
    public static String GetOrderPay = "/api/shop/app/basic/order/pay"; // 支付订单
    public static String GetOrderAddCart = "/api/shop/app/basic/order/shop/cart"; // 把订单加入购物车

    public static String GetOrderList = "/api/shop/app/basic/order/all";
    /**
     * The three valid-coupon fields are the base path, the base path plus '/v2', and the base path
     * plus '/v3'. The calling code selects the version by which field it reads.
     */
    public static String GetOrderValidCoupon = "/api/shop/app/basic/coupon/valid"; // 下单时获取优惠券

    public static String GetOrderValidCouponV2 = "/api/shop/app/basic/coupon/valid/v2";

    public static String GetOrderValidCouponV3 = "/api/shop/app/basic/coupon/valid/v3";

    /**
     * These three fields share the /api/yz/open/user/ prefix. ClearCard and ClearCoupon are
     * sibling paths under '/clear/'.
     */
    public static String GetMeServiceMe = "/api/yz/open/user/account";
    public static String ClearCard = "/api/yz/open/user/clear/card";
    public static String ClearCoupon = "/api/yz/open/user/clear/coupon";
    public static String GetFaceConfig = "/api/health/app/option/config"; // 获取分享图
}
