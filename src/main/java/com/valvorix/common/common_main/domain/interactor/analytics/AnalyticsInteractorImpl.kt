/*
 * Every public method goes through send, which builds one AnalyticsEvent and passes it straight to
 * AnalyticsTracker. Nothing is buffered, filtered or checked here, so each call produces exactly
 * one tracked event.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * Sends each app-shell event to the tracker under the "app" category, the event named after the
 * method and its argument, where it has one, as the label.
 */
class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker
) : AnalyticsInteractor {

    private fun send(event: String, label: String? = null) {
        // The same string fills both action and event; label stays null for events that take no
        // argument.
        analytics.track(AnalyticsEvent(action = event, event = event, category = CATEGORY, label = label))
    }

    override fun languagePopupShown() = send("language_popup_shown")

    override fun languageDialogShown() = send("language_dialog_shown")

    /**
     * The flag is sent as the text true or false.
     */
    override fun setLanguageChanged(changed: Boolean) = send("language_changed_flag", changed.toString())

    override fun languageChanged(language: String) = send("language_changed", language)

    override fun languageDialogProceed() = send("language_dialog_proceed")

    override fun restartDialogNegative() = send("restart_dialog_negative")

    override fun appCollapsed() = send("app_collapsed")

    override fun restartDialogShown() = send("restart_dialog_shown")

    override fun feedbackComponentOpened() = send("feedback_component_opened")

    /**
     * The feedback text becomes the label exactly as typed, including an empty string.
     */
    override fun userFeedback(text: String) = send("user_feedback", text)

    /**
     * Link and parameters are joined with one space and then trimmed, so link x with empty
     * utmParams is sent as x rather than "x ".
     */
    override fun trackLinkOpened(link: String, utmParams: String) = send("link_opened", "$link $utmParams".trim())

    /**
     * Sent as the enum constant's name in lower case, so MATCHES goes out as matches.
     */
    override fun trackBottomTab(tab: BottomTabs) = send("bottom_tab", tab.name.lowercase())

    private companion object {
        const val CATEGORY = "app"
    }
}
