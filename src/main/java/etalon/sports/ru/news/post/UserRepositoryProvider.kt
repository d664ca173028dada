/*
 * Resolves a UserRepository on every invoke by passing the captured callbacks, qualifier and
 * parameters to mt.a_2.a(callbacks).g; nothing is looked up at construction.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import user.UserRepository

class UserRepositoryProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> UserRepository {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): UserRepository {
    return mt.a_2.a(callbacks).g<UserRepository>(UserRepository::class, qualifier,parameters)
  }
}
