/*
 * Supplies an AdsManager: each invoke passes the stored callbacks, qualifier and parameters to
 * mt.a_2.a(callbacks).g, so the lookup runs at call time, not at construction.
 */
package etalon.sports.ru.news.post

import ads.AdsManager
import android.content.ComponentCallbacks

class AdsManagerProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> AdsManager {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): AdsManager {
    return mt.a_2.a(callbacks).g<AdsManager>(AdsManager::class, qualifier,parameters)
  }
}
