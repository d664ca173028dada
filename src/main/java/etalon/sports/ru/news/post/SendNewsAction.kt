/*
 * Submits the captured text to activity.send as a NEWS object for the activity's newsId, read at
 * invoke time; a null text does nothing.
 */
package etalon.sports.ru.news.post

import etalon.tribuna.com.enums.ObjectType

internal class SendNewsAction(text: String?,
    activity: NewsActivity
) : () -> Unit{
  private val text =
      text
  private val activity = activity
  override fun invoke() {
    sendNews()
  }
  private fun sendNews() {
    if (text != null)
      activity.send.submit(ObjectType.NEWS,activity.newsId,text)
  }
}
