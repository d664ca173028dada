/*
 * A TabLayout that, before every measure pass, makes its tabs fill the screen width. Its first
 * child is taken as the tab container. With several tabs, each tab view gets a minimum width equal
 * to the display width divided by the tab count. With a single tab, it switches to fixed mode with
 * fill gravity. The display metrics are read lazily and only once.
 */
package etalon.sports.ru.base.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import kotlin.LazyThreadSafetyMode.NONE

class ScrollableAndFilledTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * No synchronization is used, since onMeasure runs on the UI thread.
     */
    private val displayMetricsLazy = lazy(NONE, DisplayMetricsSupplier(context))
    private val displayMetrics get() = displayMetricsLazy.value
    private class DisplayMetricsSupplier(private val context: Context) :
            () -> DisplayMetrics {
        override fun invoke() = context.resources.displayMetrics
    }

    private var tabContainer: ViewGroup? = null
    private var tabCount: Int? = null
    private var tabWidth: Int? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabContainer = getChildAt(0) as? ViewGroup
        tabCount = tabContainer?.childCount
        // Several tabs share the screen width equally; a single tab switches to fixed mode
        if (tabCount != null && tabCount != 0) {
            if (tabCount != 1) {
                // Integer division drops the remainder, e.g. 1080 px across 7 tabs gives 154 px
                // each, leaving 2 px unused.
                tabWidth = displayMetrics.widthPixels / (tabCount ?: 1)
                repeat(tabCount ?: 0) {
                    tabContainer?.getChildAt(it)?.minimumWidth = tabWidth ?: 0
                }
            } else if (tabMode != MODE_FIXED) {
                tabGravity = GRAVITY_FILL
                tabMode = MODE_FIXED
            }
        }
        tabContainer = null
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
