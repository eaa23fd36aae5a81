/*
 * Calls the analyse bridge as the C# scripts do and compares the lines ZeusAnalytics logged, one
 * per event. Each test pins down both the SDK method that is chosen and the arguments the bridge
 * builds from Unity's flat strings and numbers.
 */
package dordevo.analyse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sdk.sniperChinese.UnityTestBase;

import org.junit.Test;

import java.util.List;

public class AnalyseTest extends UnityTestBase {

    /**
     * The four OnEvent overloads choose different SDK calls. A name alone sends the bare event,
     * and a "key|value;key|value" string is parsed into a string map. A key and a number go as an
     * object map, and a key, value and number go as a string map plus a separate value.
     */
    @Test
    public void customEventsReachAnalytics() {
        AnalyseDordeVoManager.Instance.OnEvent("open");
        AnalyseDordeVoManager.Instance.OnEvent("play", "map|3;mode|hard");
        AnalyseDordeVoManager.Instance.OnEvent("coins", "total", 120);
        AnalyseDordeVoManager.Instance.OnEvent("use", "map1", "bomb", 30);

        // The map text follows the iteration order of the map the bridge fills, here mode before
        // map, so changing that map's type can break this expectation.
        assertEquals(List.of("customEvent open", "customEvent play {mode=hard, map=3}",
                "customEventObject coins {total=120}", "customEventValue use {map1=bomb} 30"), analytics());
    }

    /**
     * Pairs are split on ";" and then on "|". "broken" has no separator and is dropped,
     * "mode|hard|extra" keeps only hard, and the later "map|4" replaces "map|3". An empty string
     * still sends the event with an empty map rather than the name-only event.
     */
    @Test
    public void eventMapSkipsPairsWithoutSeparator() {
        AnalyseDordeVoManager.Instance.OnEvent("play", "map|3;broken;mode|hard|extra;map|4");
        AnalyseDordeVoManager.Instance.OnEvent("play", "");

        assertEquals(List.of("customEvent play {mode=hard, map=4}", "customEvent play {}"), analytics());
    }

    /**
     * Level events pass the level string straight through and the grade as a number. The trailing
     * space after "onLevelStart 1" shows the start event is sent with an info argument that prints
     * as nothing.
     */
    @Test
    public void levelAndGradeEventsReachAnalytics() {
        AnalyseDordeVoManager.Instance.OnLevelStartEvent("1");
        AnalyseDordeVoManager.Instance.OnLevelFailEvent("1");
        AnalyseDordeVoManager.Instance.OnLevelFinishEvent("2");
        AnalyseDordeVoManager.Instance.OnLevelGiveUpEvent("3");
        AnalyseDordeVoManager.Instance.OnUnlockLevelEvent("4");
        AnalyseDordeVoManager.Instance.OnUserGradeEvent(5);

        assertEquals(List.of("onLevelStart 1 ", "onLevelFailed 1", "onLevelFinish 2", "onLevelGiveUp 3",
                "onUnlockLevel 4", "onUserLv 5"), analytics());
    }

    /**
     * Each props call becomes a list holding one PropsInfo, filled from the arguments in order:
     * id, amount, count before and count after.
     */
    @Test
    public void propsEventsSendOneRecord() {
        AnalyseDordeVoManager.Instance.OnPropsConsumeEvent("shop", "use", "bomb", 2, 5, 3);
        AnalyseDordeVoManager.Instance.OnPropsGetEvent("level", "reward", "coin", 10, 0, 10);

        assertEquals(List.of(
                "propsConsume shop use [PropsInfo{propsId=bomb, propsNum=2, beforeNum=5, afterNum=3}]",
                "propsGet level reward [PropsInfo{propsId=coin, propsNum=10, beforeNum=0, afterNum=10}]"), analytics());
    }

    /**
     * OnPayEvent sends nothing to ZeusAnalytics; its only trace is a line under the
     * AnalyseDordeVoUMengController tag, and this test requires that line to exist.
     */
    @Test
    public void payEventIsOnlyLogged() {
        AnalyseDordeVoManager.Instance.OnPayEvent(6.0, 60);

        assertEquals(List.of(), analytics());
        assertFalse(messages("AnalyseDordeVoUMengController").isEmpty());
    }
}
