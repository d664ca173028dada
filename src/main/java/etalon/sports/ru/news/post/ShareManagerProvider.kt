/*
 * Supplies a ShareManager: each invoke passes the stored callbacks, qualifier and parameters to
 * mt.a_2.a(callbacks).g, so the lookup happens at call time.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import share.ShareManager

class ShareManagerProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> ShareManager {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): ShareManager {
    return mt.a_2.a(callbacks).g<ShareManager>(ShareManager::class, qualifier,parameters)
  }
}
