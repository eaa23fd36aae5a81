/*
 * Runs when Unity's activity is created and stores one new object per bridge in that bridge's
 * static Instance, which is where the C# scripts reach it. Each object is bound to this activity,
 * and only the ad and pay bridges get an Init call.
 */
package com.sdk.sniperChinese;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import dordevo.ad.AdDordeVoManager;
import dordevo.analyse.AnalyseDordeVoManager;
import dordevo.pay.PayDordeVoManager;
import dordevo.util.DordeVoUtil;

/**
 * The start: creates the bridges that Unity's C# scripts call through their static Instance fields.
 */
public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DordeVoUtil.Instance = new DordeVoUtil(this);
        AdDordeVoManager.Instance = new AdDordeVoManager(this);
        // StartTest expects that once onCreate has run, the ad controller and the ZeusPlatform
        // singleton both hold this activity.
        AdDordeVoManager.Instance.Init();
        AnalyseDordeVoManager.Instance = new AnalyseDordeVoManager(this);
        PayDordeVoManager.Instance = new PayDordeVoManager(this);
        PayDordeVoManager.Instance.Init();
    }
}
