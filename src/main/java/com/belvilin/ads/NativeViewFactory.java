/*
 * Builds the view that shows one native ad. Each public method fixes one set of choices and passes
 * it to createAdView: whether the title shows, how many of the ad's images to use, their height in
 * dp, and whether the call-to-action button shows. createAdView inflates native_ad_view without
 * attaching it and fills in the title, images and button. It then binds the ad to the view, so the
 * caller gets a finished NativeView to add wherever it wants.
 */
package com.belvilin.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.jxhy.kdkz.R;

import java.util.List;

// Makes a native ad's view for each creative type
public class NativeViewFactory {

    public static View createSmallImageAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent, true, 1, 60, false);
    }

    public static View createThreeImagesAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent, true, 3, 80, false);
    }

    public static View createMediumAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent, true, 1, 180, false);
    }

    public static View createImageOnlyAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent, false, 1, 180, false);
    }

    public static View createAppDownloadButtonAdView(NativeAd nativeAd, ViewGroup parent) {
        return createAdView(nativeAd, parent, true, 1, 180, true);
    }

    // Shows the title, the first images at the given height in dp and the call to action, as asked
    private static View createAdView(NativeAd nativeAd, ViewGroup parent, boolean withTitle, int imageCount,
                                     int imageHeight, boolean withButton) {
        // attachToRoot is false, so the parent only supplies the context and layout params, and
        // the caller must add the returned view itself.
        NativeView nativeView = (NativeView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.native_ad_view, parent, false);
        TextView title = nativeView.findViewById(R.id.ad_title);
        title.setText(nativeAd.getTitle());
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        title.setVisibility(withTitle ? View.VISIBLE : View.GONE);

        ViewGroup images = nativeView.findViewById(R.id.ad_images);
        // Converts dp to pixels and rounds: at density 2.0, 60 dp gives 120 px, and at density
        // 1.5, 80 dp also gives 120 px.
        int height = Math.round(imageHeight * parent.getResources().getDisplayMetrics().density);
        List<Image> adImages = nativeAd.getImages();
        // Stops at the smaller of imageCount and the ad's own image count, so an ad with fewer
        // images shows fewer, and an ad with none leaves the row empty.
        for (int i = 0; i < imageCount && i < adImages.size(); i++) {
            ImageView image = new ImageView(parent.getContext());
            image.setImageDrawable(adImages.get(i).getDrawable());
            // A width of 0 with weight 1 gives each image an equal share of the row, so three
            // images each take a third of the width.
            images.addView(image, new LinearLayout.LayoutParams(0, height, 1));
        }

        Button button = nativeView.findViewById(R.id.ad_call_to_action);
        button.setText(nativeAd.getCallToAction());
        button.setVisibility(withButton ? View.VISIBLE : View.GONE);

        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }
}
