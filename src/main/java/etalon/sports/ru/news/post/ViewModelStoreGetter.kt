/*
 * Hands out the activity's ViewModelStore on demand, reading it at each invoke rather than at
 * construction.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(activity: ComponentActivity) : () -> ViewModelStore{
  private val activity = activity
  override fun invoke(): ViewModelStore {
    return activity.getViewModelStore()
  }
}
