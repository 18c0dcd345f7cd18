// Stand-in for the Google Mobile Ads SDK, which is not served here: only what All calls.
// An anchored adaptive banner is the given width in dp and 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
