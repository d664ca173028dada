/*
 * Answers state callbacks for a stored error: dismissal is ignored, and the zero state is shown
 * through the activity's zero view holder.
 */
package etalon.sports.ru.blogs

import state.StateCallback

internal class ZeroViewHolderCallback(
    private val error: Throwable,
    private val activity: BlogPostActivity,
) : StateCallback {
    override fun onDismissed() {
        // no-op
    }

    override fun logError() {
        error.message
    }

    override fun showZeroState() {
        BlogPostActivity.zeroViewHolder(activity).show()
    }
}
