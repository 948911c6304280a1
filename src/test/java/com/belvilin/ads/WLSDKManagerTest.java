/*
 * Checks WLSDKManager against the stub ad SDK under Robolectric. Each test gets a fresh manager,
 * calls the entry points the game uses, and runs the main looper so the pending loads are
 * answered. It then reads the results from three places: the container's views, the PolyProxy
 * event log, and the messages the stub UnityPlayer logs. The container always starts with the
 * game's own view, so an ad view the manager adds sits at index 1, and the child count shows
 * whether an ad is showing. Native creative types are set through a system property, which is
 * cleared after each test.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.nativead.NativeView;
import com.jxhy.kdkz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    private Activity activity;
    private FrameLayout container;
    private WLSDKManager ads;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        container.addView(new View(activity)); // the game's own view
        activity.setContentView(container);
        newManager();
    }

    // The singleton keeps its state from one call to the next: each test starts with a new one
    private void newManager() throws Exception {
        // setAccessible lets the test call the constructor whatever its access, and the new
        // instance replaces the one in the static sManager field that instance() returns.
        Constructor<WLSDKManager> constructor = WLSDKManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field field = WLSDKManager.class.getDeclaredField("sManager");
        field.setAccessible(true);
        field.set(null, constructor.newInstance());
        ads = WLSDKManager.instance();
    }

    @After
    public void clearCreativeType() {
        // Native ads read this property when they are created, so a value left set would change
        // the creative type in every later test.
        System.clearProperty("hms.ads.creativeType");
    }

    private static void idle() {
        // Delivers every pending load answer; before this call, no ad started in the test has
        // loaded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static boolean event(String name) {
        return log("PolyProxy").contains("GameEvent: " + name);
    }

    private static boolean unity(String method) {
        // The stub UnityPlayer logs gameObject.method(message), and PolyProxy joins two empty
        // arguments as ",", so such a call appears as "(,)".
        return log("Unity").contains("UnitySendMessage: PolyProxy." + method + "(,)");
    }

    @Test
    public void bannerLoadsIntoTheContainerAndItsCloseReachesUnity() {
        ads.showBanner(activity, container, "banner");
        idle();
        // The second child is whatever the manager added after the game's view, and findViewById
        // searches it and its descendants for the banner.
        View bannerView = container.getChildAt(1).findViewById(R.id.hw_banner_view);
        assertTrue(event("ad_banner_show"));
        assertTrue(event("ad_banner_showed"));

        // The loaded banner answers a tap with clicked, opened and closed in turn, and the manager
        // must pass one of these on to Unity as ReCallBanner.
        bannerView.performClick();
        assertTrue(unity("ReCallBanner"));
    }

    @Test
    public void closeBannerHidesItAndShowBannerShowsItAgainButNeitherActsBeforeABanner() {
        // With no banner loaded yet, both calls leave the container as it was, holding only the
        // game's view.
        ads.closeBanner(activity);
        ads.showBanner(activity);
        assertEquals(1, container.getChildCount());

        ads.showBanner(activity, container, "banner");
        idle();
        View banner = container.getChildAt(1);
        ads.closeBanner(activity);
        // Hidden with GONE, so the same view stays in the container and the next showBanner can
        // show it again.
        assertEquals(View.GONE, banner.getVisibility());
        ads.showBanner(activity);
        assertEquals(View.VISIBLE, banner.getVisibility());

        ads.showBanner(activity, container, "banner"); // a new banner takes the old one's place
        idle();
        // Three children here would mean the old banner was left behind next to the new one.
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        ads.showInterstitialAd(activity, container, "interstitial", 1);
        // The load has not been answered before the looper runs, so nothing can be shown yet.
        assertFalse(event("ad_plaque_show"));
        idle();
        assertTrue(event("ad_plaque_default_load"));
        assertTrue(event("ad_plaque_show"));
    }

    @Test
    public void rewardVideoPreloadedIsShownAtOnceAndRewardsTheGame() {
        ads.ReloadRewardAd(activity, "reward");
        idle();
        // The video already loaded during idle, so this call shows it synchronously and the
        // asserts need no further idle.
        ads.showRewardAd(activity, "reward");
        assertTrue(unity("onReward"));
        assertTrue(event("ad_video_showed"));
        assertTrue(event("ad_video_show"));
    }

    @Test
    public void rewardVideoWithNothingLoadedLoadsThenShows() {
        ads.showRewardAd(activity, "reward");
        // Nothing was loaded, so this call only starts a load, and the reward comes after the
        // looper delivers it.
        assertFalse(unity("onReward"));
        idle();
        assertTrue(unity("onReward"));
    }

    @Test
    public void fullScreenAdIsShownOnceLoaded() {
        ads.fullRewardAd(activity, "fullscreen");
        assertFalse(event("ad_plaque_show"));
        idle();
        assertTrue(event("ad_plaque_show"));
    }

    @Test
    public void fullScreenAdWithAnEmptyPositionIdFailsAndShowsNothing() {
        // A load with an empty or null ad id fails with error code 1, which the manager logs under
        // the wlsdk tag.
        ads.fullRewardAd(activity, "");
        idle();
        assertTrue(log("wlsdk").contains("Ad load failed with error code: 1"));
        assertFalse(event("ad_plaque_show"));
    }

    @Test
    public void nativeAdIsShownInItsPanelAtIndexOne() {
        ads.loadNativeAd(activity, container);
        idle();
        // Shows the ad queued above; its panel becomes the container's second child, after the
        // game's view.
        ads.showNativeAd(activity, container, 1, false, "native");
        View panel = container.getChildAt(1);
        ViewGroup scrollView = panel.findViewById(R.id.scroll_view_ad);
        assertTrue(scrollView.getChildAt(0) instanceof NativeView);
        assertTrue(panel.findViewById(R.id.close2) != null);
        assertTrue(event("ad_msg_click"));
    }

    @Test
    public void eachCreativeTypeGetsItsView() throws Exception {
        // creative type, title shown, images, image height, button shown
        int[][] kinds = {{107, 1, 1, 60, 0}, {8, 1, 3, 80, 0}, {6, 1, 1, 180, 0}, {102, 0, 1, 180, 0}, {106, 1, 1, 180, 1}};
        // Each kind starts with a new manager, so an ad queued under the previous property value
        // is not the one shown.
        for (int[] kind : kinds) {
            // Set before loading, because the NativeAd reads the property when the loader creates
            // it.
            System.setProperty("hms.ads.creativeType", String.valueOf(kind[0]));
            newManager();
            ads.loadNativeAd(activity, container);
            idle();
            ads.showNativeAd(activity, container, 2, false, "native");
            View adView = ((ViewGroup) container.getChildAt(1).findViewById(R.id.scroll_view_ad)).getChildAt(0);
            ViewGroup images = adView.findViewById(R.id.ad_images);
            String type = "type " + kind[0];
            assertEquals(type, kind[1] == 1, adView.findViewById(R.id.ad_title).getVisibility() == View.VISIBLE);
            // The loaded ad always has three images, so type 8 shows all of them and the other
            // types show only the first.
            assertEquals(type, kind[2], images.getChildCount());
            // Robolectric's default density is 1.0, so dp and px match: a height of 60 dp gives 60
            // px.
            assertEquals(type, kind[3], ((LinearLayout.LayoutParams) images.getChildAt(0).getLayoutParams()).height);
            assertEquals(type, kind[4] == 1, adView.findViewById(R.id.ad_call_to_action).getVisibility() == View.VISIBLE);
            // Closing leaves only the game's view, so on the next pass getChildAt(1) is the new
            // panel.
            ads.closeNativeAd(activity, container);
        }
    }

    @Test
    public void closeButtonAndCloseNativeAdTakeThePanelOut() {
        ads.loadNativeAd(activity, container);
        idle();
        ads.showNativeAd(activity, container, 1, false, "native");
        // The panel's own close button must take it out just as closeNativeAd does, leaving the
        // game's view alone.
        container.getChildAt(1).findViewById(R.id.close).performClick();
        assertEquals(1, container.getChildCount());

        ads.showNativeAd(activity, container, 2, false, "native");
        assertEquals(2, container.getChildCount());
        TextView title = container.getChildAt(1).findViewById(R.id.ad_title); // the one queued ad again, not destroyed
        // The title is "Native ad " plus the ad id, and it becomes null once the ad is destroyed.
        assertEquals("Native ad YOUR_NATIVE_AD_ID", title.getText().toString());
        ads.closeNativeAd(activity, container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void nativeAdWithNothingQueuedLoadsOneAndShowsAnInterstitial() {
        // Nothing is queued, so no panel appears; instead a load starts, and once the looper runs
        // an interstitial is shown.
        ads.showNativeAd(activity, container, 1, false, "native");
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(event("ad_plaque_show"));

        // The load started by the previous call has now queued an ad, so this call adds a panel.
        ads.showNativeAd(activity, container, 1, false, "native");
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void nativeAdOfAnUnmappedCreativeTypeShowsNothing() {
        // The manager maps this creative type to no view, so the ad loads but no panel is added.
        System.setProperty("hms.ads.creativeType", "99");
        ads.loadNativeAd(activity, container);
        idle();
        ads.showNativeAd(activity, container, 1, false, "native");
        assertEquals(1, container.getChildCount());
    }
}
