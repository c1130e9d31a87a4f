/*
 * Wraps single endpoints of Source.api, enqueuing each request asynchronously so that the given
 * callback receives the result. Source.api starts null, so it must be assigned before any of these
 * methods runs. Several callbacks are raw types, so the caller must know the response type of each
 * endpoint.
 */
package com.smart.domain;

import com.smart.domain.entity.DoctorInfo;
import com.smart.domain.entity.Entity;

import retrofit2.Callback;

public class HttpUtils {

    public static void getUserInfo(long user, Callback callback) {
        Source.api.user(user).enqueue(callback);
    }
    /**
     * 服务接口封装
     *
     */

    public static void getDisplayWithTag(String tag, Callback callback) {
        Source.api.getDisplaytreeWithTag(tag).enqueue(callback);
    }


    /**
     * token and openId are passed in swapped order to match appWxLogin's parameters. The null code
     * is left out of the form.
     */
    public static void appWXLogin( String openId,String token, Callback callback){
        Source.api.appWxLogin(token,openId,null).enqueue(callback);
    }


    public static void bindPhone(String phone, String captcha, String openid,  Callback callback) {
        Source.api.bindPhone(phone,captcha,openid).enqueue(callback);
    }

    public static void articleInfo(long id, Callback callback)  {
        Source.api.articleIndex(id).enqueue(callback);
    }

    public static void commentList(long id, Callback callback)  {
        // Always fetches page 1 with 30 comments; later pages need a direct commentPaginate call.
        Source.api.commentPaginate(id,1,30).enqueue(callback);
    }

    public static void followUser(long id, Callback callback)  {
        Source.api.followUser(id).enqueue(callback);
    }


    public static void postComment(long id, String content, retrofit2.Callback<Entity> callback) {
        Source.api.postComment(id,content).enqueue(callback);
    }

    /**
     * postion is sent as the praise type field.
     */
    public static void zan(long id, int postion, retrofit2.Callback<Entity> callback) {
        Source.api.praise(id,postion).enqueue(callback);
    }

    public static void fav(long id, String type, retrofit2.Callback<Entity> callback) {
        Source.api.doAddFavorite(id,type).enqueue(callback);
    }

    public static void agreeInvited(long iuserid, long groupId, retrofit2.Callback<Entity> callback) {
        Source.api.agreeInvited(iuserid,groupId).enqueue(callback);
    }

    public static void getDoctorInfo(long id, Callback<DoctorInfo> callback) {
        Source.api.getDoctorInfoEx(id).enqueue(callback);
    }
}
