/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdSize;
import com.huawei.hms.ads.VideoConfiguration;

/** The stand-in serves every native ad alike, so it keeps none of these options. */
public class NativeAdConfiguration {
    public static class Builder {
        public Builder setChoicesPosition(int position) {
            return this;
        }

        public Builder setVideoConfiguration(VideoConfiguration videoConfiguration) {
            return this;
        }

        public Builder setAdSize(AdSize adSize) {
            return this;
        }

        public Builder setRequestMultiImages(boolean requestMultiImages) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
