package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The thin horizontal progress line of a tag header's progress row.
 */
class HorizontalProgressLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
