/*
 * Turns a custom-format native ad into an AdDomainModel for a bet-and-watch placement by reading
 * named text assets. Four of those assets are color strings passed through parseColorOrNull, so
 * each color ends up as a parsed int or null. The call-to-action text falls back to an empty
 * string, and the model keeps a click callback bound to the same ad.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.common.common_utils.logger.Logger

internal class AdsBetAndWatchMapper {

    /**
     * Any exception from parsing is logged with the raw string and turned into null, so one bad
     * color leaves the others intact; for example "#FF0000" gives 0xFFFF0000.
     */
    private fun parseColorOrNull(colorString: String?): Int? =
        try {
            Color.parseColor(colorString)
        } catch (ex: Exception) {
            Logger.e(
                "Ads bet and watch ad error mapping color $colorString. Message: ${ex.message}"
            )
            null
        }

    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ): AdDomainModel {
        val backgroundColor = parseColorOrNull(
            nativeAd.getText("Background_Color")
                ?.toString()
        )
        val borderLineColor = parseColorOrNull(
            nativeAd.getText("Borderline_Color")
                ?.toString()
        )
        val buttonText =
            nativeAd.getText("CTA_Text")?.toString().orEmpty()
        val textColor = parseColorOrNull(
            nativeAd.getText("Text_Color")
                ?.toString()
        )
        val playButtonColor = parseColorOrNull(
            nativeAd.getText("Play_Button_Color")
                ?.toString()
        )

        // onClick reports a click on the first asset name the ad lists, and does nothing when that
        // list is null or empty.
        return AdDomainModel(
            adUnitId = adUnitId,
            backgroundColor = backgroundColor,
            buttonText = buttonText,
            borderLineColor = borderLineColor,
            textColor = textColor,
            playButtonColor = playButtonColor,
            onClick = {
                nativeAd.availableAssetNames?.firstOrNull()?.let { assetName ->
                    nativeAd.performClick(assetName)
                }
            }
        )
    }

    companion object
}
