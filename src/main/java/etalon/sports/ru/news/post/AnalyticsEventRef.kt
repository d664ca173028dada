/*
 * Forwards each analytics parameter map, unchanged, to the activity's onAnalyticsEvent.
 */
package etalon.sports.ru.news.post

internal class AnalyticsEventRef(activity: NewsActivity) : (Map<String, Any?>) -> Unit{
  private val activity = activity
  override fun invoke(params: Map<String, Any?>) {
    activity.onAnalyticsEvent(params)
  }
}
