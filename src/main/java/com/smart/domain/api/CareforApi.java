/*
 * Declares the backend endpoints as a Retrofit interface, which a Retrofit instance turns into
 * HTTP requests against the host. Form-encoded methods send each @Field parameter as a form field.
 * The @GET methods carry no body. Call methods run through enqueue or execute, as HttpUtils and
 * AppDialogUtils do through Source.api. Observable methods need an RxJava call adapter registered
 * on that Retrofit instance, and they send their request only once subscribed. Every path begins
 * with a slash, so it resolves from the host root and ignores any path in the base URL.
 */
package com.smart.domain.api;

import com.smart.domain.entity.AppVersionEntry;
import com.smart.domain.entity.ArticleEntity;
import com.smart.domain.entity.CategoriesEntity;
import com.smart.domain.entity.CategoryArticlesEntity;
import com.smart.domain.entity.CommentPaginateEntity;
import com.smart.domain.entity.DisplayIndexEntry;
import com.smart.domain.entity.DoctorEntity;
import com.smart.domain.entity.DoctorInfo;
import com.smart.domain.entity.DoctorInfoEntity;
import com.smart.domain.entity.Entity;
import com.smart.domain.entity.ExpertBannerEntity;
import com.smart.domain.entity.FamilyBaseInfoEntity;
import com.smart.domain.entity.FamilyGroupEntity;
import com.smart.domain.entity.FilterEntity;
import com.smart.domain.entity.PageCategoryArticlesEntity;
import com.smart.domain.entity.PatientReviewsEntity;
import com.smart.domain.entity.ProductEntity;
import com.smart.domain.entity.SearchNewsEntity;
import com.smart.domain.entity.ShopCategoriesEntity;
import com.smart.domain.entity.TreeInfoEntity;
import com.smart.domain.entity.UserEntity;
import com.smart.domain.entity.UserId;
import com.smart.domain.entity.WhiteListEntity;
import com.smart.domain.entity.WxEntity;
import com.smart.domain.entity.pojo.Oss;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Some endpoints are declared twice with different response types: displaytree/index returns
 * DisplayIndexEntry and ExpertBannerEntity, and getDoctorInfo returns DoctorInfoEntity and
 * DoctorInfo. getAllDoctorWithFilter has no form body, so each filter entry goes into the URL
 * query string. save sends each map entry as its own form field. Both maps make Retrofit throw on
 * a null key or value. register and resetPassword send the password and confirmPwd separately.
 * captcha returns the raw ResponseBody for the caller to read.
 */
public interface CareforApi {

    @FormUrlEncoded
    @POST("/smart/api/article/categoryArticles")
    Observable<CategoryArticlesEntity> categoryArticles(@Field("categoryFlag") String id, @Field("count") int count);


    /**
     * The tag is fixed in the path as a query string, so this GET takes no parameters.
     * getDisplaytreeWithTag posts to the same index with a chosen tag.
     */
    @GET("/smart/api/displaytree/index?tag=DOMAIN_WHITE_LIST")
    Call<WhiteListEntity> getWhiteList();

    /**
     * 搜索接口
     */
    @FormUrlEncoded
    @POST("/smart/api/article/articleSearch")
    Observable<SearchNewsEntity> articleSearch(@Field("keyword") String keyword);

    /**
     * @desc  评论分页
     * @param tabId
     * @param pageNumber
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/article/commentPaginate")
    Call<CommentPaginateEntity> commentPaginate(@Field("id") long tabId,
                                              @Field("pageNumber") int pageNumber,
                                              @Field("count") int count);

    /**
     * Sends title, type and id as string form fields and returns the generic Entity result.
     */
    @FormUrlEncoded
    @POST("/smart/api/article/report")
    Call<Entity> report(@Field("title") String title,
                           @Field("type") String type,
                           @Field("id") String id);

    /**
     * 获取验证码信息
     * @return
     */
    @FormUrlEncoded
    @POST("/commons/captcha")
    Call<ResponseBody> captcha(@Field("d") String d);


