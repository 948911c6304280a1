/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** An ad's image: a plain placeholder of one colour. */
public class Image {
    private final int color;

    public Image(int color) {
        this.color = color;
    }

    public Drawable getDrawable() {
        return new ColorDrawable(color);
    }
}
