/*
 * MainActivity.sideEffect switches over every subtype in one exhaustive when, so a new subtype
 * does not compile until it is handled there. Objects carry no data; the data classes carry what
 * the activity needs, such as the ad to show or where a push leads.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.core.core_ads.models.AdModel

/**
 * One-off events the main activity acts on.
 */
sealed interface CommonSideEffect {

    data object ShowInterstitialAd : CommonSideEffect

    data class CheckAppUpdate(val latestUpdateAttemptVersion: Int) : CommonSideEffect

    data class AppColorsThemeChanged(val isDarkMode: Boolean) : CommonSideEffect

    data object ShowLanguageChangeSuggestion : CommonSideEffect

    data object RequestAdsGdpr : CommonSideEffect

    data class ShowAppOpenAd(val ad: AdModel) : CommonSideEffect

    /**
     * MainActivity uses the event's data only when it is a String; otherwise it ignores the
     * effect.
     */
    data class OpenLink(val event: DomainEvent) : CommonSideEffect

    data object ShowFeedbackForm : CommonSideEffect

    data object UserFeedbackCompleted : CommonSideEffect

    data class OpenScreenFromPush(
        val contentType: ContentType,
        val contentId: String,
        val threadId: String,
        val authorized: Boolean
    ) : CommonSideEffect

    /**
     * The popup lists these in the given order, and the tapped index picks the language.
     */
    data class ShowLanguagePopup(val languages: List<LanguageSettings>) : CommonSideEffect
}
