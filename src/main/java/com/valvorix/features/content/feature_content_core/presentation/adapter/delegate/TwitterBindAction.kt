/*
 * Binds a TwitterBlock into a WebView row. It hides the WebView and gives it a chrome client and a
 * client from StructuredBodyDelegates.createTwitterWebViewClient, which also receives the progress
 * bar. It then loads the block's HTML against a twitter.com base URL and applies the WebView
 * settings last. The payloads are not read, so each bind repeats all of these steps.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyIframeBinding

internal class TwitterBindAction(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val viewHolder = adapterDelegate.binding as ItemStructuredBodyIframeBinding
        Logger.debug("TWITTER bind")
        // The view is hidden at the start of every bind, and nothing in this method makes it
        // visible again.
        viewHolder.webView.setViewVisibility(visible = false)

        viewHolder.webView.webChromeClient = WebChromeClient()
        viewHolder.webView.isHorizontalScrollBarEnabled = false
        viewHolder.webView.isVerticalScrollBarEnabled = false
        viewHolder.webView.isScrollContainer = false
        viewHolder.webView.webViewClient = StructuredBodyDelegates.createTwitterWebViewClient(
            viewHolder.webView,
            viewHolder.progressBar,
        )

        // Any exception from the load, including a ClassCastException when the item is not a
        // TwitterBlock, is logged, and the settings below are still applied.
        try {
            // The base URL gives the HTML an origin, so relative links and scripts resolve against
            // twitter.com; the history URL is null.
            viewHolder.webView.loadDataWithBaseURL(
                "https://twitter.com",
                (adapterDelegate.item as StructuredBodyItem.TwitterBlock).html,
                "text/html",
                "utf-8",
                null,
            )
        } catch (e: Exception) {
            Logger.error(e)
        }

        viewHolder.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
        }
    }
}
