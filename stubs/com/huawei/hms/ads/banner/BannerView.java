/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdService;
import com.huawei.hms.ads.BannerAdSize;

/** A banner: once loaded it shows a plain placeholder; a tap opens the ad and the player comes back, closing it. */
public class BannerView extends FrameLayout {
    private String adId;
    private AdListener listener = new AdListener();
    private boolean destroyed;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /** The layout gives the banner its size. */
    public void setBannerAdSize(BannerAdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The stand-in serves each banner once, without refreshing it. */
    public void setBannerRefresh(long seconds) {
    }

    public void loadAd(AdParam adParam) {
        final AdListener current = listener;
        AdService.answer(adId, new Runnable() {
            public void run() {
                if (destroyed) {
                    return;
                }
                setBackgroundColor(Color.rgb(255, 193, 7));
                setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // All three callbacks run within the tap here; in the SDK, onAdClosed
                        // follows only when the user comes back from the opened ad.
                        current.onAdClicked();
                        current.onAdOpened();
                        current.onAdClosed();
                    }
                });
                current.onAdLoaded();
            }
        }, current::onAdFailed);
    }

    /** Releases the banner: a load still pending no longer shows it. */
    public void destroy() {
        destroyed = true;
    }
}
