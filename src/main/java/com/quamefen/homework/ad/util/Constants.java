package com.quamefen.homework.ad.util;

/**
 * Ad settings.
 */
public class Constants {
    /**
     * Slot id of the native express ads in AdActivity.
     */
    public static final String Tencent_INFO_FLOW_ID = "info_flow";
    /**
     * 1 mixes ad rows into the composition list.
     */
    public static final int AD_SHOW_ORDER = 1;
    /**
     * True lets the ad rows of the composition list request their ads.
     */
    public static final boolean AD_JRTT_OFF = true;
}
