package com.quamefen.homework.ad.util;

/**
 * Keys of the stored settings.
 */
public class AD {
    /**
     * True once the user has agreed to the user policy.
     */
    public static final String IS_FIRST_START = "is_first_start";
}
