/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.reward;

public interface RewardAdLoadListener {
    void onRewardAdFailedToLoad(int errorCode);

    void onRewardedLoaded();
}
