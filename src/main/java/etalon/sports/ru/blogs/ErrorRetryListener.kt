/*
 * Error callback for the blog post screen that shows the no-connection state on network errors and
 * ignores server errors.
 */
package etalon.sports.ru.blogs

import errors.ErrorCallback

class ErrorRetryListener(
    private val error: Throwable,
    private val activity: BlogPostActivity,
) : ErrorCallback {
    override fun onNetworkError() {
        activity.zeroViewHolder.showNoConnection()
    }

    override fun onServerError() = Unit

    override fun onOtherError() {
        error.message
    }
}
