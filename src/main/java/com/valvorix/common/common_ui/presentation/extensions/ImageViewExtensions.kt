/*
 * Loads images into an ImageView through the context's Coil image loader, starting each request
 * only once doOnSizeReady reports the view's size, and asks Coil for a square size equal to the
 * larger side. The resource and URL variants build the same kind of request. When given an empty
 * URL, they load the placeholder resource directly instead. Two smaller helpers set a
 * color-resource tint and a vector drawable.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import kotlin.math.max

fun ImageView.loadImage(@DrawableRes resId: Int, @DrawableRes() placeholderResId: Int? = null) {
    // Building the request inside the size callback means the measured size is known, e.g. a
    // 120x80 view requests 120x120.
    doOnSizeReady { size ->
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(resId)
                .target(this)
                .crossfade(true)
                .also {
                    // With no placeholder, nothing is shown while loading or on failure.
                    placeholderResId?.let { placeholder ->
                        it.placeholder(placeholder)
                        it.error(placeholder)
                    }
                    it.size(max(size.width, size.height))
                }
                .build(),
        )
    }
}

fun ImageView.loadImage(url: String, @DrawableRes() placeholderResId: Int? = null, roundCornersDp: Int? = null) {
    // Coil is skipped entirely, and with no placeholder the view keeps whatever image it already
    // had.
    if (url.isEmpty()) {
        placeholderResId?.let { loadImage(it) }
        return
    }
    doOnSizeReady { size ->
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .crossfade(true)
                .also {
                    placeholderResId?.let { placeholder ->
                        it.placeholder(placeholder)
                        it.error(placeholder)
                        // The same drawable covers loading, error and fallback states.
                        it.fallback(placeholder)
                    }
                    // The dp value goes through dpToPx, and the resulting radius rounds all four
                    // corners.
                    roundCornersDp?.let { resId ->
                        val radius = context.dpToPx(resId)
                        it.transformations(RoundedCornersTransformation(radius.toFloat()))
                    }
                    it.size(max(size.width, size.height))
                }
                .build(),
        )
    }
}

/**
 * Like the URL loader, but crops the image to a circle and has no fallback or corner options.
 */
fun ImageView.loadImageWithCircleCrop(url: String, @DrawableRes() placeholderResId: Int? = null) {
    if (url.isEmpty()) {
        placeholderResId?.let { loadImage(it) }
        return
    }
    this.doOnSizeReady { size ->
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .also {
                    placeholderResId?.let { placeholder ->
                        it.placeholder(placeholder)
                        it.error(placeholder)
                    }
                    it.size(max(size.width, size.height))
                    it.crossfade(true)
                    it.transformations(CircleCropTransformation())
                }
                .build(),
        )
    }
}

/**
 * The argument is a color resource id, resolved against the view's context before tinting.
 */
fun ImageView.setColorFilterResource(color: Int) {
    setColorFilter(ContextCompat.getColor(context, color))
}

fun ImageView.setVectorImageResource(resource: Int) {
    setImageDrawable(
        VectorDrawableCompat.create(resources, resource, context.theme),
    )
}
