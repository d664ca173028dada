/*
 * Sends a message as a comment to the fixed target, thread and parent, first cleaning the text
 * through the sanitizeText extension.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.extension.sanitizeText

internal class ErrorMessageHandler(
    private val activity: BlogPostActivity,
    private val target: community.CommentTarget,
    private val threadId: String,
    private val parentId: String,
) : (String) -> Unit {
    override fun invoke(message: String) {
        BlogPostActivity.commentPresenter(activity).sendComment(
            target,
            threadId,
            parentId,
            message.sanitizeText(),
        )
    }
}
