/*
 * Produces the ViewModelProvider.Factory for NewsViewModel by passing the owner, qualifier,
 * parameters, a null argument and mt.a_2.a(activity) to st.a_2.a. The work runs on invoke, so the
 * activity is only read once the factory is requested.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.NewsViewModel

class ViewModelLazyFactory(owner: ViewModelStoreOwner,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?,
    activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  private val owner = owner
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  private val activity = activity
  override fun invoke(): ViewModelProvider.Factory {
    return st.a_2.a(owner, NewsViewModel::class, qualifier, parameters, null,
        mt.a_2.a(activity))
  }
}
