/*
 * Sends a message through the activity's messageSender, always paired with the item, type and id
 * fixed at construction; the text first passes through sanitizeText.
 */
package etalon.sports.ru.news.post

import etalon.sports.ru.extension.sanitizeText
import message.MessageTarget

internal class SendMessageAction(activity: NewsActivity,
    item: MessageTarget,
    type: String,
    id: String
) : (String) -> Unit{
  private val activity = activity
  private val item =
      item
  private val type =
      type
  private val id = id
  override fun invoke(message: String) {
    sendMessage(message)
  }
  private fun sendMessage(message: String) {
    activity.messageSender.send(item,type,id,sanitizeText(message))
  }
}
