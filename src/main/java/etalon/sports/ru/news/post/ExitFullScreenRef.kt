/*
 * Wraps the activity's onExitFullScreen as a () -> Unit callback.
 */
package etalon.sports.ru.news.post

internal class ExitFullScreenRef(activity: NewsActivity) : () -> Unit{
  private val activity = activity
  override fun invoke() {
    activity.onExitFullScreen()
  }
}
