package com.veepoo.protocol.model.enums;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): enum.
 */
public enum ESex {
    MAN, WOMEN
}
