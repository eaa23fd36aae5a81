/*
 * Sends debug and error lines to android.util.Log only while the public static isDebug flag is
 * set, and the flag is read on every call, so changing it at run time takes effect at once.
 */
package com.sdk.sniperChinese.Util;

import android.util.Log;

/**
 * Debug logging for the bridges. Lines reach android.util.Log only while isDebug is on;
 * DordeVoUtil.UnityLog hands the same flag to Unity.
 */
public class LogUtil {

    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }
}
