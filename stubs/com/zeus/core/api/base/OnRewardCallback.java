// Stand-in for the publishing SDK's reward callback, which can't be had here.
package com.zeus.core.api.base;

public interface OnRewardCallback {
    void onReward(String productId);
}
