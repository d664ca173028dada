/*
 * Forwards each selected comment model unchanged to the activity's copyComment handler.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.comment.model.BaseCommentModel

internal class CopyCommentFunction(private val activity: BlogPostActivity) : (BaseCommentModel) -> Unit {
    override fun invoke(p1: BaseCommentModel) {
        activity.copyComment(p1)
    }
}
