/*
 * Reads the device's cached position and reverse-geocodes it into a readable place string.
 * getInstance lazily creates a single shared GPSUtils, and getProvince asks the passive location
 * provider for its last known fix only when coarse location permission is granted. It hands
 * latitude and longitude to getAddress, which joins country, locality and sublocality. Both
 * methods return an empty string when there is no fix, no permission or no geocoder result.
 */
package com.smart.carefor.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.google.gson.Gson;
import com.smart.carefor.app.AppApplication;

import java.io.IOException;
import java.util.List;

public class GPSUtils {
    public static final int OPEN_GPS_CODE = 1001;
    /**
     * 获取位置信息请求码
     */
    public static final int LOCATION_CODE = 1000;

    private static GPSUtils instance;

    private LocationManager locationManager;

    /**
     * The instance is created on the first call and the same object is returned afterwards.
     */
    public static GPSUtils getInstance() {
        //如果单例为空，就实例化一个赋值给静态变量，否则直接返回这个静态变量
        if (instance == null) {
            instance = new GPSUtils();
        }
        return instance;
    }

    public String province = "";

    public String getProvince() {
        Log.i("GPS: ", "getProvince");

        double latitude = 0.00;
        double longitude = 0.00;
        String location = "";

        // The LocationManager field is looked up again on each call, from the application context.
        locationManager = (LocationManager) AppApplication.getInstance().getSystemService(
                Context.LOCATION_SERVICE);
        Location location1 = null;
            //检查是否已授予粗略定位权限
            if (AppApplication.getInstance().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //获取被动定位提供者最后已知的位置
                location1 = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);//获取位置信息
         }
        // location1 stays null when permission is missing or the passive provider holds no cached
        // fix, and the method then returns "".
        if (location1 != null) {
            Log.i("GPS: ", "获取位置信息成功");
            Log.i("GPS: ", "经度：" + location1.getLatitude());
            Log.i("GPS: ", "纬度：" + location1.getLongitude());
            latitude = location1.getLatitude(); // 纬度
            longitude = location1.getLongitude(); // 经度
            // Only this branch fills location, so a failed lookup returns the empty string set
            // above.
            location = getAddress(latitude, longitude);
             Log.i("GPS: ", "location：" + location);
        } else {
            Log.i("GPS: ", "获取位置信息失败，请检查是够开启GPS,是否授权");
        }

        return location;
    }

    /**
     * 逆地址解析 得到 所在国家、城市、区信息
     */
    public String getAddress(double latitude, double longitude) {

        String location = "";

        Geocoder gc = new Geocoder(AppApplication.getInstance());
        List<Address> lstAddress = null;
        try {
            // Asks for at most one result; an IOException leaves the list null, and the method
            // returns "".
            lstAddress = gc.getFromLocation(latitude, longitude,1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This test is the same as a non-null check on lstAddress.
        if ((lstAddress == null == false) && (lstAddress.size() > 0)) {

            for (int ii = 0 ; ii < lstAddress.size() ; ii ++) {

                Address address = lstAddress.get(ii);
                // Parts are joined with spaces; a missing part is concatenated as the text "null".
                location += address.getCountryName()+" "+address.getLocality()+" "+address.getSubLocality() ;

                LogeUtils.e(new Gson().toJson(address));
            }
        }
        return location;
    }
}
