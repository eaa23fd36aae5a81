/*
 * Walks through the bridges without checking anything: it starts MainActivity under Robolectric,
 * makes one call into each bridge the way the C# scripts would, and prints every captured log
 * line.
 */
package com.sdk.sniperChinese;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import dordevo.ad.AdDordeVoManager;
import dordevo.analyse.AnalyseDordeVoManager;
import dordevo.pay.PayDordeVoManager;
import dordevo.util.DordeVoUtil;

/**
 * The start command's example: starts MainActivity, then does what the game's C# scripts do through
 * the bridges' Instance fields, and prints the log, where the "Unity" lines are what Unity received.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so onCreate has filled
        // every Instance before the calls below.
        Robolectric.buildActivity(MainActivity.class).setup();

        AdDordeVoManager.Instance.ShowRewardAd("revive", "levelEnd");
        AnalyseDordeVoManager.Instance.OnEvent("level_start", "map|3;mode|hard");
        PayDordeVoManager.Instance.Pay("p01", "Gems", "100 gems", 6);
        DordeVoUtil.Instance.GetSwitchState("pay");
        // The reward ad's results are logged only after the main looper runs its posted work, so
        // this step must come before printing.
        shadowOf(Looper.getMainLooper()).idle();

        // Prints the lines of every tag, not only Unity's, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
