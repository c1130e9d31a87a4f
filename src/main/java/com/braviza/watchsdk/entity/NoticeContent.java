/*
 * Pairs an int attribute with a string and stores both as given, without checks.
 */
package com.braviza.watchsdk.entity;

/**
 * One item of a pushed notice: its attribute (name, number, text) and text.
 */
public class NoticeContent {
    private int attribute;
    private String content;

    public NoticeContent() {
    }

    /**
     * Argument order is attribute, then text; the empty constructor leaves attribute 0 and content
     * null.
     */
    public NoticeContent(int attribute, String content) {
        this.attribute = attribute;
        this.content = content;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
