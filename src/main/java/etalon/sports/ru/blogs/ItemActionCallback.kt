/*
 * Binds an id so that a no-argument invocation forwards it to the activity's item action handler.
 */
package etalon.sports.ru.blogs

internal class ItemActionCallback(
    private val activity: BlogPostActivity,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        activity.itemActionsHandler.handleAction(id)
    }
}
