/*
 * Wraps the activity's copyComment as a (BaseCommentModel) -> Unit, so a comment action can be
 * passed as a plain function value.
 */
package etalon.sports.ru.news.post

import etalon.sports.ru.comment.model.BaseCommentModel

internal class CopyCommentRef(activity: NewsActivity) : (BaseCommentModel) -> Unit {
  private val activity = activity
  override fun invoke(comment: BaseCommentModel) {
    activity.copyComment(comment)
  }
}
