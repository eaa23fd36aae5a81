// Stand-in for the publishing SDK's analytics, which can't be had here: each event becomes one
// log line with its values.
package com.zeus.analytics.api;

import android.util.Log;

import com.zeus.analytics.entity.PropsInfo;

import java.util.List;
import java.util.Map;

public class ZeusAnalytics {

    public static final String TAG = "ZeusAnalytics";
    private static final ZeusAnalytics INSTANCE = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return INSTANCE;
    }

    public void customEvent(String eventId) {
        log("customEvent", eventId);
    }

    public void customEvent(String eventId, Map<String, String> map) {
        log("customEvent", eventId + " " + map);
    }

    public void customEventObject(String eventId, Map<String, Object> map) {
        log("customEventObject", eventId + " " + map);
    }

    public void customEventValue(String eventId, Map<String, String> map, int value) {
        log("customEventValue", eventId + " " + map + " " + value);
    }

    public void onLevelStart(String levelId, String info) {
        log("onLevelStart", levelId + " " + info);
    }

    public void onLevelFailed(String levelId) {
        log("onLevelFailed", levelId);
    }

    public void onLevelFinish(String levelId) {
        log("onLevelFinish", levelId);
    }

    public void onLevelGiveUp(String levelId) {
        log("onLevelGiveUp", levelId);
    }

    public void onUnlockLevel(String levelId) {
        log("onUnlockLevel", levelId);
    }

    public void onUserLv(int grade) {
        log("onUserLv", String.valueOf(grade));
    }

    public void propsConsume(String scene, String reason, List<PropsInfo> props) {
        log("propsConsume", scene + " " + reason + " " + props);
    }

    public void propsGet(String scene, String reason, List<PropsInfo> props) {
        log("propsGet", scene + " " + reason + " " + props);
    }

    private void log(String event, String values) {
        Log.i(TAG, event + " " + values);
    }
}
