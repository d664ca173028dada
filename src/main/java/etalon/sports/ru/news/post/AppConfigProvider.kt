/*
 * Returns an AppConfig from mt.a_2.a(callbacks).g each time it is invoked, using the qualifier and
 * parameters captured at construction.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import config.AppConfig

class AppConfigProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> AppConfig {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): AppConfig {
    return mt.a_2.a(callbacks).g<AppConfig>(AppConfig::class, qualifier,parameters)
  }
}
