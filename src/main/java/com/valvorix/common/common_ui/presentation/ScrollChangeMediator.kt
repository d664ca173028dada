/*
 * Shares one horizontal offset among views held through weak references, so views that are gone
 * can be collected without an explicit detach. attach registers a view and its scroll listener.
 * Each scroll then runs through onScrolled, which moves the other views, and reset returns
 * everything to zero. Dead references are pruned on attach and reset.
 */
package com.valvorix.common.common_ui.presentation

import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the horizontal scroll of every attached view (the header and rows of a table) at the same
 * offset: a scroll of one moves the others, and a newly attached view starts at the current offset.
 */
class ScrollChangeMediator(private val scope: CoroutineScope) {

    private val views = mutableListOf<WeakReference<View>>()
    private var scrollX = 0
    private var isSyncing = false

    fun attach(view: View) {
        views.removeAll { it.get() == null || it.get() === view }
        views.add(WeakReference(view))
        view.setOnScrollChangeListener { source, x, _, _, _ -> onScrolled(source, x) }
        scope.launch { view.scrollTo(scrollX, view.scrollY) }
    }

    /**
     * Brings the offset and every attached view back to the start, for a new list of rows.
     */
    fun reset() {
        views.removeAll { it.get() == null }
        scrollX = 0
        views.forEach { ref -> ref.get()?.let { it.scrollTo(0, it.scrollY) } }
    }

    private fun onScrolled(source: View, x: Int) {
        // isSyncing stops the loop: scrollTo on another view fires that view's listener, which
        // returns at once instead of broadcasting again.
        if (isSyncing) return
        scrollX = x
        isSyncing = true
        views.forEach { ref ->
            ref.get()?.takeIf { it !== source }?.let { it.scrollTo(x, it.scrollY) }
        }
        isSyncing = false
    }
}