    /**
     * @desc app更新版本
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/app_update/index")
    Call<AppVersionEntry> checkVersion(@Field("type") int type);

    /**
     * @desc 查看文章信息
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/article/index")
    Call<ArticleEntity> articleIndex(@Field("id") long id);

    /**
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("/smart/api/article/postComment")
    Call<Entity> postComment(@Field("id") long tabId, @Field("content") String content);


    /**
     * @desc  发布功能
     * @param title
     * @param category
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/article/postAticle")
    Call<Entity> postAticle(@Field("title") String title,
                           @Field("videoUrl") String videoUrl,
                           @Field("category") String category,
                           @Field("content") String content);


    /**
     * The field is named smscode, although HttpUtils.bindPhone calls the same value captcha.
     */
    @FormUrlEncoded
    @POST("/smart/api/user/bindPhone")
    Call<Entity> bindPhone(@Field("phone") String phone,
                            @Field("smscode") String smscode,
                            @Field("openid") String openid);

    /**
     * HttpUtils passes null for code, and Retrofit omits null fields, so only token and openId are
     * sent from there.
     */
    @FormUrlEncoded
    @POST("/smart/api/user/appWxLogin")
    Call<Entity> appWxLogin(@Field("token") String token,
                            @Field("openId") String openId,
                            @Field("code") String code);

    /**
     * @desc 获取微信app信息
     * @return
     */
    @GET("/smart/api/option/getWechatAppInfo")
    Call<WxEntity> getWx();

    /**
     * Pages one user's articles. size and page are primitives, so both are always in the form.
     */
    @FormUrlEncoded
    @POST("/smart/api/article/getArticlesWithUser")
    Call<PageCategoryArticlesEntity> getArticlesWithUser(@Field("id") long id, @Field("size") int size, @Field("page") int page);

    //创建询诊组
    @FormUrlEncoded
    @POST("/smart/api/inteerogation/startZixun")
    Call<Entity> startZixun(@Field("doctorId") String id);

    //同意家庭群组邀请
    @FormUrlEncoded
    @POST("/smart/api/family/agreeInvited")
    Call<Entity> agreeInvited(@Field("iuserid") long id, @Field("groupId") long groupId);
    /**
     * @desc 登录操作
     * @param user
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("/user/doLogin")
    Call<UserId> login(@Field("user") String user, @Field("pwd") String pwd);

    /**
     * @desc 获取oss信息
     * @return
     */
    @GET("/smart/api/option/getOssInfo")
    Call<Oss> ossInfo();

    /**
     * @desc 点赞
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/praise")
    Call<Entity> praise(@Field("id") long id,
                           @Field("type") int type);

    /**
     * @desc 退出登录
     * @return
     */
    @GET("/smart/api/user/logout")
    Call<Entity> logout();

    /**
     * @desc 重置密码及使用验证码接口
     * @param pwd
     * @param phone
     * @param captcha
     * @param confirmPwd
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/resetPassword")
    Call<Entity> resetPassword(@Field("password") String pwd,
                               @Field("phone") String phone,
                               @Field("smscode") String captcha,
                               @Field("confirmPwd") String confirmPwd);

    /**
     * @desc 注册接口
     * @param pwd
     * @param phone
     * @param captcha
     * @param confirmPwd
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/register")
    Call<Entity> register(@Field("password") String pwd,
                          @Field("phone") String phone,
                          @Field("smscode") String captcha,
                          @Field("confirmPwd") String confirmPwd);

    /**
     * @desc 获取短信服务
     * @param phone
     * @param captcha
     * @return
     */
    @FormUrlEncoded
    @POST("/commons/getsmscode")
    Call<Entity> sendSmsCode(@Field("phone") String phone, @Field("captcha") String captcha);

