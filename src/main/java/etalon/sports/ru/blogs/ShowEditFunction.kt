/*
 * Hands each comment model unchanged and unchecked to the activity's showEdit handler.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.comment.model.BaseCommentModel

internal class ShowEditFunction(private val activity: BlogPostActivity) : (BaseCommentModel) -> Unit {
    override fun invoke(p1: BaseCommentModel) {
        activity.showEdit(p1)
    }
}
