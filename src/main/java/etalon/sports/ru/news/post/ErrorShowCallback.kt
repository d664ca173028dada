/*
 * Error callback that reacts only to the other-error case, by showing the result's message in the
 * activity's zero-view holder; the no-connection and not-found cases do nothing.
 */
package etalon.sports.ru.news.post

import errors.ErrorCallback
import resource.Resource

class ErrorShowCallback(throwable: Throwable,
    activity: NewsActivity,
    result: Resource<*>?
) : ErrorCallback{
  private val throwable = throwable
  private val activity = activity
  private val result =
      result
  override fun onNoConnection() {
  }
  override fun onNotFound() {
  }
  override fun onOtherError() {
    throwable.message
    // result must be non-null here, or the !! throws a NullPointerException.
    activity.zeroViewHolder.showError(result!!.message)
  }
}
