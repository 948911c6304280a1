/*
 * Passes ad events to the Unity game. GameEvent only logs the event name under the PolyProxy tag.
 * callbackUnity calls a method on the PolyProxy game object, with both arguments joined into one
 * comma-separated message.
 */
package com.belvilin.ads.unity;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class PolyProxy {

    private static final String TAG = "PolyProxy";
    private static final String GAME_OBJECT = "PolyProxy"; // the game object that receives the callbacks

    // Reports an ad event of the game; activity may be null
    public static void GameEvent(Activity activity, String name) {
        Log.d(TAG, "GameEvent: " + name);
    }

    public static void callbackUnity(String method, String arg1, String arg2) {
        // Two empty arguments send ",", and a null argument is written as "null".
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, arg1 + "," + arg2);
    }
}
