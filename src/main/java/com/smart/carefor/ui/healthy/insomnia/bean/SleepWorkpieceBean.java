/*
 * Empty class, with no fields, methods or interfaces declared.
 */
package com.smart.carefor.ui.healthy.insomnia.bean;

public class SleepWorkpieceBean {
}
