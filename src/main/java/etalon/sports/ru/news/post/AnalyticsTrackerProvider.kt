/*
 * Supplies an AnalyticsTracker by handing the stored callbacks, qualifier and parameters to
 * mt.a_2.a(callbacks).g on every invoke; a null qualifier or parameters is passed on as given.
 */
package etalon.sports.ru.news.post

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks

class AnalyticsTrackerProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> AnalyticsTracker {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): AnalyticsTracker {
    return mt.a_2.a(callbacks).g<AnalyticsTracker>(AnalyticsTracker::class, qualifier,parameters)
  }
}
