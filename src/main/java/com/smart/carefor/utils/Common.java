/*
 * Static helpers shared across screens, holding no state besides one request-code constant. The
 * image loaders share one rule: an empty path sets image_error_ic or does nothing, and any other
 * path not starting with "http" gets AppConfig.getIMGHostUrl() prepended before GlideApp loads it
 * through AppApplication.getContext(). Both consent flows write 1 under SPCode.KEY_AGREE_Umeng
 * before calling UmengClient.init. The remaining methods are independent converters for decimal
 * strings, lists, prices, times, ages, phone numbers and HTML text.
 */
package com.smart.carefor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.umeng.UmengClient;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.glide.GlideApp;
import com.smart.carefor.other.AppConfig;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.PrivacyDialog;
import com.smart.carefor.ui.order.bean.CustomerServiceDataBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class Common {
    //定义一个请求码
    public static final int REQUEST_CODE_GO_APP_GPS = 2;//去GPS设置界面请求码

    /**
     * Same as Glide(ImageView, String) with the arguments swapped, so both orders run one code
     * path.
     */
    public static void Glide(String str, ImageView imageView) {
        Glide(imageView, str);
    }

    /**
     * A null or empty path sets image_error_ic and starts no request. Values beginning with "http"
     * or "https" pass unchanged, while "img/a.png" becomes the image host followed by "img/a.png".
     */
    public static void Glide(ImageView imageView, String str) {
        if (TextUtils.isEmpty(str)) {
            imageView.setImageResource(R.drawable.image_error_ic);
        } else {
            if (!str.startsWith("http")) {
                str = AppConfig.getIMGHostUrl() + str;
            }
            // Binding the request to the application context ties it to the app's lifecycle rather
            // than to the screen that shows imageView.
            GlideApp.with(AppApplication.getContext())
                    .load(str)
                    .placeholder(R.drawable.image_loading_ic)
                    .error(R.drawable.image_error_ic)
                    .into(imageView);
        }
    }

    /**
     * Argument-order overload delegating to GlideRound(int, ImageView, String).
     */
    public static void GlideRound(int radius, String str, ImageView imageView) {
        GlideRound(radius, imageView, str);
    }

    public static void GlideRound(int radius, ImageView imageView, String str) {
        if (TextUtils.isEmpty(str)) {
            imageView.setImageResource(R.drawable.image_error_ic);
        } else {
            if (!str.startsWith("http")) {
                str = AppConfig.getIMGHostUrl() + str;
            }
            // radius goes through UnitUtils.dip2px with the app context before CornerTransform
            // receives it.
            CornerTransform mCornertransform = new CornerTransform(AppApplication.getContext(), UnitUtils.dip2px(AppApplication.getContext(), radius));
            mCornertransform.setExceptCorner(false, false, false, false);
            RequestOptions options = new RequestOptions();
            // bitmapTransform adds CornerTransform with the same placeholder and error drawables
            // as Glide(). AUTOMATIC lets Glide choose which form of the image it keeps on disk.
            options = RequestOptions.bitmapTransform(mCornertransform).
                    placeholder(R.drawable.image_loading_ic)
                    .error(R.drawable.image_error_ic)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            GlideApp.with(AppApplication.getContext()).load(str).apply(options).into(imageView);
        }
    }

    /**
     * Sets the loaded drawable as the view's background. A null or empty path leaves the view
     * unchanged and sets no error drawable.
     */
    public static void GlideBG(View view, String str) {
        if (TextUtils.isEmpty(str)) {
        } else {
            if (!str.startsWith("http")) {
                str = AppConfig.getIMGHostUrl() + str;
            }
            // The no-argument CustomTarget asks Glide for the image at its original size rather
            // than a measured view size.
            GlideApp.with(AppApplication.getContext()).load(str).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * 用户头像 加载
     */
    public static void GlideVipImg(String str, ImageView imageView, ImageView imgVip,Integer vipType,Integer svipType) {
        // With no avatar path the badge is hidden as well, whatever vipType holds.
        if (TextUtils.isEmpty(str)) {
            imageView.setImageResource(R.drawable.image_error_ic);
            imgVip.setVisibility(View.GONE);
        } else {
            if (!str.startsWith("http")) {
                str = AppConfig.getIMGHostUrl() + str;
            }
            GlideApp.with(AppApplication.getContext())
                    .load(str)
                    .placeholder(R.drawable.image_loading_ic)
                    .error(R.drawable.image_error_ic)
                    .into(imageView);

            //根据会员身份，显示对应的标识
            imgVip.setVisibility(View.VISIBLE);
            // The null test must come first, because vipType == 2 unboxes the Integer and would
            // throw on null. 2 shows icon_tx_vip, 3 icon_tx_svip and 4 icon_tx_svip_secondary.
            // Null and any other value hide imgVip again.
            if(vipType == null){
                imgVip.setVisibility(View.GONE);
            }else if(vipType == 2){//vip标识
                imgVip.setImageResource(R.drawable.icon_tx_vip);
            }else if(vipType == 3){//真爱会员标识
                imgVip.setImageResource(R.drawable.icon_tx_svip);
            }else if(vipType == 4){//至尊会员标识
                imgVip.setImageResource(R.drawable.icon_tx_svip_secondary);
            }else{
                imgVip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 用户头像 加载
     */
    public static void GlideVipImg(int radius, String str, ImageView imageView, ImageView imgVip,Integer vipType,Integer svipType) {
        // An empty path shows image_error_ic and hides the badge. Otherwise the avatar loads with
        // rounded-corner options built as in GlideRound.
        if (TextUtils.isEmpty(str)) {
            imageView.setImageResource(R.drawable.image_error_ic);
            imgVip.setVisibility(View.GONE);
        } else {
            if (!str.startsWith("http")) {
                str = AppConfig.getIMGHostUrl() + str;
            }
            CornerTransform mCornertransform = new CornerTransform(AppApplication.getContext(), UnitUtils.dip2px(AppApplication.getContext(), radius));
            mCornertransform.setExceptCorner(false, false, false, false);
            RequestOptions options = new RequestOptions();
            options = RequestOptions.bitmapTransform(mCornertransform).
                    placeholder(R.drawable.image_loading_ic)
                    .error(R.drawable.image_error_ic)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            GlideApp.with(AppApplication.getContext()).load(str).apply(options).into(imageView);

            //根据会员身份，显示对应的标识
            imgVip.setVisibility(View.VISIBLE);
            // vipType is unboxed here with no null test, so it must be non-null, and svipType must
            // be non-null when vipType is 3. 2 shows icon_tx_vip. 3 with svipType 0 shows
            // icon_tx_svip, and any other svipType shows icon_tx_svip_secondary. Every other
            // vipType, 4 included, hides the badge.
            if(vipType == 2){//vip标识
                imgVip.setImageResource(R.drawable.icon_tx_vip);
            }else if(vipType == 3){//真爱会员标识||至尊会员
                if(svipType == 0){
                    imgVip.setImageResource(R.drawable.icon_tx_svip);
                }else{
                    imgVip.setImageResource(R.drawable.icon_tx_svip_secondary);
                }
            }else{
                imgVip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 密码强度验证
     * <p>
     * 8-20位
     * 不能全为数字，也不能全为字母
     */
    public static boolean checkPassword(String password) {
        // The lookaheads reject values made only of digits or only of ASCII letters. The class
        // allows digits, ASCII letters and non-word characters, which excludes underscore. So
        // "abcd1234" passes, while "12345678", "abcdefgh" and "abc_1234" fail. A null password
        // throws.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z\\W]{8,20}$";
        return Pattern.compile(regex).matcher(password).matches();
    }

    /**
     * 去掉字符串的小数末尾的零2.0->2 2.30->2.3
     */
    public static String subZero(String str) {
        // The text "null" also gives "". Trimming needs a dot after the first character, so "100"
        // keeps its zeros and ".50" is returned as is. "2.00" becomes "2." and then "2".
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "";
        }
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        return str;
    }


    /**
     * 去掉字符串的小数末尾的零，整数补.0  2.00->2.0 2.30->2.3
     */
    public static String subZeroAndDot(String str) {
        // Same trimming as subZero, then ".0" is added when no dot remains. "2.00" becomes "2.0"
        // and "100" becomes "100.0".
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "";
        }
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        if (!str.contains(".")) {
            str = str + ".0";
        }
        return str;
    }

    /**
     * 去掉字符串的小数末尾的零，整数补.00  2.0->2.00 2.30->2.3
     */
    public static String subZeroAnd2Dot(String str) {
        // Trims like subZero and appends ".00" only when no dot remains. So "5" becomes "5.00",
        // but "2.5" keeps a single decimal.
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "";
        }
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        if (!str.contains(".")) {
            str = str + ".00";
        }
        return str;
    }


    /**
     * 字符串拼接
     */
    public static String StringAddString(String str1, String str2) {
        // Gives "a,b" when both are non-empty and str2 alone when str1 is empty.
        String str = "";
        if (TextUtils.isEmpty(str1)) {
            if (!TextUtils.isEmpty(str2)) {
                str = str2;
            }
        } else {
            if (!TextUtils.isEmpty(str2)) {
                str = str1 + "," + str2;
            }
        }
        return str;
    }


    /**
     * @return 逗号分隔的字符串
     */
    public static String StringListToString(List<String> data) {
        // Null or empty input gives "". Elements join with commas in list order. While the result
        // is still empty each element replaces it, so ["", "b"] gives "b".
        String str = "";
        if (data == null || data.size() == 0) {
            return str;
        }
        for (String s : data) {
            if (TextUtils.isEmpty(str)) {
                str = s;
            } else {
                str += "," + s;
            }
        }
        return str;
    }


    /**
     * @return 顿号分隔的字符串
     */
    public static String StringListToString2(List<String> data) {
        // Joins with 、 like StringListToString but has no guard on the list. An empty list gives
        // "", and a null list throws.
        String str = "";
        for (String s : data) {
            if (TextUtils.isEmpty(str)) {
                str = s;
            } else {
                str += "、" + s;
            }
        }
        return str;
    }


    /**
     * 音乐Url 判断
     */
    public static String MusicUrlStartWithHttp(String str) {
        // Gives "" for empty input. Otherwise it prepends the image host unless the value starts
        // with "http", the same rule the image loaders use.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.startsWith("http")) {
            str = AppConfig.getIMGHostUrl() + str;
        }
        return str;
    }

    /**
     * 音乐封面 判断
     */
    public static String MusicImgStartWithHttp(String str) {
        // Behaves exactly like MusicUrlStartWithHttp.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.startsWith("http")) {
            str = AppConfig.getIMGHostUrl() + str;
        }
        return str;
    }

    /**
     * 友盟SDK授权
     */
    public static void InitUmeng(Context context) {
        // Only confirm acts: it stores 1 under SPCode.KEY_AGREE_Umeng and then initialises
        // UmengClient with the application instance. Cancelling writes nothing, so the flag stays
        // unset.
        new MessageDialog.Builder(context)
                .setMessage("同意使用分享功能,初始化分享友盟SDK，才能使用分享功能")
                .setCancel("不同意")
                .setConfirm("同意")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SPUtils.put(SPCode.KEY_AGREE_Umeng,1);
                        UmengClient.init(AppApplication.getInstance(), false);
                    }
                }).show();
    }

    private static void showPrivacyDialog(Context context) {
        // Same effect as InitUmeng through PrivacyDialog. onNoAgree is empty, so declining leaves
        // the flag unset and the SDK uninitialised.
        PrivacyDialog.ShowPrivacyDialog(context, new PrivacyDialog.OnClickAgree() {
            @Override
            public void onYesAgree() {
                SPUtils.put(SPCode.KEY_AGREE_Umeng,1);
                UmengClient.init(AppApplication.getInstance(), false);
            }

            @Override
            public void onNoAgree() {

            }
        });
    }


    public static boolean isOpenGPS(final Context context) {
        // Either provider being enabled is enough, so network-only location counts as on. Without
        // a LocationManager both flags stay false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 获取GPS模块状态
        boolean bGPS = false;
        boolean bNetwork = false;
        if (locationManager != null) {
            bGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // 获取NETWORK模块状态
            bNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        return bGPS || bNetwork;
    }


    /**
     * 提示并跳转到GPS设置界面
     *
     */
    public static void openGPS(final AppActivity activity) {

        // Confirm opens the system location settings through startActivityForResult with
        // REQUEST_CODE_GO_APP_GPS (2), so the calling activity can recognise the return in
        // onActivityResult. Cancel runs no code of its own.
        new MessageDialog.Builder(activity)
                .setMessage("搜索设备需要打开定位")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {

                        Intent intent = new Intent();

                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                        activity.startActivityForResult(intent, REQUEST_CODE_GO_APP_GPS);//设置完成后返回到原来的界面

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                }).show();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double math_div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString makes 0.1 the BigDecimal 0.1, not its binary expansion.
        // Rounding is HALF_UP at scale places: (10, 3, 2) gives 3.33 and (1, 8, 2) gives 0.13. A
        // zero divisor throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 获取最后一个字符
     */
    public static String getLastString(String str) {
        // Null or empty gives "". Otherwise it returns the final char, so "abc" gives "c".
        if(TextUtils.isEmpty(str)){
            return "";
        }
        return str.substring(str.length()-1,str.length());
    }


    /**
     * Entries compare as parsed ints, so ["3", "10", "7"] gives 10. Non-numeric entries throw
     * NumberFormatException. An empty list gives 0, the same as a real maximum of 0.
     */
    public static int getMaxValue(List<String> list){
        if(list.size() == 0){
            return 0;
        }
        int max = Integer.parseInt(list.get(0));
        for (int i = 0; i < list.size(); i++) {
            if(Integer.parseInt(list.get(i)) > max){
                max = Integer.parseInt(list.get(i));
            }
        }
        return max;
    }

    /**
     * Mirrors getMaxValue: ["3", "10", "7"] gives 3, and an empty list gives 0.
     */
    public static int getMinValue(List<String> list){
        if(list.size() == 0){
            return 0;
        }
        int min = Integer.parseInt(list.get(0));
        for (int i = 0; i < list.size(); i++) {
            if(Integer.parseInt(list.get(i)) < min){
                min = Integer.parseInt(list.get(i));
            }
        }
        return min;
    }

    /**
     * Reads UMENG_CHANNEL from the manifest meta-data. A missing package or meta-data leaves "".
     * Meta-data without that string key makes Bundle.getString return null.
     */
    public static String GetChannelName(Context context) {
        ApplicationInfo appInfo = null;
        String msg = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager != null) {
                appInfo = packageManager.getApplicationInfo(context.getApplicationContext().getPackageName(),
                        PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    msg = appInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     *  不显示价格 显示联系我们  //1显示现价，2显示联系我们，3显示原价
     * @param isCurrent  //是否显示现价
     * @param originalPrice 原价
     * @param currentPrice 现价
     */
    public static int showPriceType(boolean isCurrent,BigDecimal originalPrice,BigDecimal currentPrice){
        // isCurrent with originalPrice 100 and currentPrice 80 gives 2, and with 120 or null it
        // gives 3. isCurrent false or originalPrice null gives 2 for any currentPrice and 1 for
        // none. Equal prices give 3.
        int showType;
        if(isCurrent && originalPrice != null){//显示现价
            if(currentPrice != null && originalPrice.compareTo(currentPrice) == 1){
                showType = 2;
            }else{
                showType = 3;
            }
        }else{
            if(currentPrice == null){
                showType = 1;
            }else{
                showType = 2;
            }
        }
        return showType;
    }


    /**
     * 当前时间
     * 1上午，2下午，3晚上
     */
    public static int getTimeType(){
        // Each bound copies the current moment and overwrites only hour and minute, keeping
        // today's date and the current second. So at 11:59:40 the end bound is 11:59:40 too, and
        // the result is 1. The result is 2 from 12:00 to 17:59 and 3 otherwise.
        long sysTime = System.currentTimeMillis();
        Time systemTime = new Time();
        systemTime.set(sysTime);

        //上午时间段：5点至11点59
        Time timeStart1 = new Time();
        timeStart1.set(sysTime);
        timeStart1.hour=5;
        timeStart1.minute=0;
        Time timeEnd1 = new Time();
        timeEnd1.set(sysTime);
        timeEnd1.hour=11;
        timeEnd1.minute=59;

        boolean openTime1;
        openTime1 = !systemTime.before(timeStart1) && !systemTime.after(timeEnd1);
        if (openTime1){
            return 1;
        }

        //下午时间段：12点至17点59
        Time timeStart2 = new Time();
        timeStart2.set(sysTime);
        timeStart2.hour=12;
        timeStart2.minute=0;
        Time timeEnd2 = new Time();
        timeEnd2.set(sysTime);
        timeEnd2.hour=17;
        timeEnd2.minute=59;

        boolean openTime2;
        openTime2 = !systemTime.before(timeStart2) && !systemTime.after(timeEnd2);
        if (openTime2){
            return 2;
        }

        return 3;

    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWXAppInstalledAndSupported() {

        IWXAPI api;
        // Each call builds and registers a fresh IWXAPI on the application instance. The result
        // only reports whether the app is installed.
        api = WXAPIFactory.createWXAPI(AppApplication.getInstance(), null);
        api.registerApp("app_id");

        return api.isWXAppInstalled();
    }

    /**
     * 计算年龄
     */
    public static String CalculateAge(String mBirthDate) {
        // The birth date must be yyyy-MM-dd; a parse failure or a future date gives "0". Before
        // today's day-of-year reaches the birth day-of-year, the year difference gets -1, so a
        // 25-year difference gives 24. Leap years shift day-of-year by one after February.
        int years = 0;
        try {
            Calendar calCurrent = Calendar.getInstance();
            calCurrent.setTime(new Date());
            Calendar calBirth = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // SimpleDateFormat is lenient by default, so "2000-13-01" rolls over to January 2001
            // instead of failing. Only unparseable or null text reaches the catch.
            calBirth.setTime(dateFormat.parse(mBirthDate));

            if (calBirth.after(calCurrent)) {
                years = 0;
            } else {
                years = calCurrent.get(calCurrent.YEAR) - calBirth.get(calBirth.YEAR);

                int curDayOfYear = calCurrent.get(calCurrent.DAY_OF_YEAR);
                int birthDayOfYear = calBirth.get(calBirth.DAY_OF_YEAR);
                // 生日未到，年龄岁数减1
                if (curDayOfYear < birthDayOfYear) {
                    years -= 1;
                }
            }
        } catch (Exception e) {
        }
        return years + "";
    }

    public static void setCustomerServiceData(String orderNo){
        // Serialises a bean with type "order" and the order number to JSON with Gson and stores it
        // through SPUtils under "news-menu-tip-h5".
        CustomerServiceDataBean customerServiceDataBean=new CustomerServiceDataBean();
        customerServiceDataBean.setType("order");
        customerServiceDataBean.setId(orderNo);
        //存储数据
        SPUtils.put("news-menu-tip-h5", new Gson().toJson(customerServiceDataBean));
    }

    /**
     * 隐藏手机中间四位
     */
    public static String maskPhoneNumber(String phone) {
        // "abcdefghijk" becomes "abc****hijk". Only the length is checked, not whether the
        // characters are digits. Null or any other length throws, so callers must check first.
        if (phone == null || phone.length() != 11) {
            throw new IllegalArgumentException("手机号码必须为11位");
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 格式化数值：null 返回 0，整数位超过3位时取整，否则保留一位小数
     */
    public static String BigDecimalToZero(BigDecimal decimal) {
        if (decimal == null) return "0";

        // 0.125 has integer part 0 and is returned untouched as "0.125". 12.34 gives "12.3", 5
        // gives "5.0" and 1234.56 gives "1235". digitCount uses the absolute value, so -12.34
        // gives "-12.3".
        BigDecimal ret = decimal.stripTrailingZeros();
        BigDecimal integerPart = ret.setScale(0, RoundingMode.DOWN);
        int digitCount = (integerPart.abs().compareTo(BigDecimal.ZERO) == 0)
                ? 0
                : integerPart.abs().toString().length();

        // 整数为 0 时，保留全部小数
        if (digitCount == 0 && ret.scale() > 0) {
            return ret.toPlainString();  // 不截断，直接原样输出
        }

        String pattern = (digitCount > 3)
                ? "####"
                : "####.0";  // 确保小数显示为 .0 格式

        // setScale has already rounded HALF_UP, so DecimalFormat's HALF_EVEN default never changes
        // a digit.
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format((digitCount > 3)
                ? ret.setScale(0, RoundingMode.HALF_UP)
                : ret.setScale(1, RoundingMode.HALF_UP));
    }

    /**
     * 删除字符串中所有HTML标签
     * @param html 包含HTML标签的字符串
     * @return 清理后的纯文本
     */
    public static String cleanHtmlTag(String html) {
        // Every run from '<' to the next '>' is removed, so "<p>a<b>b</b></p>" gives "ab".
        // Entities such as &amp; stay as they are, and a '<' with no later '>' is kept.
        if (html == null) return "";

        // 1. 移除所有标签
        String cleaned = html.replaceAll("<[^>]+>", "");

        // 2. 删除首尾空白字符
        cleaned = cleaned.trim();

        return cleaned;
    }


    /**
     * 检查StringA是否包含StringB
     *
     * @param stringA 主字符串
     * @param stringB 子字符串
     * @return 如果包含返回true，否则返回false
     */
    public static boolean strContains(String stringA, String stringB) {
        // Null on either side gives false instead of throwing. An empty stringB gives true for any
        // non-null stringA.
        if (stringA == null || stringB == null) {
            return false;
        }
        return stringA.contains(stringB);
    }



}
