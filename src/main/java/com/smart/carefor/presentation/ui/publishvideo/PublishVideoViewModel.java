/*
 * Fetches storage settings through the app's API into oss, then uploads a file straight to the
 * storage with OkHttp, signing each request from those settings. upload needs the Oss that ossInfo
 * delivered, because it reads the bucket, endpoint, path and keys from it. Both LiveData values
 * are set on the main thread, where setValue must run: Retrofit's callbacks already arrive there,
 * and the OkHttp callbacks go through runOnUiThread.
 */
package com.smart.carefor.presentation.ui.publishvideo;

import android.app.Activity;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.http.HostSetting;
import com.smart.carefor.presentation.ui.comm.BaseViewModel;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Oss;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads a file to the object storage the server names: first the storage settings (ossInfo),
 * then a signed PUT of the file under the upload path (upload); each result in its LiveData.
 */
public class PublishVideoViewModel extends BaseViewModel {

    private final MutableLiveData<Oss> oss = new MutableLiveData<>();
    private final MutableLiveData<Boolean> uploadOss = new MutableLiveData<>();
    /**
     * One client serves every upload, with the app's HostSetting interceptor in its chain.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostSetting()).build();

    public MutableLiveData<Oss> getOss() {
        return oss;
    }

    public MutableLiveData<Boolean> getUploadOss() {
        return uploadOss;
    }

    public void ossInfo() {
        Source.api.ossInfo().enqueue(new Callback<Oss>() {
            @Override
            public void onResponse(Call<Oss> call, Response<Oss> response) {
                // On a non-2xx answer body() is null, and the activity's observer then does
                // nothing, as it does on failure.
                oss.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Oss> call, Throwable t) {
                oss.setValue(null);
            }
        });
    }

    /** PUTs the file as uploadPath/name; the activity's main thread gets the result. */
    public void upload(Activity activity, Oss oss, String name, String file) {
        String bucket = oss.getAttachment_aliyunoss_bucketname();
        String key = oss.getUploadPath() + "/" + name;
        String type = "application/octet-stream";
        // The date is in GMT with US day and month names. The same string goes into the Date
        // header and into the signed text, so the two always match.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // The signed text is the method, an empty Content-MD5 line, the content type, the date and
        // /bucket/key, one per line. A change to the type, date or key must be made both here and
        // in the request.
        Request request = new Request.Builder()
                .url("https://" + bucket + "." + oss.getAttachment_aliyunoss_endpoint() + "/" + key)
                .header("Date", date)
                .header("Authorization", "OSS " + oss.getAttachment_aliyunoss_accesskeyid() + ":"
                        + sign(oss.getAttachment_aliyunoss_accesskeysecret(), "PUT\n\n" + type + "\n" + date + "\n/" + bucket + "/" + key))
                .put(RequestBody.create(MediaType.parse(type), new File(file)))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Network errors report false on the main thread.
                activity.runOnUiThread(() -> uploadOss.setValue(false));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // The status is read before close releases the response; only a 2xx status counts
                // as success.
                boolean ok = response.isSuccessful();
                response.close();
                activity.runOnUiThread(() -> uploadOss.setValue(ok));
            }
        });
    }

    /** The storage's request signature: Base64 of HMAC-SHA1 over the request's fields. */
    static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            // NO_WRAP keeps the Base64 on one line, since a line break inside the Authorization
            // header would break it.
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a missing algorithm or a bad key, becomes an unchecked
            // exception, so upload either gets a signature or throws.
            throw new IllegalStateException(e);
        }
    }
}
