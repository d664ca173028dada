/*
 * Every method is fire-and-forget: none suspends or returns a value, so callers can report events
 * inline from the main thread. Where a method takes arguments, they carry the event's detail, such
 * as the chosen language or the feedback text.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/**
 * Analytics events of the app shell: language prompts, restart and feedback dialogs, opened links
 * and bottom tabs.
 */
interface AnalyticsInteractor {

    fun languagePopupShown()

    fun languageDialogShown()

    fun setLanguageChanged(changed: Boolean)

    fun languageChanged(language: String)

    fun languageDialogProceed()

    fun restartDialogNegative()

    fun appCollapsed()

    fun restartDialogShown()

    fun feedbackComponentOpened()

    fun userFeedback(text: String)

    fun trackLinkOpened(link: String, utmParams: String)

    fun trackBottomTab(tab: BottomTabs)
}
