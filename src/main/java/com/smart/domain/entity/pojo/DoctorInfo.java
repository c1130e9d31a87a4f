/*
 * Read-only record of a doctor: name, office, job title, summary and work direction as text, an
 * online flag, an integer price, a product id, a list of Tags and the User account. No setters
 * exist, so every field keeps the value it was filled with; tags and user stay null if never
 * filled.
 */
package com.smart.domain.entity.pojo;

import java.util.List;

/**
 * A doctor with profile, tags and price.
 */
public class DoctorInfo extends Base {
    private long id;
    private String name;
    private String office;
    private String job_title;
    private String summary;
    private String work_direction;
    private boolean online;
    /**
     * Held as an int, unlike Product, whose price is a String.
     */
    private int price;
    private long product_id;
    private List<Tags> tags;
    private User user;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOffice() {
        return office;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getSummary() {
        return summary;
    }

    public String getWork_direction() {
        return work_direction;
    }

    public boolean isOnline() {
        return online;
    }

    public int getPrice() {
        return price;
    }

    public long getProduct_id() {
        return product_id;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public User getUser() {
        return user;
    }
}