    /**
     * @desc 获取用户个人的信息
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/me")
    Call<UserEntity> me(@Field("user_id") long id);


    /**
     * @desc user.index id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/index")
    Call<UserEntity> user(@Field("id") long user_id);


    /**
     * @desc 关注用户
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/followUser")
    Call<Entity> followUser(@Field("userid") long user_id);

    /**
     * @desc 收藏
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/user/doAddFavorite")
    Call<Entity> doAddFavorite(@Field("id") long id,
                         @Field("type") String type);



    //推荐doctor
    @GET("/smart/api/inteerogation/recommend")
    Observable<DoctorEntity> getRecommendDoctor();

    //获取商品分类
    @GET("/smart/api/product/categories")
    Observable<ShopCategoriesEntity> getShopCategoriesEntity();

    //获取商品列表
    @FormUrlEncoded
    @POST("/smart/api/product/list")
    Observable<ProductEntity> getProductList(@Field("flag") String flag);

    /**
     * @desc 根据tag获取displaytree信息
     * @param categouryFlag tag
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/displaytree/index")
    Call<DisplayIndexEntry> getDisplaytreeWithTag(@Field("tag") String categouryFlag);


    /**
     *
     * @desc 根据tag获取displaytree信息
     * @param categouryFlag
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/displaytree/index")
    Observable<ExpertBannerEntity> getDisplaytree(@Field("tag") String categouryFlag);

    /**
     * @desc 获取displayTree表内容
     * @param categouryFlag
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/displaytree/treeInfo")
    Call<TreeInfoEntity> treeInfo(@Field("tag") String categouryFlag);

    //获取所有doctor
    @GET("/smart/api/inteerogation/getAllDoctor")
    Observable<DoctorEntity> getAllDoctor();

    /**
     * @desc 获取所有的filter数据
     * @return
     */
    @GET("/smart/api/inteerogation/getAllFilter")
    Observable<FilterEntity> getAllFilter();

    /**
     * @desc 医生筛选
     */
    @POST("/smart/api/inteerogation/getAllDoctorWithFilter")
    Observable<DoctorEntity> getAllDoctorWithFilter(@QueryMap Map<String, String> map);

    /**
     * 获取doctor信息
     */
    @FormUrlEncoded
    @POST("/smart/api/inteerogation/getDoctorInfo")
    Observable<DoctorInfoEntity> getDoctorInfo(@Field("doctorid") long doctorId);

    /**
     * Same endpoint as getDoctorInfo, but returned as a Call typed to DoctorInfo, so it can be
     * enqueued without RxJava, as HttpUtils.getDoctorInfo does.
     */
    @FormUrlEncoded
    @POST("/smart/api/inteerogation/getDoctorInfo")
    Call<DoctorInfo> getDoctorInfoEx(@Field("doctorid") long doctorId);

    /**
     * @desc 添加医生评价
     * @param rate 评分
     * @param doctorId 医生id
     * @param evaluate
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/inteerogation/addDoctorEvaluate")
    Call<Entity> addDoctorEvaluate(@Field("score") int rate,
                                   @Field("doctorid") long doctorId,
                                   @Field("title") String evaluate);

    /**
     * @desc 获取医生评价
     * @param doctorId
     * @return
     */
    @FormUrlEncoded
    @POST("/smart/api/inteerogation/getDoctorEvaluate")
    Observable<PatientReviewsEntity> getDoctorEvaluate(@Field("doctorid") long doctorId);


    /** 通用类型的category信息 */
    @GET("/smart/api/article/categories")
    Observable<CategoriesEntity> categories();


    /***********************************
     * Family
     ***********************************/

    /** 家庭群组信息   */
    @GET("/smart/api/family/getFamilyGroup")
    Observable<FamilyGroupEntity> getFamilyGroup();

    /** 家庭基本信息   */
    @GET("/smart/api/family/getFamilyBaseInfo")
    Observable<FamilyBaseInfoEntity> getFamilyBaseInfo();



    /**
     * @desc 保存个人资料 (the edit-profile screen's fields, as user.* form fields)
     */
    @FormUrlEncoded
    @POST("/smart/api/user/save")
    Call<Entity> save(@FieldMap Map<String, String> param);
}
