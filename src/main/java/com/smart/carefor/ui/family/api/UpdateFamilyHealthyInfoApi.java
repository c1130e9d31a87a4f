/*
 * Request sent as JSON to the ApiUrl.UpdateFamilyHealthyInfo path on a fixed host, combining a
 * HomeMemberBean with three lists of integer codes for illnesses, symptoms and habits. The setters
 * store the given references as they are, so a list the caller changes after setting it but before
 * sending changes what is sent.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.family.bean.HomeMemberBean;

import java.util.List;

public final class UpdateFamilyHealthyInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.UpdateFamilyHealthyInfo;
    }

    private HomeMemberBean homeMember;
    private List<Integer> illness;
    private List<Integer> symptom;
    private List<Integer> habit;

    public UpdateFamilyHealthyInfoApi setHomeMember(HomeMemberBean homeMember) {
        this.homeMember = homeMember;
        return this;
    }

    public UpdateFamilyHealthyInfoApi setIllness(List<Integer> illness) {
        this.illness = illness;
        return this;
    }

    public UpdateFamilyHealthyInfoApi setSymptom(List<Integer> symptom) {
        this.symptom = symptom;
        return this;
    }

    public UpdateFamilyHealthyInfoApi setHabit(List<Integer> habit) {
        this.habit = habit;
        return this;
    }

    /**
     * A JSON body lets the nested member object and the integer lists travel as structured values.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.health.example";
    }
}
