/*
 * A method annotation kept at runtime, so the aspect can read its permission list when the method
 * runs.
 */
package com.smart.carefor.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that needs the named permissions: {@link PermissionsAspect} asks for them first
 * and runs the method only once all are granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permissions {

    /**
     * Passed unchanged to XXPermissions.
     */
    String[] value();
}
