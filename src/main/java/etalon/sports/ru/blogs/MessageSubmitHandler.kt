/*
 * Callback that takes a typed message, sanitizes its text and submits it to the activity's
 * presenter under the bound id.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.extension.sanitizeText

internal class MessageSubmitHandler(
    private val activity: BlogPostActivity,
    private val id: String,
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.presenter.submitMessage(id, message.sanitizeText())
    }
}
