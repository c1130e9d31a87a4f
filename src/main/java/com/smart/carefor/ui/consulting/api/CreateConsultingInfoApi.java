/*
 * Builds the JSON request that registers a new consulting person with name, birthday, gender,
 * relation, illness and allergy history. Values are set through chained setters and read by the
 * HTTP library from the fields. Any field that is never set keeps its Java default: 0 for gender
 * and relation, null for the strings.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class CreateConsultingInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.CreateConsultingInfo;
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
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CreateConsultingInfoApi setAllergy(String allergy) {
        this.allergy = allergy;
        return this;
    }

    public CreateConsultingInfoApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    /**
     * Gender travels as a plain int, and the list adapters show 1 as male and any other value as
     * female.
     */
    public CreateConsultingInfoApi setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public CreateConsultingInfoApi setIllness(String illness) {
        this.illness = illness;
        return this;
    }

    public CreateConsultingInfoApi setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Relation 0 left unset counts as non-self, so the self case needs an explicit 1.
     */
    public CreateConsultingInfoApi setRelation(int relation) {
        this.relation = relation;
        return this;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
