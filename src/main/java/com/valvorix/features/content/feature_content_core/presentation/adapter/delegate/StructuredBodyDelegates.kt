/*
 * Builds adapterdelegates4 delegates that render each kind of StructuredBodyItem block as a row of
 * a list typed List<Any>, each delegate matching one item class and inflating its own view
 * binding. The bullet list, YouTube and iframe delegates report the block's blockId through
 * structuredBodyShownListener whenever their view is attached to the window, so the report repeats
 * when a recycled row scrolls back into view. Iframe rows go through configureWebView, whose
 * client swaps the progress bar for the WebView when the page finishes and sends link taps to
 * other apps through ACTION_VIEW intents. YouTube rows tie their player view to the host Lifecycle
 * and only cue the video.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.ItemNewsBodySubtitleBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyBulletListBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyIframeBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyImageBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyLinkedImageBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyParagraphBinding
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyYoutubeBinding

/**
 * Every factory returns AdapterDelegate<List<Any>>, so all of them can be registered on one
 * adapter whose items mix the StructuredBodyItem subclasses.
 */
object StructuredBodyDelegates {
    /**
     * The listeners are only handed to ImageDelegateConfig here; what it does with them is decided
     * by that object, not by this factory.
     */
    fun createImageDelegate(
        structuredBodyShownListener: (String) -> Unit,
        imageClicked: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.ImageModel, Any, ItemStructuredBodyImageBinding>(
        ImageItemBindingFactory,
        ImageItemPredicate,
        ImageItemInflater,
        ImageDelegateConfig(structuredBodyShownListener, imageClicked),
    )

    fun createLinkedImageDelegate(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.LinkedImageModel, Any, ItemStructuredBodyLinkedImageBinding>(
        LinkedImageViewHolderFactory,
        LinkedImageTypeCheck(),
        LinkedImageInflater,
        LinkedImageBindingLambda(linkListener, structuredBodyShownListener),
    )

    fun createInstagramDelegate(
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.EmbedBlock, Any, ItemStructuredBodyIframeBinding>(
        InstagramItemBindingFactory,
        InstagramItemPredicate,
        InstagramItemInflater,
        InstagramBindingLambda(structuredBodyShownListener),
    )

    fun createParagraphDelegate(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.TextBlock, Any, ItemStructuredBodyParagraphBinding>(
        ParagraphViewHolderFactory,
        ParagraphTypeCheck(),
        ParagraphInflater,
        ParagraphBindingLambda(structuredBodyShownListener, linkListener),
    )

    /** A plain text block, such as a news item's lead. */
    fun createTextDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBodyItem.TextItem, Any, ItemStructuredBodyParagraphBinding>(ParagraphViewHolderFactory) {
            // Reuses the paragraph layout and sets the raw text, so no link handling or shown
            // callback is attached to this row.
            bind { binding.tvBody.text = item.text }
        }

    /** The caption between a post's body and its extra body. */
    fun createCaptionDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBodyItem.Caption, Any, ItemStructuredBodyParagraphBinding>(ParagraphViewHolderFactory) {
            bind { binding.tvBody.text = item.caption }
        }

    fun createBulletListDelegate(
        openLinkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.ListBlock, Any, ItemStructuredBodyBulletListBinding>(
        {
                // attachToRoot is false because the RecyclerView attaches the row view itself, and
                // inflating into the parent would add it twice.
                layoutInflater, parent ->
            ItemStructuredBodyBulletListBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // Set once per view holder rather than per bind; without it, clickable spans that
        // buildParagraphText adds would not react to taps.
        binding.tvBody.movementMethod = LinkMovementMethod.getInstance()
        onViewAttachedToWindow { structuredBodyShownListener(item.blockId) }
        bind {
            // All elements are joined into one spannable in a single TextView instead of one view
            // per element.
            val textToDisplay = SpannableStringBuilder()
            item.elements.forEach { item ->
                if (textToDisplay.isNotEmpty()) textToDisplay.append("\n")
                // Example: for the first element bulletStart is 0 and the bold span covers [0, 2),
                // the bullet and its space; for a later element it starts just after the inserted
                // newline.
                val bulletStart = textToDisplay.length
                textToDisplay.append("• ")
                // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold from spreading to the content appended
                // right after the bullet.
                textToDisplay.setSpan(
                    StyleSpan(Typeface.BOLD),
                    bulletStart,
                    textToDisplay.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                textToDisplay.buildParagraphText(item.content, openLinkListener)
            }
            binding.tvBody.text = textToDisplay
        }
    }

    fun createSubtitleDelegate(
        onSubtitleLinkClick: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.QuoteBlock, Any, ItemNewsBodySubtitleBinding>(
        SubtitleViewHolderFactory,
        SubtitleTypeCheck(),
        SubtitleInflater,
        SubtitleConfigure(structuredBodyShownListener, onSubtitleLinkClick),
    )

    fun createTwitterDelegate(
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StructuredBodyItem.TwitterBlock, Any, ItemStructuredBodyIframeBinding>(
        TwitterBindingInflater,
        TwitterItemMatcher,
        TwitterInflater,
        TwitterConfigure(structuredBodyShownListener),
    )

    fun createYoutubeDelegate(
        lifecycle: Lifecycle,
        structuredBodyShownListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBodyItem.YoutubeModel, Any, ItemStructuredBodyYoutubeBinding>(
            {
                    layoutInflater, root -> ItemStructuredBodyYoutubeBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Runs once per view holder, not per bind, so each player view is registered with the
            // lifecycle a single time.
            lifecycle.addObserver(binding.youtubePlayerView)
            onViewAttachedToWindow { structuredBodyShownListener.invoke(item.blockId) }
            bind {
                // Passing false hides the preview and play views and cues the video at item.start
                // seconds without starting playback.
                binding.bindYoutubePlayer(item.videoId, false, item.start)
            }
        }

    fun createIFrameDelegate(
        linkListener: (String) -> Unit,
        structuredBodyShownListener: (String) -> Unit,
        lifecycle: Lifecycle,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBodyItem.IframeModel, Any, ItemStructuredBodyIframeBinding>(
            {
                    layoutInflater, root -> ItemStructuredBodyIframeBinding.inflate(layoutInflater, root, false)
            }
        ) {
            onViewAttachedToWindow { structuredBodyShownListener.invoke(item.blockId) }
            bind {
                // Runs on every bind, so a recycled row gets its clients reset and the new item's
                // embed loaded again.
                configureWebView(binding.webView, binding.progressBar, this.item)
            }
        }

    private fun configureWebView(webView: WebView, progressBar: ProgressBar, item: StructuredBodyItem.IframeModel) {
        webView.webViewClient = createPlainWebViewClient()
        webView.webChromeClient = WebChromeClient()
        // This assignment replaces the client set two lines above, so this one handles page finish
        // and link taps while the page loads.
        webView.webViewClient = createTwitterWebViewClient(webView, progressBar)
        // item.url is used as the base URL, so relative links and the page origin inside the embed
        // HTML resolve against it.
        webView.loadDataWithBaseURL(item.url, item.embed, "text/html", "utf-8", null)

        webView.settings.apply {
            // Script and DOM storage are switched on so the embed's own scripts can run and keep
            // state in the page.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // With the wide viewport off the page is laid out at the WebView's own width.
            useWideViewPort = false
        }
    }

    internal fun createPlainWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                Logger.log("onPageFinished")
                Logger.log(url.toString())
                super.onPageFinished(view, url)
            }

            /**
             * Returning true stops the WebView from navigating because another app was asked to
             * open the URL; false lets the WebView load it itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url == null) return false

                return try {
                    // If view or its context is null the safe calls skip the launch and true is
                    // still returned, so the URL is neither opened nor loaded.
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    true
                } catch (e: Exception) {
                    Logger.logException(e)
                    false
                }
            }
        }
    }

    // Height of an embedded block: a fixed fallback when the aspect ratio is unknown,
    // otherwise the screen width (minus margins) scaled by the ratio.
    internal fun computeEmbedHeight(context: Context, ratio: Float): Int {
        // Example: with a 1080 px wide screen at density 3, 20 dp is 60 px and ratio 1.5 gives
        // (1080 - 60) / 1.5 = 680 px, truncated by toInt; an exact 0 ratio yields 250 dp.
        return if (ratio.compareTo(0f) == 0) {
            context.dpToPx(250)
        } else {
            ((Resources.getSystem().displayMetrics.widthPixels - context.dpToPx(20)) / ratio).toInt()
        }
    }

    internal fun createTwitterWebViewClient(webView: WebView, progressBar: ProgressBar): WebViewClient {
        return object : WebViewClient() {
            /**
             * super is not called; the override only logs and swaps the progress bar for the
             * WebView once loading ends.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.log("onPageFinished")
                Logger.log(url.toString())
                progressBar.setViewVisibility(false)
                webView.setViewVisibility(true)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url == null) {
                    Logger.log("TWITTER shouldOverrideUrlLoading false")
                    return false
                }

                // First tries the intent pinned to one app package so the link opens in that app
                // when it is installed.
                try {
                    webView.context?.startActivity(
                        Intent(Intent.ACTION_VIEW, request.url).apply {
                            setPackage("com.twitter.android")
                        },
                    )
                } catch (e: ActivityNotFoundException) {
                    Logger.logException(e)
                    try {
                        // Fallback without a package lets any app that handles the URL open it; if
                        // that also fails, false makes the WebView load it.
                        webView.context?.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: Exception) {
                        Logger.logException(e)
                        return false
                    }
                }

                Logger.log("TWITTER shouldOverrideUrlLoading true")

                return true
            }
        }
    }

    private fun ItemStructuredBodyYoutubeBinding.bindYoutubePlayer(
        videoId: String,
        isPlaying: Boolean,
        seconds: Int,
    ) {
        // Both views are shown only when isPlaying is true; the cue below runs only when it is
        // false.
        this.ivPreview.setViewVisibility(isPlaying)
        this.ivPlay.setViewVisibility(isPlaying)
        if (!isPlaying) {
            // The callback runs once the player is ready, so cueVideo is never called on a player
            // that has not finished initializing.
            this.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.cueVideo(videoId, seconds.toFloat())
                }
            },)
        }
    }
}
