/*
 * Stand-in (see README): Google Mobile Ads is not served here. Only the image asset type that
 * NativeCustomFormatAd hands out.
 */
package com.google.android.gms.ads.nativead;

import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
