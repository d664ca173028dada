/*
 * Maps a custom-format native ad into a BookmakerDomainModel holding a logo URL, a background
 * color, button text and a click callback. A missing text or image asset becomes an empty string,
 * and the color goes through the same catch-and-log parsing as the other ad mappers.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.BookmakerDomainModel
import com.valvorix.common.common_utils.logger.Logger

internal class AdsBookmakerWidgetMapper {

    /**
     * Returns null instead of throwing and logs the string it could not parse, so a bad value only
     * leaves the background unset.
     */
    private fun parseColorOrNull(colorString: String?): Int? =
        try {
            Color.parseColor(colorString)
        } catch (ex: Exception) {
            Logger.e(
                "Ads bookmaker widget ad error mapping color $colorString. Message: ${ex.message}"
            )
            null
        }

    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ): BookmakerDomainModel {
        val logoUrl = nativeAd.getImage("logo")?.uri?.toString().orEmpty()
        val backgroundColor = parseColorOrNull(
            nativeAd.getText("backgroundColor")
                ?.toString()
        )
        val buttonText =
            nativeAd.getText("buttonText")
                ?.toString()
                .orEmpty()
        // The callback clicks the first listed asset name, or does nothing if no names are listed.
        return BookmakerDomainModel(
            adUnitId = adUnitId,
            logoUrl = logoUrl,
            backgroundColor = backgroundColor,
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
