/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

/** The layouts give the ads their sizes, so the stand-in keeps none. */
public class AdSize {
    /**
     * Both arguments are dropped here, whereas the SDK's AdSize keeps the width and height.
     */
    public AdSize(int width, int height) {
    }
}
