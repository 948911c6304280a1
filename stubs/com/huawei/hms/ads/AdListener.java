/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdLeave() {
    }

    public void onAdOpened() {
    }
}
