/*
 * Resolves an AuthManager on every invoke by passing the captured callbacks, qualifier and
 * parameters to mt.a_2.a(callbacks).g; construction does no lookup.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import auth.AuthManager

class AuthManagerProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> AuthManager {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): AuthManager {
    return mt.a_2.a(callbacks).g<AuthManager>(AuthManager::class, qualifier,parameters)
  }
}
