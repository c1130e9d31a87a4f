/*
 * Carries a class name and an int type, both set only by the constructor; with no setters, an
 * event stays as it was created.
 */
package com.smart.carefor.utils.event;

/**
 * An event for the watch screens: the screen or action it is for (see A8ActivityCode) and a type.
 */
public class A8ActivityEvent {

    private String className;
    private int type;

    public A8ActivityEvent(String className, int type) {
        this.className = className;
        this.type = type;
    }

    public String getClassName() {
        return className;
    }

    public int getType() {
        return type;
    }
}
