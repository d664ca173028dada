/*
 * Maps a custom-format native ad into a TeaserAd with a target URL, an image URL, two optional
 * colors, button text and a click callback. A missing text or image asset becomes an empty string,
 * and each color is parsed by parseColorOrNull and becomes null on failure.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_utils.logger.Logger

internal class AdsTeaserMapper {

    /**
     * Logs and swallows any parsing exception, so a teaser with a malformed color such as
     * "red-ish" still maps, with only that color set to null.
     */
    private fun parseColorOrNull(colorString: String?): Int? =
        try {
            Color.parseColor(colorString)
        } catch (ex: Exception) {
            Logger.e(
                "Ads teaser ad error mapping color $colorString. Message: ${ex.message}"
            )
            null
        }

    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ): TeaserAd {
        val url = nativeAd.getText("URL")?.toString().orEmpty()
        val imageUrl = nativeAd.getImage("image")?.uri?.toString().orEmpty()
        val backgroundColor = parseColorOrNull(
            nativeAd.getText("backgroundColor")
                ?.toString()
        )
        val textColor = parseColorOrNull(
            nativeAd.getText("textColor")
                ?.toString()
        )
        val buttonText =
            nativeAd.getText("buttonText")
                ?.toString()
                .orEmpty()

        // The click callback passes the first available asset name to performClick, and does
        // nothing when no names are listed.
        return TeaserAd(
            adUnitId = adUnitId,
            url = url,
            imageUrl = imageUrl,
            backgroundColor = backgroundColor,
            textColor = textColor,
            buttonText = buttonText,
            onClick = {
                nativeAd.availableAssetNames?.firstOrNull()?.let { assetName ->
                    nativeAd.performClick(assetName)
                }
            }
        )
    }

    companion object
}
