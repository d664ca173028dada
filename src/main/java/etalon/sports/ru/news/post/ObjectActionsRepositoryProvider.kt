/*
 * Resolves an ObjectActionsRepository on every invoke by passing the captured callbacks, qualifier
 * and parameters to mt.a_2.a(callbacks).g, so creating the provider triggers no lookup.
 */
package etalon.sports.ru.news.post

import actions.ObjectActionsRepository
import android.content.ComponentCallbacks

class ObjectActionsRepositoryProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> ObjectActionsRepository {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): ObjectActionsRepository {
    return mt.a_2.a(callbacks).g<ObjectActionsRepository>(ObjectActionsRepository::class, qualifier,parameters)
  }
}
