// Stand-in for the publishing SDK's ad types, which can't be had here.
package com.zeus.sdk.ad.base;

public enum AdType {
    VIDEO, INTERSTITIAL
}
