/*
 * Maps the WebView's page-load callbacks to WebViewEvents passed to the given callback.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Turns the editor page's load into WebViewEvents: a finished page is Loaded, an error of the page
 * itself is LoadFailed (a failed page also finishes, so that finish is not reported as Loaded).
 */
class EditorWebViewClient(private val onEvent: (WebViewEvent) -> Unit) : WebViewClient() {

    /**
     * Set by a main-frame error and read when that page finishes, so it only spans one load.
     */
    private var failed = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // Reset at each page start so that a failure of an earlier load does not hide Loaded for a
        // later load, such as a retry.
        failed = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors of subresources such as images or scripts are ignored; only an error of the page
        // itself counts as failed.
        if (!request.isForMainFrame) return
        failed = true
        onEvent(WebViewEvent.LoadFailed)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (!failed) onEvent(WebViewEvent.Loaded)
    }
}
