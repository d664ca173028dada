/*
 * Stand-in (see README): Google Mobile Ads is not served here. Starting the SDK does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
