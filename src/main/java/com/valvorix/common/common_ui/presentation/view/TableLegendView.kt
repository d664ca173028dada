/*
 * A text view built once, at construction, from one TableLegendItem, with the marker as its start
 * compound drawable. It lacks the constructor that layout inflation uses, hence the
 * ViewConstructor suppression, so it can only be created in code.
 */
package com.valvorix.common.common_ui.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.table.TableLegendItem
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * One legend of a standings table: its name after its icon, or after a dot of its colour.
 */
@SuppressLint("ViewConstructor")
class TableLegendView(context: Context, legend: TableLegendItem) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = context.dpToPx(6)
        setText(legend.legendName)
        // A legendIcon that resolves to a drawable wins; the colour dot is used only otherwise,
        // and with neither set, no marker is drawn.
        val marker = legend.legendIcon?.let { ContextCompat.getDrawable(context, it) }
            ?: legend.legendColor?.let { colorRes ->
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, colorRes))
                    val size = context.dpToPx(8)
                    // setSize gives the oval intrinsic bounds of 8 dp, which
                    // setCompoundDrawablesWithIntrinsicBounds relies on to size the dot.
                    setSize(size, size)
                }
            }
        setCompoundDrawablesWithIntrinsicBounds(marker, null, null, null)
    }
}
