/*
 * Serves as the entry point for analytics calls. The constructor creates an
 * AnalyseDordeVoController, held through its base type, and every public method logs under this
 * class's tag and forwards the same arguments to it. Because the controller logs again, each event
 * produces two log lines before reaching ZeusAnalytics. The stored Activity is never passed on,
 * since the controller has no method that takes one.
 */
package dordevo.analyse;

import android.app.Activity;

import com.sdk.sniperChinese.Util.LogUtil;

public class AnalyseDordeVoManager {


    public static AnalyseDordeVoManager Instance;
    private static String TAG = "AnalyseDordeVoManager";

    private Activity mActivity;


    /**
     * Typed as the base class, so whichever subclass is assigned here receives every forwarded
     * call.
     */
    private AnalyseDordeVoControllerBase analyseDordeVoControllerBase = null;




    public AnalyseDordeVoManager(Activity activity) {
        super();

        this.mActivity = activity;

        // Always null at this point because the field initializer runs first, so each manager
        // creates its own AnalyseDordeVoController.
        if (analyseDordeVoControllerBase == null) {
            analyseDordeVoControllerBase = new AnalyseDordeVoController();
        }

    }

    /*-----上传自定义事件分析类-----*/

    /**
     * 根据eventName上传无参数的自定义事件
     * @param eventName  事件名称
     */
    public void OnEvent(String eventName) {
        LogUtil.d(TAG, "OnEvent --- eventId = " + eventName);
        analyseDordeVoControllerBase.OnEvent(eventName);

    }


    /**
     * 根据eventId上传带参数的自定义事件
     *
     * @param eventId
     * @param strMap
     */
    public void OnEvent(String eventId, String strMap) {
        LogUtil.d(TAG, "OnObjectEvent --- eventId = " + eventId + ",strMap = " + strMap);
        // strMap is forwarded as raw text; the controller splits it into pairs, e.g. "a|1;b|2".
        analyseDordeVoControllerBase.OnEvent(eventId, strMap);
    }



    /**
     * 根据eventId上传带一个参数的Object类型事件
     *
     * @param eventId
     * @param mapKey
     * @param mapValue
     */
    public void OnEvent(String eventId, String mapKey, Object mapValue) {
        LogUtil.d(TAG, String.format("OnEvent --- [eventId=%s][mapKey=%s][mapValue=%s]", eventId, mapKey, mapValue));
        // mapValue stays an Object and is placed in the controller's map without conversion.
        analyseDordeVoControllerBase.OnEvent(eventId, mapKey, mapValue);

    }


    /**
     * 根据eventId上传一个带数值的自定义事件
     *
     * @param eventId
     * @param mapId
     * @param propsName
     * @param duration
     */
    public void OnEvent(String eventId, String mapId, String propsName, int duration){

        LogUtil.d(TAG, String.format("OnEvent --- [eventId=%s][mapKey=%s][mapValue=%s][value=%s]", eventId, mapId, propsName, duration));
        // duration travels as the event's numeric value, separate from the mapId-to-propsName
        // pair.
        analyseDordeVoControllerBase.OnEvent(eventId, mapId, propsName, duration);

    }

    public void OnLevelFailEvent(String levelID) {

        LogUtil.d(TAG, "OnLevelFailEvent --- levelId = " + levelID);


        //关卡事件
        analyseDordeVoControllerBase.OnLevelFailEvent(levelID);
    }
    public void OnLevelFinishEvent(String levelID) {

        LogUtil.d(TAG, "OnLevelFinishEvent --- levelId = " + levelID);


        //关卡事件
        analyseDordeVoControllerBase.OnLevelFinishEvent(levelID);
    }
    public void OnLevelGiveUpEvent(String levelID) {

        LogUtil.d(TAG, "OnLevelGiveUpEvent --- levelId = " + levelID);


        //关卡事件
        analyseDordeVoControllerBase.OnLevelGiveUpEvent(levelID);
    }
    public void OnLevelStartEvent(String levelID) {

        LogUtil.d(TAG, "OnLevelStartEvent --- levelId = " + levelID);


        //关卡事件
        analyseDordeVoControllerBase.OnLevelStartEvent(levelID);
    }

    /**
     * 购买事件统计上传(不建议使用)
     *
     * @param money 支付金额
     * @param coin
     */
    public void OnPayEvent(double money, double coin) {

        LogUtil.d(TAG, "OnPayEvent --- money = " + money + ",coin = " + coin);
        // The public name OnPayEvent maps onto the controller's PayEvent, which is deprecated in
        // the base.
        analyseDordeVoControllerBase.PayEvent(money, coin);
    }




    //解锁关卡事件
    public void OnUnlockLevelEvent(String levelId) {

        LogUtil.d(TAG, "OnUnlockLevelEvent --- levelId = " + levelId);



        //关卡事件
        analyseDordeVoControllerBase.OnUnlockLevelEvent(levelId);
    }

    //玩家等级事件
    public void OnUserGradeEvent(int grade) {

        LogUtil.d(TAG, "OnUserGradeEvent --- grade = " + grade);

        // Forwarded as an int; the controller reports it through onUserLv.
        analyseDordeVoControllerBase.OnUserGradeEvent(grade);
    }



    public void OnPropsConsumeEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum){
        LogUtil.d(TAG, String.format("OnPropsConsumeEvent  ---  scene = %s\n reason = %s\n propsId = %s\n propsNum = %d\n beforeNum = %d\n afterNum = %d\n",
                scene, reason, propsId, propsNum, beforeNum, afterNum));

        // The controller wraps these values in a single-element PropsInfo list for propsConsume.
        analyseDordeVoControllerBase.OnPropsConsumeEvent(scene, reason, propsId, propsNum, beforeNum, afterNum);
    }



    public void OnPropsGetEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum) {
        LogUtil.d(TAG, String.format("OnPropsGetEvent  ---  scene = %s\n reason = %s\n propsId = %s\n propsNum = %d\n beforeNum = %d\n afterNum = %d\n",
                scene, reason, propsId, propsNum, beforeNum, afterNum));

        // Uses the same wrapping as OnPropsConsumeEvent, but the list is sent to propsGet.
        analyseDordeVoControllerBase.OnPropsGetEvent(scene, reason, propsId, propsNum, beforeNum, afterNum);
    }



}
