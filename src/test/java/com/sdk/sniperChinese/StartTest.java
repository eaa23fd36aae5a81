/*
 * Checks that starting MainActivity, which UnityTestBase does before each test, leaves every
 * bridge's Instance set, and that both the ad controller and the ZeusPlatform singleton hold that
 * activity.
 */
package com.sdk.sniperChinese;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import dordevo.ad.AdDordeVoManager;
import dordevo.analyse.AnalyseDordeVoManager;
import dordevo.pay.PayDordeVoManager;
import dordevo.util.DordeVoUtil;

public class StartTest extends UnityTestBase {

    @Test
    public void startSetsEveryBridgeAndInitialisesThePlatform() {
        assertNotNull(DordeVoUtil.Instance);
        assertNotNull(AnalyseDordeVoManager.Instance);
        assertNotNull(PayDordeVoManager.Instance);
        assertSame(activity, AdDordeVoManager.Instance.adDordeVoControllerBase.mActivity);
        assertSame(activity, platform.activity);
    }
}
