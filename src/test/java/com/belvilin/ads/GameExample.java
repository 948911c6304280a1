/*
 * Runs through every WLSDKManager entry point in one sequence on the shared instance() manager, so
 * each step sees what the earlier steps left behind. After each call it prints what was logged and
 * the view tree of the container; nothing is asserted. Each step runs the main looper, where the
 * stub ads answer their loads, so a load started in one step has finished before the next step
 * begins. The log is cleared after each step, so every step prints only its own lines.
 */
package com.belvilin.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the Unity game's part: calls each job as the game does, then prints the device log and what the container holds. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * setup() takes the activity through create, start and resume, so it can take a content view
     * at once.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);

    @Test
    public void play() {
        container.addView(new View(activity)); // the game's own view
        activity.setContentView(container);
        // Drops whatever the activity setup logged, so the first step prints only its own log
        // lines.
        ShadowLog.reset();
        WLSDKManager ads = WLSDKManager.instance();
        run("showBanner", () -> ads.showBanner(activity, container, "banner"));
        run("closeBanner", () -> ads.closeBanner(activity));
        // Comes after closeBanner, so it shows the hidden banner again rather than loading a new
        // one.
        run("showBanner again", () -> ads.showBanner(activity));
        run("showInterstitialAd", () -> ads.showInterstitialAd(activity, container, "interstitial", 0));
        // Loads the reward video ahead of time, so the next step can show it at once.
        run("ReloadRewardAd", () -> ads.ReloadRewardAd(activity, "reward"));
        run("showRewardAd", () -> ads.showRewardAd(activity, "reward"));
        run("fullRewardAd", () -> ads.fullRewardAd(activity, "fullscreen"));
        // Queues a native ad for the next step; without it, showNativeAd loads one and shows an
        // interstitial instead of a panel.
        run("loadNativeAd", () -> ads.loadNativeAd(activity, container));
        run("showNativeAd", () -> ads.showNativeAd(activity, container, 1, false, "native"));
        run("closeNativeAd", () -> ads.closeNativeAd(activity, container));
    }

    private void run(String job, Runnable call) {
        System.out.println("== " + job);
        call.run();
        // Runs the messages posted to the main looper, which is where ad loads are answered;
        // without this, nothing started by the call would have loaded yet.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("  log " + item.tag + ": " + item.msg);
        }
        ShadowLog.reset();
        print(container, "  ");
    }

    /**
     * A view that is INVISIBLE or GONE is marked (hidden); children are printed one indent level
     * deeper.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
