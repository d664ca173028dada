/*
 * A () -> Unit that does nothing; INSTANCE lets callers share one object instead of creating new
 * ones.
 */
package etalon.sports.ru.news.post

internal class EmptyAction : () -> Unit {
  override fun invoke() {
  }

  companion object {
    val INSTANCE: EmptyAction = EmptyAction()
  }
}
