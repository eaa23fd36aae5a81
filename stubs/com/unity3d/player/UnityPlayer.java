// Stand-in for Unity's UnityPlayer, which can't be had here: a message for the game's C# scripts
// becomes one log line, so a run shows and a test reads what Unity received.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + " " + method + " " + message);
    }
}
