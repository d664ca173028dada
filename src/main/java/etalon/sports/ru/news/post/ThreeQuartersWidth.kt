/*
 * Returns 75% of the system display width in pixels, truncated; for example 1080 px gives 810, and
 * 1081 px also gives 810.
 */
package etalon.sports.ru.news.post

import android.content.res.Resources

internal class ThreeQuartersWidth : () -> Int {
  override fun invoke(): Int {
    return (Resources.getSystem().displayMetrics.widthPixels * 0.75).toInt()
  }

  companion object {
    val INSTANCE: ThreeQuartersWidth = ThreeQuartersWidth()
  }
}
