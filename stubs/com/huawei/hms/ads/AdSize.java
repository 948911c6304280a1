/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
