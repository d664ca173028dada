/*
 * Delegates a no-argument callback to the activity's onExitFullScreen handler.
 */
package etalon.sports.ru.blogs

internal class ExitFullScreenFunction(private val activity: BlogPostActivity) : () -> Unit {
    override fun invoke() {
        activity.onExitFullScreen()
    }
}
