/*
 * Posts RequestAdsGdprIntent as a one-off side effect, so the activity side handles the ads GDPR
 * request; the container state is not changed.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect.RequestAdsGdprIntent
import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<*, MainActivitySideEffect>.requestAdsGdprAction() {
    postSideEffect(RequestAdsGdprIntent)
}
