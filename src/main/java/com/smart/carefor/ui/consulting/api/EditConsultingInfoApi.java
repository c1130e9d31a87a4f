/*
 * Carries an update for an existing consulting person as a JSON body. It holds the same profile
 * fields as the create request plus the record id and the owning user's UUID. Only values passed
 * to the chained setters are filled, and an id that is never set stays 0.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class EditConsultingInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.EditConsultingInfo;
    }
    /** 过敏史 */
    private String allergy;
    /** 生日 */
    private String birthday;
    /** 性别 */
    private int gender;
    /** 病史 */
    private String illness;
    /** 姓名 */
    private String name;
    /** 就诊人关系:1-本人,其他-非本人 */
    private int relation;
    /** 咨询人用户ID */
    private String userUuid;
    /** 就诊人ID */
    private int id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public EditConsultingInfoApi setAllergy(String allergy) {
        this.allergy = allergy;
        return this;
    }

    public EditConsultingInfoApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public EditConsultingInfoApi setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public EditConsultingInfoApi setIllness(String illness) {
        this.illness = illness;
        return this;
    }

    public EditConsultingInfoApi setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Relation 1 marks the person as the user themselves, and any other value is shown as someone
     * else.
     */
    public EditConsultingInfoApi setRelation(int relation) {
        this.relation = relation;
        return this;
    }

    public EditConsultingInfoApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    /**
     * The id selects which stored record the update applies to, so it must match an existing
     * entry.
     */
    public EditConsultingInfoApi setId(int id) {
        this.id = id;
        return this;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
