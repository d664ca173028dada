/*
 * Yields 75% of the system display width, truncated, so 1080 px gives 810.
 */
package etalon.sports.ru.blogs

import android.content.res.Resources

internal object DialogWidthProvider : () -> Int {
    override fun invoke(): Int = (Resources.getSystem().displayMetrics.widthPixels * 0.75).toInt()
}
