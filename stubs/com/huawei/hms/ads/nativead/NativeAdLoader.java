/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdService;

public class NativeAdLoader {
    private final Builder builder;

    NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Hands one ad to the loaded listener, then reports the load to the ad listener. */
    public void loadAd(AdParam adParam) {
        AdService.answer(builder.adId, new Runnable() {
            public void run() {
                builder.loadedListener.onNativeAdLoaded(new NativeAd(builder.adId));
                builder.adListener.onAdLoaded();
            }
        }, builder.adListener::onAdFailed);
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped here, whereas the SDK's loader applies them to its request.
         */
        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
