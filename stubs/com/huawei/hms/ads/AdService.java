/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

/** How the stand-in answers a request: later, on the main looper; a non-empty ad id loads, an empty or missing one fails. */
public final class AdService {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdService() {
    }

    public static void answer(final String adId, final Runnable onLoaded, final IntConsumer onFailed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adId == null || adId.isEmpty()) {
                    onFailed.accept(ERROR_CODE_INVALID_REQUEST);
                } else {
                    onLoaded.run();
                }
            }
        });
    }
}
