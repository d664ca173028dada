package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo

/**
 * Posts [action] after [delay] and removes callbacks when the view is not attached
 * or gets detached from the window.
 */
fun View.postDelayedWhenAttached(delay: Long, action: () -> Unit) {
    // The action is posted before the attach check, so it is queued whether or not the view is
    // attached.
    val runnable = Runnable { action() }
    postDelayed(runnable, delay)

    if(!ViewCompat.isAttachedToWindow(this)) {
        removeCallbacks(runnable)
    } else {
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                // Only detachment matters here, so attach events are ignored.
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself, so it runs at most once for each call.
                    this@postDelayedWhenAttached.removeOnAttachStateChangeListener(this)
                    removeCallbacks(runnable)
                }
            }
        )
    }
}

/**
 * Updates the margins, given in dp, accounting for layout direction
 */
fun View.setMarginsResolved(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE,
) {
    layoutParams.run {
        // Layout params without margin support are left unchanged.
        if (this is ViewGroup.MarginLayoutParams) {
            // Both the relative and the absolute margins are written, so the value holds whichever
            // form the layout reads.
            marginStart = context.dimenOrDefault(start, marginStart)
            marginEnd = context.dimenOrDefault(end, marginEnd)
            leftMargin = context.dimenOrDefault(start, leftMargin)
            rightMargin = context.dimenOrDefault(end, rightMargin)
            topMargin = context.dimenOrDefault(top, topMargin)
            bottomMargin = context.dimenOrDefault(bottom, bottomMargin)
        }
    }
}

/**
 * Int.MIN_VALUE marks an argument as unset, which keeps the current value. Any other value is
 * a size in dp, converted with dpToPx.
 */
private fun Context.dimenOrDefault(id: Int, default: Int): Int {
    return if (id != Int.MIN_VALUE) dpToPx(id) else default
}

/**
 * Updates the padding, given in dp, accounting for layout direction
 */
fun View.setPaddingResolved(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE,
) {
    // Sides left as Int.MIN_VALUE keep their current padding.
    setPadding(
        context.dimenOrDefault(start, paddingStart),
        context.dimenOrDefault(top, paddingTop),
        context.dimenOrDefault(end, paddingEnd),
        context.dimenOrDefault(bottom, paddingBottom),
    )
}


//Show or hides keyboard
/**
 * Requests focus and shows the keyboard for this view.
 */
fun View.showKeyboard() {
    // If the view cannot take focus, the keyboard is left as it is.
    if (requestFocus()) {
        // API 30 and newer use the window insets controller. Older versions fall back to
        // InputMethodManager.
        if (BuildInfo.INSTANCE.isAtLeastSdk(Build.VERSION_CODES.R)) {
            // The controller can be null, and then nothing happens.
            windowInsetsController?.show(WindowInsetsCompat.Type.ime())
        } else {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Requests focus and hides the keyboard for this view.
 */
fun View.hideKeyboard() {
    // If focus is refused, the keyboard is not hidden.
    if (requestFocus()) {
        if (BuildInfo.INSTANCE.isAtLeastSdk(Build.VERSION_CODES.R)) {
            windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
        } else {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}




//Background

/**
 * Sets a background color resource for a View, resolving for themes
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    // The color is resolved against the view's current theme.
    setBackgroundColor(ResourcesCompat.getColor(resources, colorRes, context.theme))
}

fun View.setBackgroundTint(colorRes: Int) {
    // A single-color list applies the same tint in every state.
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, colorRes)
    )
}

fun View.setVectorBackground(backgroundRes: Int) {
    // VectorDrawableCompat.create can return null, which clears the background.
    background = VectorDrawableCompat.create(resources, backgroundRes, context.theme)
}

fun View.setBackgroundCompat(@DrawableRes backgroundRes: Int) {
    background = AppCompatResources.getDrawable(context, backgroundRes)
}

/**
 * Top and bottom padding in dp; the start and end padding stay as they are.
 */
fun View.setCornerPadding(top: Int, bottom: Int) {
    setPadding(paddingLeft, context.dpToPx(top), paddingRight, context.dpToPx(bottom))
}

/**
 * Specifies an action that will be called when the view is fully measured.
 */
inline fun View.doOnMeasured(crossinline onMeasured: (size: Size) -> Unit) {
    // Zero width and zero height are taken to mean the view has not been laid out yet. Otherwise
    // the current size is reported at once.
    if (width == 0 && height == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,

                ) {
                // The listener is removed before the callback, so the callback runs only on the
                // first layout change.
                v.removeOnLayoutChangeListener(this)
                onMeasured(Size(width, height))
            }
        })
    } else {
        onMeasured(Size(width, height))
    }
}

fun View.setEnabledWithAlpha(enable: Boolean) {
    isEnabled = enable
    // Disabled views are drawn at half opacity.
    alpha = if (enable) 1f else 0.5f
}

fun View.setMainBackground(type: BackgroundMainType, soft: Boolean = true) {
    // The soft flag chooses between two drawable sets, and both cover every BackgroundMainType.
    if (soft)
        setBackgroundResource(
            when (type) {
                BackgroundMainType.ROUNDED -> R.drawable.background_main_soft_rounded
                BackgroundMainType.TOP_ROUNDED -> R.drawable.background_main_soft_rounded_top
                BackgroundMainType.BOTTOM_ROUNDED -> R.drawable.background_main_soft_rounded_bottom
                BackgroundMainType.FLAT -> R.drawable.background_main_soft_flat
            }
        )
    else
        setBackgroundResource(
            when (type) {
                BackgroundMainType.ROUNDED -> R.drawable.background_main_rounded
                BackgroundMainType.TOP_ROUNDED -> R.drawable.background_main_top_rounded
                BackgroundMainType.BOTTOM_ROUNDED -> R.drawable.background_main_bottom_rounded
                BackgroundMainType.FLAT -> R.drawable.background_main_flat
            }
        )
}
