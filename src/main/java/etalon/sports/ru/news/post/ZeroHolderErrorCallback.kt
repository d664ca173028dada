/*
 * Error callback that shows the zero-view holder's not-found state; the no-connection and
 * other-error cases leave the screen unchanged.
 */
package etalon.sports.ru.news.post

import errors.ErrorCallback

class ZeroHolderErrorCallback(throwable: Throwable,
    activity: NewsActivity
) : ErrorCallback{
  private val throwable = throwable
  private val activity = activity
  override fun onNoConnection() {
  }
  override fun onNotFound() {
    activity.zeroViewHolder.showNotFound()
  }
  override fun onOtherError() {
    throwable.message
  }
}
