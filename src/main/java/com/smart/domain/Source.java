/*
 * Static holders shared across the app for the API client, the signed-in user, the current
 * category and the repositories. No reference is assigned here, so each one stays null until some
 * code sets it.
 */
package com.smart.domain;

import com.smart.domain.api.CareforApi;
import com.smart.domain.entity.pojo.User;
import com.smart.domain.repository.ExpertRepository;
import com.smart.domain.repository.FamilyRepository;
import com.smart.domain.repository.NewsRepository;
import com.smart.domain.repository.ShopRepository;
import com.smart.domain.repository.SystemRepository;

public class Source {
    /**
     * 管理api & repository
     */
    public static CareforApi api;//call retrofit//后台相关的接口对象
    public static User me;//个人信息
    /**
     * Category id currently in use, which starts at 1.
     */
    public static int currrentCategories = 1; // 当前的categories id  默认= 1

    //仓储
    public static ShopRepository shopRepository;

    public static NewsRepository newsRepository;

    public static ExpertRepository expertRepository;

    public static FamilyRepository familyRepository;

    public static SystemRepository systemRepository;
}
