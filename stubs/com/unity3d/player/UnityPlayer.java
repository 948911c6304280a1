/* Stand-in for Unity's engine (not served here, not rebuilt): it logs each message sent to the game. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    private static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Nothing reaches a game here, whereas Unity calls the named method on the named
        // GameObject with the message.
        Log.d(TAG, "UnitySendMessage: " + gameObject + "." + methodName + "(" + message + ")");
    }
}
