/*
 * Supplies a Navigator through mt.a_2.a(callbacks).g whenever it is invoked, using the qualifier
 * and parameters stored at construction.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import navigation.Navigator

class NavigatorProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> Navigator {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): Navigator {
    return mt.a_2.a(callbacks).g<Navigator>(Navigator::class, qualifier,parameters)
  }
}
