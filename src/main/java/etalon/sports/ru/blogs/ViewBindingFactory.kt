/*
 * Binds a BlogPostBinding to the view found by the stored id in the given activity.
 */
package etalon.sports.ru.blogs

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import databinding.BlogPostBinding

/**
 * View binding factory for BlogPostActivity.
 */
class ViewBindingFactory(private val viewId: Int) : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws instead of returning null when the id is absent.
        val view = ActivityCompat.requireViewById<View>(activity, viewId)
        return BlogPostBinding.bind(view)
    }
}
