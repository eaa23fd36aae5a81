// Stand-in for the publishing SDK's ad callback types, which can't be had here.
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD, CLOSE_AD
}
