/*
 * Overlay view that shows a centered progress spinner on a colored backdrop above other content.
 * It builds its only child in the initializer and swallows clicks, so the views beneath cannot be
 * tapped while it is shown.
 */
package etalon.sports.ru.blogs.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import res.R

class ProgressBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sizes are dp values converted to pixels by screen density, e.g. 80 at density 2.0 gives 160
     * px; toInt drops any fraction.
     */
    private val sizePx = (80 * context.resources.displayMetrics.density).toInt()
    private val paddingPx = (20 * context.resources.displayMetrics.density).toInt()
    /**
     * Elevation goes through toInt before toFloat, so it is always a whole number of pixels.
     */
    private val elevationPx = (30 * context.resources.displayMetrics.density).toInt().toFloat()

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        val progressBar = ProgressBar(context).apply {
            // These LayoutParams are FrameLayout's, so Gravity.CENTER centers the spinner inside
            // this view.
            layoutParams = LayoutParams(sizePx, sizePx, Gravity.CENTER)
            background = ContextCompat.getDrawable(context, R.drawable.progress_background)
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            elevation = elevationPx
        }
        addView(progressBar)
        // Empty listener keeps clicks from reaching the views underneath
        setOnClickListener {}
    }

}
