package com.veepoo.protocol.model.enums;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): enum.
 */
public enum EAllSetType {
    SPO2H_NIGHT_AUTO_DETECT
}
