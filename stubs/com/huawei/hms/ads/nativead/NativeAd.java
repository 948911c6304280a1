/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.nativead;

import android.graphics.Color;

import com.huawei.hms.ads.Image;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A native ad whose creative type comes from the system property hms.ads.creativeType (3, a medium ad, by default). */
public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private final String adId;
    private final int creativeType = Integer.getInteger("hms.ads.creativeType", 3);
    private boolean destroyed;

    NativeAd(String adId) {
        this.adId = adId;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public String getTitle() {
        return destroyed ? null : "Native ad " + adId;
    }

    public List<Image> getImages() {
        return destroyed ? Collections.<Image>emptyList() : Arrays.asList(new Image(Color.RED), new Image(Color.GREEN), new Image(Color.BLUE));
    }

    public String getCallToAction() {
        // A fixed text here, whereas the SDK returns the text that the served ad carries.
        return "Install";
    }

    /** The stand-in has no dislike menu, so the listener is never called. */
    public void setDislikeAdListener(DislikeAdListener listener) {
    }

    /** Releases the ad's content: a destroyed ad has no title or images. */
    public void destroy() {
        destroyed = true;
    }
}
