/*
 * A FrameLayout that stacks two ImageViews: the main one fills the view, and the hint sits in the
 * bottom-end corner. Nothing is shown until setImages is called. That call loads both URLs through
 * loadImageRoundedWithDefaults, then gives the hint its background and foreground drawables from
 * the model's resource ids.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults

/**
 * A round main image with a small hint image joined at its lower corner, the hint drawn over its
 * background and under its foreground.
 */
class JoinedCircleIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val mainIcon = ImageView(context)
    private val hintIcon = ImageView(context)

    init {
        // Converts 16 dp to pixels by display density and truncates: at density 2.75 the hint is
        // 44 by 44 px.
        val hintSize = (resources.displayMetrics.density * HINT_SIZE_DP).toInt()
        addView(mainIcon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after mainIcon, so the hint draws above the main image.
        addView(hintIcon, LayoutParams(hintSize, hintSize, Gravity.BOTTOM or Gravity.END))
    }

    fun setImages(model: Model) {
        mainIcon.loadImageRoundedWithDefaults(model.mainUrl)
        hintIcon.setBackgroundResource(model.hintBackgroundDrawable)
        hintIcon.loadImageRoundedWithDefaults(model.hintUrl)
        hintIcon.foreground = context.getDrawable(model.hintForegroundDrawable)
    }

    data class Model(
        val mainUrl: String,
        val hintUrl: String,
        @DrawableRes val hintBackgroundDrawable: Int,
        @DrawableRes val hintForegroundDrawable: Int,
    )

    private companion object {
        const val HINT_SIZE_DP = 16
    }
}
