/*
 * Reply whose data field holds the list of Doctor records.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.Doctor;
import java.util.List;

public class DoctorEntity extends Entity {
    private List<Doctor> data;

    public List<Doctor> getData() {
        return data;
    }
}
