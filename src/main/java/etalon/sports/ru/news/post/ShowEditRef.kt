/*
 * Forwards a comment to the activity's showEdit, so editing can be passed along as a
 * (BaseCommentModel) -> Unit.
 */
package etalon.sports.ru.news.post

import etalon.sports.ru.comment.model.BaseCommentModel

internal class ShowEditRef(activity: NewsActivity) : (BaseCommentModel) -> Unit{
  private val activity = activity
  override fun invoke(comment: BaseCommentModel) {
    activity.showEdit(comment)
  }
}
