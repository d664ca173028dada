package com.valvorix.common.common_main.presentation.screen.view_model

import kotlinx.coroutines.delay

internal suspend fun startSessionDebounced(model: MainActivityViewModel) {
    // Wait a second so that rapid restarts start only one session
    delay(1000)
    // These steps run in this order, and the session starts only after they finish.
    model.loadLanguagePopupShown()
    model.loadLatestUpdateAttemptVersion()
    model.requestAdsGdpr()
    model.mainActivityInteractor.startSession()
}
