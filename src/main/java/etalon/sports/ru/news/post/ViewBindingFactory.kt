/*
 * Builds an ActivityNewsBinding for an activity by finding the view with viewId and binding to it;
 * requireViewById throws if the activity has no such view.
 */
package etalon.sports.ru.news.post

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import databinding.ActivityNewsBinding

class ViewBindingFactory(viewId: Int) : (ComponentActivity) -> ViewBinding{
  private val viewId = viewId
  override fun invoke(activity: ComponentActivity): ViewBinding {
    var view = ActivityCompat.requireViewById<View>(activity, viewId)
    return ActivityNewsBinding.bind(view)
  }
}
