/*
 * Observes a string property and pushes each change to the activity title, ignoring reassignment
 * of the same value and any empty value.
 */
package etalon.sports.ru.blogs

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class NonEmptyStringProperty(
    initialValue: String,
    private val activity: BlogPostActivity,
) : ObservableProperty<String>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        if (oldValue != newValue && newValue.isNotEmpty()) {
            activity.updateTitle(newValue)
        }
    }
}
