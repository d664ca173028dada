/*
 * When invoked, it calls the activity's reload through the private reload helper.
 */
package etalon.sports.ru.news.post

internal class ReloadAction(activity: NewsActivity) : () -> Unit{
  private val activity = activity
  override fun invoke() {
    reload()
  }
  private fun reload() {
    activity.reload()
  }
}
