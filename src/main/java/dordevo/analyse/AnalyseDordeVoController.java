/*
 * Turns game analytics calls into ZeusAnalytics calls. Each override first calls the empty base
 * method and logs its arguments. It then converts them into the form the SDK method takes: a
 * string map parsed from "key|value;key|value", a single-entry map, or a one-element PropsInfo
 * list. No state is kept between calls.
 */
package dordevo.analyse;

import com.sdk.sniperChinese.Util.LogUtil;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.analytics.entity.PropsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyseDordeVoController extends AnalyseDordeVoControllerBase {


    private static String TAG = "AnalyseDordeVoUMengController";



    @Override
    public void OnEvent(String eventId) {
        super.OnEvent(eventId);
        LogUtil.d(TAG, "OnEvent --- eventId = " + eventId);
        ZeusAnalytics.getInstance().customEvent(eventId);
    }

    @Override
    public void OnEvent(String eventId, String strMap) {
        super.OnEvent(eventId, strMap);
        LogUtil.d(TAG, " OnObjectEvent ---  eventId = " + eventId + ",strMap = " + strMap);
        //将"key|value;key|value"字符串转化为集合
        Map<String, String> map = new HashMap<>();
        // For example, "a|1;b|2;c" gives {a=1, b=2}, and "c" is skipped because it has no
        // separator. Extra parts, as in "a|1|x", are dropped, and a repeated key keeps its last
        // value. An empty strMap yields an empty map, and a null strMap throws
        // NullPointerException at split.
        String[] pairs = strMap.split(";");
        for (String pair : pairs) {
            // The pipe is escaped because split takes a regular expression. Trailing empty strings
            // are removed, so "a|" splits into one element and is skipped by the length check.
            String[] keyValue = pair.split("\\|");
            if (keyValue.length < 2) {
                continue;
            }
            map.put(keyValue[0], keyValue[1]);
        }
        ZeusAnalytics.getInstance().customEvent(eventId, map);
    }

    @Override
    public void OnEvent(String eventId, String mapKey, Object mapValue) {
        super.OnEvent(eventId, mapKey, mapValue);
        LogUtil.d(TAG, String.format("OnEvent --- [eventId=%s][mapKey=%s][mapValue=%s]", eventId, mapKey, mapValue));

        // Object values go to customEventObject as a single-entry map keyed by mapKey.
        Map<String, Object> map = new HashMap<>();
        map.put(mapKey, mapValue);
        ZeusAnalytics.getInstance().customEventObject(eventId, map);
    }

    @Override
    public void OnEvent(String eventId, String mapId, String propsName, int duration) {
        super.OnEvent(eventId, mapId, propsName, duration);
        LogUtil.d(TAG, String.format("OnEvent --- [eventId=%s][mapKey=%s][mapValue=%s][value=%s]", eventId, mapId, propsName, duration));
        // mapId becomes the key and propsName the value; duration is passed separately as the
        // event's numeric value.
        Map<String, String> map = new HashMap<>();
        map.put(mapId, propsName);
        ZeusAnalytics.getInstance().customEventValue(eventId, map, duration);
    }

    /**
     * 购买信息上传(不建议使用)
     *
     * @param money
     * @param coin
     */
    @Override
    public void PayEvent(double money, double coin) {
        super.PayEvent(money, coin);
        LogUtil.d(TAG, String.format("PayEvent --- [money=%s][coin=%s]", money, coin));
    }

    @Override
    public void OnLevelFailEvent(String levelId) {
        super.OnLevelFailEvent(levelId);
        LogUtil.d(TAG, "OnLevelFailEvent --- levelId = " + levelId);
        ZeusAnalytics.getInstance().onLevelFailed(levelId);
    }

    @Override
    public void OnLevelFinishEvent(String levelId) {
        super.OnLevelFinishEvent(levelId);
        LogUtil.d(TAG, "OnLevelFinishEvent --- levelId = " + levelId);
        ZeusAnalytics.getInstance().onLevelFinish(levelId);
    }

    @Override
    public void OnLevelGiveUpEvent(String levelId){
        super.OnLevelGiveUpEvent(levelId);
        LogUtil.d(TAG, "OnLevelGiveUpEvent  ---  levelId = "+levelId);
        ZeusAnalytics.getInstance().onLevelGiveUp(levelId);
    }

    @Override
    public void OnLevelStartEvent(String levelId) {
        super.OnLevelStartEvent(levelId);
        LogUtil.d(TAG, "OnLevelStartEvent  ---  levelId = "+levelId);
        // The second argument to onLevelStart is always the empty string here.
        ZeusAnalytics.getInstance().onLevelStart(levelId,"");
    }

    @Override
    public void OnPropsConsumeEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum) {
        super.OnPropsConsumeEvent(scene, reason, propsId, propsNum, beforeNum, afterNum);
        LogUtil.d(TAG, String.format("OnPropsConsumeEvent  ---  scene = %s\n reason = %s\n propsId = %s\n propsNum = %d\n beforeNum = %d\n afterNum = %d\n",
                scene, reason, propsId, propsNum, beforeNum, afterNum));

        // The SDK takes a list, so one PropsInfo built from the four prop arguments is wrapped in
        // a one-element list. scene and reason are passed as separate arguments.
        List<PropsInfo> infos = new ArrayList<>();
        PropsInfo info = new PropsInfo();
        info.setPropsId(propsId);
        info.setPropsNum(propsNum);
        info.setBeforeNum(beforeNum);
        info.setAfterNum(afterNum);
        infos.add(info);
        ZeusAnalytics.getInstance().propsConsume(scene, reason, infos);
    }

    @Override
    public void OnPropsGetEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum) {
        super.OnPropsGetEvent(scene, reason, propsId, propsNum, beforeNum, afterNum);
        LogUtil.d(TAG, String.format("OnPropsGetEvent  ---  scene = %s\n reason = %s\n propsId = %s\n propsNum = %d\n beforeNum = %d\n afterNum = %d\n",
                scene, reason, propsId, propsNum, beforeNum, afterNum));
        // Uses the same single-entry wrapping as OnPropsConsumeEvent, but sends the list to
        // propsGet.
        List<PropsInfo> rewards = new ArrayList<>();
        PropsInfo reward = new PropsInfo();
        reward.setPropsId(propsId);
        reward.setPropsNum(propsNum);
        reward.setBeforeNum(beforeNum);
        reward.setAfterNum(afterNum);
        rewards.add(reward);
        ZeusAnalytics.getInstance().propsGet(scene, reason, rewards);
    }

    @Override
    public void OnUnlockLevelEvent(String levelId) {
        super.OnUnlockLevelEvent(levelId);
        LogUtil.d(TAG, "OnUnlockLevelEvent  ---  levelId = " + levelId);
        ZeusAnalytics.getInstance().onUnlockLevel(levelId);
    }

    @Override
    public void OnUserGradeEvent(int grade) {
        super.OnUserGradeEvent(grade);
        LogUtil.d(TAG, "OnUserGradeEvent  ---  grade = "+ grade);
        // grade is passed unchanged to onUserLv.
        ZeusAnalytics.getInstance().onUserLv(grade);



    }






}
