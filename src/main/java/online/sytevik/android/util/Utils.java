/*
 * Reports whether the device runs Android 7.0 (API 24) or later by comparing the SDK level.
 */
package online.sytevik.android.util;

import android.os.Build;

/**
 * Utils
 *
 * Purpose:
 * Android version checks.
 *
 */

public class Utils {

    /** True on Android 7.0 (API 24, Nougat) and later. */
    public static boolean hasAndroidNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
