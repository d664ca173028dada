/*
 * Returns a MessageRepository on each invoke by handing the captured callbacks, qualifier and
 * parameters to mt.a_2.a(callbacks).g; the lookup runs only when invoked, not at construction.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import message.MessageRepository

class MessageRepositoryProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> MessageRepository {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): MessageRepository {
    return mt.a_2.a(callbacks).g<MessageRepository>(MessageRepository::class, qualifier,parameters)
  }
}
