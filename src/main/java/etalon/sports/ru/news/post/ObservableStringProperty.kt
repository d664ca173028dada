/*
 * Property delegate that calls the activity's onValueChanged after an assignment, but only when
 * the string actually changed and is not empty.
 */
package etalon.sports.ru.news.post

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableStringProperty(initialValue: String,
    activity: NewsActivity
) : ObservableProperty<String>(initialValue) {
  private val activity = activity
  protected override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
    // Example: assigning "a" over "a" calls nothing, and assigning an empty string calls nothing;
    // assigning "b" over "a" calls onValueChanged("b").
    if (oldValue != newValue && newValue.length > 0)
        activity.onValueChanged(newValue)
  }
}
