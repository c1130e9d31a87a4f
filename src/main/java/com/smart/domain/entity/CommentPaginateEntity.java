/*
 * Reply whose "data" object is read into one Page of Comment items through the SerializedName
 * mapping.
 */
package com.smart.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.smart.domain.entity.pojo.Comment;
import com.smart.domain.entity.pojo.Page;

public class CommentPaginateEntity extends Entity {
    @SerializedName("data")
    private Page<Comment> page;

    public Page<Comment> getPage() {
        return page;
    }
}
