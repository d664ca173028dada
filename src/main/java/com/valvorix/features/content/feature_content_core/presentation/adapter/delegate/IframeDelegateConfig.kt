/*
 * Sets up one iframe row's view holder. The WebView is configured once. Clicks send the item's url
 * to linkListener, and the block passed to dsl.o sends its blockId. Each bind loads content chosen
 * by IframeType. A URL kept per holder lets a rebind with the same URL skip reloading, and the
 * observer destroys the WebView and clears that URL.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.IframeItemBinding

private class IframeDelegateConfig(
    private val lifecycle: Lifecycle,
    private val linkListener: (String) -> Unit,
    private val structuredBodyShownListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.IframeModel, IframeItemBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.IframeModel, IframeItemBinding>) {
        // Set up once per holder, so this URL persists across every bind of that holder; the
        // observer clears it when it destroys the WebView.
        var lastLoadedUrl = ""

        lifecycle.a(
            object : DefaultLifecycleObserver {
                // Stops observing and releases the web view
                override fun s(owner: LifecycleOwner) {
                    lifecycle.d(this)
                    with(dsl.c()) {
                        wvIFrame.destroy()
                        lastLoadedUrl = ""
                    }
                }
            },
        )

        dsl.c().apply {
            wvIFrame.apply {
                // JavaScript is on so embedded pages can run their scripts; scrollbars and
                // scroll-container behaviour are turned off.
                settings.javaScriptEnabled = true
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                isScrollContainer = false
                webViewClient = StructuredBodyDelegates.createPlainWebViewClient()
                webChromeClient = WebChromeClient()
            }
            // The url is read when the click happens, so after a rebind the current item's url is
            // reported.
            wvIFrame.setOnClickListener { linkListener(dsl.g().url) }
        }

        dsl.o {
            structuredBodyShownListener(dsl.g().blockId)
        }

        dsl.bind {
            dsl.apply {
                val sourceUrl = g().url
                // Skip reloading when the same URL is already shown
                if (lastLoadedUrl != sourceUrl) {
                    lastLoadedUrl = g().url
                    with(c()) {
                        with(g()) {
                            when (iframeType) {
                                // FACEBOOK embeds go through configureWebView, which also receives
                                // the pbLoader progress bar and the whole item.
                                IframeType.FACEBOOK -> StructuredBodyDelegates.configureWebView(
                                    wvIFrame,
                                    pbLoader,
                                    this,
                                )

                                // For these two types, the item's url string is passed to loadData
                                // as the HTML body itself, with no base URL.
                                IframeType.STREAMABLE, IframeType.TELEGRAM -> wvIFrame.loadData(
                                    url,
                                    "text/html",
                                    "utf-8",
                                )

                                // TikTok uses the item's embed HTML with the type's baseUrl as its
                                // base, so relative references resolve against that address; no
                                // history URL is given.
                                IframeType.TIKTOK -> wvIFrame.loadDataWithBaseURL(
                                    iframeType.baseUrl,
                                    embed,
                                    "text/html",
                                    "utf-8",
                                    null,
                                )

                                else -> wvIFrame.loadUrl(url)
                            }
                        }
                    }
                }
            }
        }
    }
}
