/*
 * Gives every analytics event in the listener an empty body, so an instance of this class on its
 * own reports nothing. AnalyseDordeVoManager constructs the subclass and holds it through this
 * type, so an event the subclass does not override is silently dropped.
 */
package dordevo.analyse;

/**
 * No-op defaults, so a subclass overrides only the events it reports. AnalyseDordeVoController calls
 * each of these before its own work.
 */
public class AnalyseDordeVoControllerBase implements AnalyseDordeVoListener {

    @Override
    public void OnEvent(String eventId) {

    }

    @Override
    public void OnEvent(String eventId, String strMap) {

    }

    @Override
    public void OnEvent(String eventId, String mapKey, Object mapValue) {

    }

    @Override
    public void OnEvent(String eventId, String mapId, String propsName, int duration) {

    }

    /**
     * Deprecated here, yet callers still reach it through AnalyseDordeVoManager.OnPayEvent.
     */
    @Override
    @Deprecated
    public void PayEvent(double money, double coin){

    }

    @Override
    public void OnLevelStartEvent(String levelId){

    }

    @Override
    public void OnLevelFailEvent(String levelId){

    }


    @Override
    public void OnLevelFinishEvent(String levelId){

    }


    @Override
    public void OnLevelGiveUpEvent(String levelId) {

    }


    @Override
    public void OnUnlockLevelEvent(String levelId) {

    }

    @Override
    public void OnUserGradeEvent(int grade) {

    }

    @Override
    public void OnPropsConsumeEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum) {

    }

    @Override
    public void OnPropsGetEvent(String scene, String reason, String propsId, int propsNum, int beforeNum, int afterNum) {

    }
}
