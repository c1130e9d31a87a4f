/*
 * Adds the member-screen network calls to GuideViewModel. Each call is enqueued on Source.api, and
 * the result is reported through LiveData or a toast. login publishes a successful UserId to
 * loginId, captcha decodes image bytes into a Bitmap, and register posts true or false to reg.
 * sendSmsCode and resetPassword publish no LiveData. Retrofit on Android runs these callbacks on
 * the main thread, which is what lets them call setValue directly.
 */
package com.smart.carefor.presentation.ui.member;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.guide.GuideViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.Entity;
import com.smart.domain.entity.TreeInfoEntity;
import com.smart.domain.entity.UserId;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberViewModel extends GuideViewModel {

    /**
     * LoginFragment observes this; a value is set only when the server reports success.
     */
    private MutableLiveData<UserId> loginId = new MutableLiveData<>();
    private MutableLiveData<Bitmap> captcha = new MutableLiveData<>();
    /**
     * Overrides the parent's getter with this instance's own LiveData. Nothing in this class
     * assigns a value to it.
     */
    private MutableLiveData<TreeInfoEntity> treeInfoEntity = new MutableLiveData<>();
    private MutableLiveData<Boolean> reg = new MutableLiveData<>();


    public MutableLiveData<UserId> getLoginId() {
        return loginId;
    }

    public MutableLiveData<Bitmap> getCaptcha() {
        return captcha;
    }

    public MutableLiveData<Boolean> getReg() {
        return reg;
    }

    @Override
    public MutableLiveData<TreeInfoEntity> getTreeInfoEntity() { return treeInfoEntity; }

    void captcha() {

        // The argument is a fresh random number on every call, so consecutive requests never pass
        // the same string.
        Source.api.captcha(String.valueOf(Math.random())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (null != response.body()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // bytes() reads the whole body into memory. An IOException is printed
                            // and leaves captcha unchanged. decodeByteArray returns null for
                            // undecodable data, and that null is then published.
                            byte[] bytes = body.bytes();
                            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            captcha.setValue(bmp);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }


    void sendSmsCode(String phone, String time) {
        Source.api.sendSmsCode(phone, time).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                // The success toast appears only for a 2xx response whose body reports success. A
                // network failure shows nothing.
                if (response.isSuccessful()) {
                    // A non-2xx response shows nothing, and a success body with a null message
                    // passes that null to the toast.
                    Entity entity = response.body();
                    if (entity != null && entity.isSuccessful()) {
                        AndroidKit.toast("发送成功");
                    } else if (entity != null) {
                        AndroidKit.toast(entity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {

            }
        });
    }





    /**
     * A non-2xx response does nothing. A transport failure toasts the throwable's message. A 2xx
     * body reporting failure toasts its message and leaves loginId untouched.
     */
    void login(String phone, String pwd) {
        Source.api.login(phone, pwd).enqueue(new Callback<UserId>() {
            @Override
            public void onResponse(Call<UserId> call, Response<UserId> response) {

                if (response.isSuccessful()) {
                    UserId entity = response.body();
                    if (entity.isSuccessful()) {
                        // setValue fires the observer even when the same UserId arrives twice, so
                        // each successful login triggers me() again.
                        loginId.setValue(entity);
                    } else {
                        AndroidKit.toast(entity.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<UserId> call, Throwable t) {

                AndroidKit.toast(t.getMessage());


            }
        });

    }

    void register(String phone, String pwd, String code, String
            phoneCode) {

        // The API receives the code first, then phone and pwd, which differs from this method's
        // parameter order.
        Source.api.register(code, phone, pwd, phoneCode)
                .enqueue(new Callback<Entity>() {
                    @Override
                    public void onResponse(Call<Entity> call, Response<Entity> response) {
                        // A non-2xx response leaves reg unchanged; any 2xx result sets it to true
                        // or false, and a transport failure only toasts.
                        if (response.isSuccessful()) {
                            Entity entity = response.body();
                            if (entity != null && entity.isSuccessful()) {
                                if (entity.isSuccessful()) {
                                    AndroidKit.toast("注册成功。");
                                    reg.setValue(true);
                                } else {
                                    AndroidKit.toast(entity.getMessage());
                                    reg.setValue(false);
                                }
                            } else {
                                reg.setValue(false);
                                if (entity != null) {
                                    AndroidKit.toast(entity.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Entity> call, Throwable t) {
                        AndroidKit.toast(t.getMessage());
                    }
                });
    }



    void resetPassword(String phone, String pwd, String code, String phoneCode) {

        // Passes its arguments in the same order as register: code, phone, pwd, phoneCode.
        Source.api.resetPassword(code, phone, pwd, phoneCode).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                Entity entity = response.body();
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {

            }
        });
    }
}
