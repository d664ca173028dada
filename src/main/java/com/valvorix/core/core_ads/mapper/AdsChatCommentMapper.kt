/*
 * Builds an Ad shown as a chat comment from a custom-format native ad, passing the logo, title,
 * main text and call-to-action text through toSafeString and attaching a click callback. Unlike
 * the other ad mappers, it parses no colors and takes an integer ad id instead of an ad unit id.
 */
package com.valvorix.core.core_ads.mapper

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.Ad
import com.valvorix.common.common_models.domain.extensions.toSafeString

internal class AdsChatCommentMapper {
    fun map(nativeAd: NativeCustomFormatAd, adId: Int): Ad {
        val logoUrl = nativeAd.getImage("Logo")?.uri.toSafeString()
        val mainText = nativeAd.getText("mainText").toSafeString()
        val title = nativeAd.getText("Title").toSafeString()
        val buttonText = nativeAd.getText("CTA_Text").toSafeString()
        return Ad(
            logoUrl = logoUrl,
            commentTitle = title,
            commentDescription = mainText,
            commentButtonText = buttonText,
            adId = adId,
            onClick = {
                nativeAd.availableAssetNames?.firstOrNull()?.let { assetName ->
                    nativeAd.performClick(assetName)
                }
            }
        )
    }

    private companion object
}
