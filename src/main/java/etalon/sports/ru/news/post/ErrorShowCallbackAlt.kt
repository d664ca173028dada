/*
 * Error callback that reacts only to the no-connection case, by showing the result's message in
 * the activity's zero-view holder; the not-found and other-error cases do nothing.
 */
package etalon.sports.ru.news.post

import errors.ErrorCallback
import resource.Resource

class ErrorShowCallbackAlt(throwable: Throwable,
    activity: NewsActivity,
    result: Resource<*>?
) : ErrorCallback{
  private val throwable = throwable
  private val activity = activity
  private val result =
      result
  override fun onNoConnection() {
    // result must be non-null here, or the !! throws a NullPointerException.
    activity.zeroViewHolder.showError(result!!.message)
  }
  override fun onNotFound() {
  }
  override fun onOtherError() {
    throwable.message
  }
}
