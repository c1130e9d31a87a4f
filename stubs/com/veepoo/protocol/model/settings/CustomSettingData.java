package com.veepoo.protocol.model.settings;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): the watch's custom settings.
 */
public class CustomSettingData {
}
