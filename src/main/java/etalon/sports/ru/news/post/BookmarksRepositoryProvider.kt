/*
 * Supplies a BookmarksRepository: every invoke passes the stored callbacks, qualifier and
 * parameters to mt.a_2.a(callbacks).g, and null qualifier or parameters go through unchanged.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import bookmarks.BookmarksRepository

class BookmarksRepositoryProvider(callbacks: ComponentCallbacks,
    qualifier: eu.a_2?,
    parameters: (() -> Any?)?
) : () -> BookmarksRepository {
  private val callbacks = callbacks
  private val qualifier =
      qualifier
  private val parameters =
      parameters
  override fun invoke(): BookmarksRepository {
    return mt.a_2.a(callbacks).g<BookmarksRepository>(BookmarksRepository::class, qualifier,parameters)
  }
}
