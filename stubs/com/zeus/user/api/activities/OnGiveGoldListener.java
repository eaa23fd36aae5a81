// Stand-in for the publishing SDK's gold gift listener, which can't be had here.
package com.zeus.user.api.activities;

public interface OnGiveGoldListener {
    void onSuccess();

    void onFailed(int code, String msg);
}
