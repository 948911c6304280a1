/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

public class BannerAdSize extends AdSize {
    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize(320, 50);

    public BannerAdSize(int width, int height) {
        super(width, height);
    }
}
