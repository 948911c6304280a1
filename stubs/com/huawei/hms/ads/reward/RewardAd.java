/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdService;

public class RewardAd {
    public static final int ERROR_CODE_NOT_LOADED = 2;

    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdParam adParam, final RewardAdLoadListener listener) {
        AdService.answer(adId, new Runnable() {
            public void run() {
                loaded = true;
                listener.onRewardedLoaded();
            }
        }, listener::onRewardAdFailedToLoad);
    }

    /** Opens the ad, grants the reward once the video has played, and closes it. */
    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            listener.onRewardAdFailedToShow(ERROR_CODE_NOT_LOADED);
            return;
        }
        loaded = false;
        // All three callbacks run before show returns here; in the SDK they follow the video as it
        // plays and is closed.
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
