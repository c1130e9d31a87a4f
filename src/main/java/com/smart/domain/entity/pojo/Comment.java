/*
 * Holds one comment: its id, its author as a User, a body kept in both content and text, and its
 * creation time as a string. Only the author, content and text have setters; id and created keep
 * whatever value the object was filled with.
 */
package com.smart.domain.entity.pojo;

public class Comment extends Base {
    private long id;
    private User user;
    private String content;
    private String created;
    private String text;

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public Comment() {
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
