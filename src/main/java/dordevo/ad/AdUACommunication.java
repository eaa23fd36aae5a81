/*
 * Forwards one ad state string, unchanged, to the OnAdStateChange method of Unity's
 * UACommunication object.
 */
package dordevo.ad;

import com.unity3d.player.UnityPlayer;

/**
 * Sends ad state changes from AdControllerBase to the Unity object "UACommunication".
 */
public class AdUACommunication {

    public static void OnAdStateChange(String message) {
        UnityPlayer.UnitySendMessage("UACommunication", "OnAdStateChange", message);
    }
}
