/*
 * Sets up each embed row as a WebView that renders the block's HTML with instagram.com as its base
 * URL. When the holder is set up, a shown callback is registered for window attachment. The bind
 * block runs for every item bound to the holder: it configures the WebView, installs a web client
 * that also receives the progress bar, and loads the embed markup.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyIframeBinding

internal class InstagramBindingLambda(
    private val structuredBodyShownListener: (blockId: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The callback gets both the listener and the holder, so it can read whichever item is
        // bound at the time the view attaches.
        adapterDelegateViewBinding.onViewAttachedToWindow(InstagramShownCallback(structuredBodyShownListener, adapterDelegateViewBinding))
        adapterDelegateViewBinding.bind {
            // The cast assumes this lambda is paired with the iframe layout; any other binding
            // throws here.
            val webview = (adapterDelegateViewBinding.binding as ItemStructuredBodyIframeBinding).webView
            webview.settings.javaScriptEnabled = true
            webview.isHorizontalScrollBarEnabled = false
            webview.isVerticalScrollBarEnabled = false
            webview.setScrollContainer(false)

            webview.webViewClient = StructuredBodyDelegates.createPlainWebViewClient()
            webview.webChromeClient = WebChromeClient()
            val pbLoader = (adapterDelegateViewBinding.binding as ItemStructuredBodyIframeBinding).progressBar
            // This replaces the plain client assigned above, so this client, which holds the
            // progress bar, is the one in effect when the load starts.
            webview.webViewClient = StructuredBodyDelegates.createTwitterWebViewClient(webview, pbLoader)
            // The item cast sits inside the try, so a non-EmbedBlock item is logged instead of
            // crashing the bind.
            try {
                // The HTML string is loaded against the instagram.com base, so relative URLs in it
                // resolve there; history URL is null.
                webview.loadDataWithBaseURL(
                    "https://instagram.com",
                    (adapterDelegateViewBinding.item as StructuredBodyItem.EmbedBlock).embed,
                    "text/html",
                    "utf-8",
                    null,
                )
            } catch (e: Exception) {
                Logger.error(e)
            }
            // These settings are written on every bind after the load call, adding DOM storage,
            // automatic image loading, UTF-8 default encoding, normal layout and no wide viewport.
            with(webview.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
            }
        }
    }
}
