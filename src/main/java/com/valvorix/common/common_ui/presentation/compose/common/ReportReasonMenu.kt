/*
 * Builds a Compose drop-down whose entries come from a menu resource, so the reason texts are
 * defined in one place. The caller owns expanded, and both picking an entry and dismissing the
 * menu set it to false.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.valvorix.common.common_ui.R

/**
 * The report reasons of the string report menu (the one createStringReportMenu shows) as a compose
 * menu; a picked reason is passed on by its title, and the menu closes.
 */
@Composable
fun reportReasonMenu(expanded: MutableState<Boolean>, onReasonClick: (String) -> Unit) {
    val context = LocalContext.current
    // The reasons are keyed on context, so the menu is inflated again only when the context
    // changes and not on every recomposition.
    val reasons = remember(context) {
        // A PopupMenu anchored to a new detached View only serves to inflate R.menu.c and is never
        // shown. Only the item titles are kept, in menu order.
        val menu = PopupMenu(context, View(context)).apply { menuInflater.inflate(R.menu.c, menu) }.menu
        (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // Each entry closes the menu before it reports its title, so onReasonClick always runs
        // with expanded already false.
        reasons.forEach { reason ->
            DropdownMenuItem(onClick = {
                expanded.value = false
                onReasonClick(reason)
            }) { Text(text = reason) }
        }
    }
}
