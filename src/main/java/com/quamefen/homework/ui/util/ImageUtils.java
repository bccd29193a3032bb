/*
 * Thin static wrappers over BitmapFactory that decode a bitmap from a resource id or from a file
 * path.
 */
package com.quamefen.homework.ui.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * Decodes a bundled image resource.
     */
    public static Bitmap readBitmapFromAsset(Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId);
    }

    public static Bitmap readBitmapFromFile(String path) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and this method
        // passes that null on.
        return BitmapFactory.decodeFile(path);
    }
}
