/*
 * Reply whose "data" array is read into a list of Categories through the SerializedName mapping.
 */
package com.smart.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.smart.domain.entity.pojo.Categories;
import java.util.List;

public class CategoriesEntity extends Entity {
    @SerializedName("data")
    private List<Categories> categories;

    public List<Categories> getCategories() {
        return categories;
    }
}
