/*
 * Groups the choices offered for filtering: departments, locations and tags. Locations reuse the
 * Department type, so each one is only an id and a title.
 */
package com.smart.domain.entity.pojo;

import java.util.List;

public class Filter extends Base {
    private List<Department> departmentList;
    private List<Department> locationList;
    private List<Tags> tagList;

    public List<Department> getDepartmentList() {
        return departmentList;
    }

    public List<Department> getLocationList() {
        return locationList;
    }

    public List<Tags> getTagList() {
        return tagList;
    }
}
