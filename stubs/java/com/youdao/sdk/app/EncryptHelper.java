package com.youdao.sdk.app;

import android.util.Base64;

/**
 * Stand-in for the Youdao SDK's encoding helper (the SDK is not served here).
 */
public class EncryptHelper {

    public static String getBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
