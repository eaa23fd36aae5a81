// Stand-in for the publishing SDK's real-name listener, which can't be had here.
package com.zeus.user.api;

public interface OnRealNameCertificationListener {
    void onCertificationFailed();

    void onCertificationSuccess(int age);
}
