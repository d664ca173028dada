/*
 * Wraps an AdMob AdView for Compose. The view is made, set up and asked for an ad in one go inside
 * the AndroidView factory.
 */
package com.valvorix.core.core_ads.presentation.compose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

/**
 * The header banner of a list screen; screenName names the screen it is shown on, as the banner's
 * content description.
 */
@Composable
fun AdHeaderBannerView(
    modifier: Modifier = Modifier,
    screenName: String,
    banner: AdsHeaderBannerUIModel,
) {
    // No update block is passed, so a new banner or screenName never reaches an AdView that
    // already exists.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            AdView(context).apply {
                contentDescription = screenName
                setAdSize(AdSize.BANNER)
                // Size and unit id are set before loadAd, as AdView needs.
                setAdUnitId(banner.adUnitId)
                loadAd(AdRequest.Builder().build())
            }
        },
    )
}
