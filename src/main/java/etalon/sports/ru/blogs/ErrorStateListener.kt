/*
 * Error callback that ignores network and server errors and, for any other error, shows the post
 * item's own error message on the activity's zero-view holder.
 */
package etalon.sports.ru.blogs

import errors.ErrorCallback
import posts.PostItem

class ErrorStateListener(
    private val error: Throwable,
    private val activity: BlogPostActivity,
    private val item: PostItem,
) : ErrorCallback {
    override fun onNetworkError() = Unit

    override fun onServerError() = Unit

    override fun onOtherError() {
        error.message
        activity.zeroViewHolder.showError(item.errorMessage())
    }
}
