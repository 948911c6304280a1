/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
