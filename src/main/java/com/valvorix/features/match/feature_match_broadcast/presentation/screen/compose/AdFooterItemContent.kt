/*
 * Draws the footer ad row at the end of the match broadcast list by passing the stored
 * FooterAdUIModel to FooterAd at full width.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.FooterAdUIModel
import com.valvorix.core.core_ads.presentation.compose.footer.FooterAd

internal class AdFooterItemContent(private val ad: FooterAdUIModel) {
    @Composable
    fun renderFooter(lazyItemScope: LazyItemScope) {
        // The screen name string is the same one that the header and match ads on this screen
        // pass.
        FooterAd(modifier = Modifier.fillMaxWidth(), screenName = "Match Broadcast", model = ad)
    }
}
