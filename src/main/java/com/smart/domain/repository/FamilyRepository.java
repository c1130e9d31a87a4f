/*
 * Declares the family data source: a stream of base info, and a stream of groups taking a refresh
 * flag.
 */
package com.smart.domain.repository;

import com.smart.domain.entity.pojo.FamilyBaseInfo;
import com.smart.domain.entity.pojo.FamilyGroup;

import io.reactivex.Observable;

public interface FamilyRepository {

    //获取家族数据
    Observable<FamilyBaseInfo> getFamilyBaseInfo();

    //获取族群列表
    Observable<FamilyGroup> getFamilyGroup(boolean refresh);
}
