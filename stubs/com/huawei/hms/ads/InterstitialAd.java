/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        final AdListener current = listener;
        AdService.answer(adId, new Runnable() {
            public void run() {
                loaded = true;
                current.onAdLoaded();
            }
        }, current::onAdFailed);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Opens the ad over the activity, and without one shows nothing; the player closes it at once. */
    public void show(Activity activity) {
        if (!loaded || activity == null) {
            return;
        }
        loaded = false;
        // Both callbacks run before show returns here; in the SDK, onAdClosed comes later, when
        // the user dismisses the ad.
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
