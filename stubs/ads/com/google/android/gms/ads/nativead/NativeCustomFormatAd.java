/*
 * Stand-in (see README): Google Mobile Ads is not served here. Only the members the app calls on a
 * custom-format native ad; no ad is ever loaded, so the app never receives one.
 */
package com.google.android.gms.ads.nativead;

import java.util.List;

public interface NativeCustomFormatAd {
    List<String> getAvailableAssetNames();

    NativeAd.Image getImage(String assetName);

    CharSequence getText(String assetName);

    void performClick(String assetName);
}
