// Stand-in for the publishing SDK's request callback, which can't be had here.
package com.zeus.core.callback;

public interface RequestCallback {
    void onFailed(int code, String message);

    void onSuccess(String productId);
}
