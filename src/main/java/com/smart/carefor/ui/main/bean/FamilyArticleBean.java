/*
 * Declares an empty class with no fields or methods.
 */
package com.smart.carefor.ui.main.bean;

public class FamilyArticleBean {
}
