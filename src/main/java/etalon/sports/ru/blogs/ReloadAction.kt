/*
 * Forwards a no-argument callback to the activity's reloadBlogPost method.
 */
package etalon.sports.ru.blogs

internal class ReloadAction(private val activity: BlogPostActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadBlogPost()
    }
}
