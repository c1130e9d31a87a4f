/*
 * Base class for the app's fragments: dialog calls go to the attached AppActivity, and the
 * fragment also acts as an HTTP listener. During a request, onStart shows the loading dialog,
 * onSucceed or onFail shows a toast, and onEnd hides the dialog. Login state is read from SPUtils,
 * and doLogin moves the user to LoginActivity.
 */
package com.smart.carefor.app;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;
import com.smart.carefor.action.ToastAction;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.utils.SPUtils;

import okhttp3.Call;

/**
 *@Description:  项目中的Fragment基类
 * 1.添加弹框窗口
 * 2.添加Toast消息提示
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements ToastAction, OnHttpListener<Object> {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Gives false when no activity is attached, so callers cannot tell this apart from "no dialog
     * shown".
     */
    public boolean isShowDialog() {
        final AppActivity activity = getAttachActivity();
        if(activity == null){
            return false;
        }
        return activity.isShowDialog();
    }

    public void showDialog() {
        // If getAttachActivity gives null, this does nothing, so a callback that arrives while no
        // activity is attached will not throw.
        final AppActivity activity = getAttachActivity();
        if(activity == null){
            return;
        }
        activity.showDialog();
    }

    public void hideDialog() {
        final AppActivity activity = getAttachActivity();
        if(activity == null){
            return;
        }
        activity.hideDialog();
    }

    /**
     * 请求开始
     */
    @Override
    public void onStart(Call call) {
        showDialog();
    }

    /**
     * 请求成功
     */
    @Override
    public void onSucceed(Object result) {
        //请求成功的处理
        if(!(result instanceof HttpData)){
            return;
        }
        // The cast is unchecked, but only getMsg is read, so the payload type does not matter
        // here.
        final HttpData<Object> httpData = (HttpData<Object>)result;
        toast(httpData.getMsg());
    }

    /**
     * 请求失败
     */
    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    /**
     * 请求结束
     */
    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public boolean isLogin(){
        // Passes false as the default and casts the Object it gets back to boolean.
        return (boolean) SPUtils.get(SPCode.IsLogin,false);
    }
    public void doLogin(){
        // Uses the Application rather than an Activity, so the intent needs FLAG_ACTIVITY_NEW_TASK
        // to start.
        Application app = ActivityManager.getInstance()
                .getApplication();
        Intent intent = new Intent(app, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        // LoginActivity is started before finishAllActivities is called with LoginActivity.class.
        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
    }
}
