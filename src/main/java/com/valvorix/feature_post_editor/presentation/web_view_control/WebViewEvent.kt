/*
 * Events that reach the editor screen: leaving, publishing and the outcome of loading the page.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control

/**
 * What the editor web page reports to the screen.
 */
sealed class WebViewEvent {

    data object Back : WebViewEvent()

    data object Close : WebViewEvent()

    /**
     * A plain class, not a data object, so each instance equals only itself.
     */
    class Published : WebViewEvent()

    data object LoadFailed : WebViewEvent()

    data object Loaded : WebViewEvent()
}
