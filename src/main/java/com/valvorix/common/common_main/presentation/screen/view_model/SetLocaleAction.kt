/*
 * Applies a chosen app language by saving it, flagging the change for analytics, and then posting
 * SetLocaleIntent with a Locale built from its language and country codes.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect.SetLocaleIntent
import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<*, MainActivitySideEffect>.setLocaleAction(
    appLanguage: LanguageValue?,
    model: MainActivityViewModel
) {
    // A null language does nothing: nothing is saved, flagged or posted.
    appLanguage?.let {
        model.mainActivityInteractor.saveAppLanguage(it)
        model.analyticsInteractor.setLanguageChanged(true)
        // This is posted last, so the save and the analytics flag run before the activity gets the
        // new locale.
        postSideEffect(SetLocaleIntent(Locale(it.languageCode, it.countryCode)))
    }
}
