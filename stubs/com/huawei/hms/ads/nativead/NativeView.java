/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The view that shows a native ad, registered with the ad it shows. */
public class NativeView extends LinearLayout {
    private NativeAd nativeAd;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stored here, whereas the SDK's NativeView also tracks the ad's impressions and
        // clicks.
        this.nativeAd = nativeAd;
    }
}
