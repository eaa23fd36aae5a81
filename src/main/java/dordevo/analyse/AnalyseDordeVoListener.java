/*
 * Package-private list of analytics events: four OnEvent overloads that differ in parameter shape,
 * a pay event, level start, fail, finish, give-up and unlock events, user grade, and prop consume
 * and get events.
 */
package dordevo.analyse;

interface AnalyseDordeVoListener {

    void OnEvent(String eventId);

    /**
     * The implementation expects strMap in "key|value;key|value" form.
     */
    void OnEvent(String eventId, String strMap);

    void OnEvent(String eventId, String mapKey, Object mapValue);

    void OnEvent(String eventId, String mapId, String propsName, int duration);

    void PayEvent(double money, double coin);

    void OnLevelStartEvent(String levelId);

    void OnLevelFailEvent(String levelId);

    void OnLevelFinishEvent(String levelId);

    void OnLevelGiveUpEvent(String levelId);

    void OnUnlockLevelEvent(String levelId);

    void OnUserGradeEvent(int grade);

    void OnPropsConsumeEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum);

    void OnPropsGetEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum);


}
