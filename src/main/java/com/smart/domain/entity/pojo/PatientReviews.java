/*
 * One review: an id, a title, an integer score, its creation time as a string and the User who
 * wrote it, all read-only here.
 */
package com.smart.domain.entity.pojo;

public class PatientReviews extends Base {
    private long id;
    private String title;
    private int score;
    private String created;
    private User user;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public String getCreated() {
        return created;
    }

    public User getUser() {
        return user;
    }
}
