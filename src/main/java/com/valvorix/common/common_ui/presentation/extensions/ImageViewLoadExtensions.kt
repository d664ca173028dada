/*
 * Thin wrappers that forward to loadImage with a fixed corner radius and default placeholders.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.valvorix.common.common_resources.R

/**
 * The corner radius the rounded variants pass to loadImage.
 */
private const val ROUNDED_CORNERS_DP = 8

/**
 * Loads a local drawable through the same loadImage path, with no rounding and no placeholder.
 */
fun ImageView.loadImageResource(@DrawableRes resId: Int) {
    loadImage(resId)
}

/**
 * Loads [url] with rounded corners; [placeHolder] shows while loading and when there is no image.
 */
fun ImageView.loadImageRounded(url: String, @DrawableRes placeHolder: Int? = null) {
    loadImage(url, placeHolder, ROUNDED_CORNERS_DP)
}

/**
 * As [loadImageRounded], with the team logo placeholder unless another is given.
 */
fun ImageView.loadImageRoundedWithDefaults(
    url: String,
    @DrawableRes placeholderDrawableResId: Int = R.drawable.ic_team_place_holder,
) {
    // The placeholder is always non-null here, unlike loadImageRounded, where it may be left null.
    loadImageRounded(url, placeholderDrawableResId)
}
