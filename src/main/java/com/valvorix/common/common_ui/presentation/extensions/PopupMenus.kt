/*
 * Builds and shows popup menus for reporting, moderating, or editing comments and posts, plus two
 * yes/no confirmation dialogs. Each menu builder inflates a menu resource, may recolor the item
 * with id l, and maps item ids to the caller's callbacks. Each builder calls show() before
 * returning the PopupMenu, so callers get a menu that is already on screen. The dialogs run
 * onConfirm only from the positive button.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR

fun Context.createReportMenu(anchorView: View, reportClickListener: () -> Unit): PopupMenu {
    return PopupMenu(this, anchorView).apply {
        // The when below has only an else branch, so a click on any item in this menu calls
        // reportClickListener.
        menuInflater.inflate(R.menu.d, menu)
        setForceShowIcon(true)

        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                else -> {
                    reportClickListener()
                }
            }
            // Returning true marks the click as handled for every item, including ids that no
            // branch matches.
            true
        }
        show()
    }
}

fun Context.createCommentMenu(
    anchorView: View,
    onCopyClick: () -> Unit,
    onComplainClick: () -> Unit,
    onAddLikesToCommentClick: () -> Unit,
    onSubtractLikesFromCommentClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentBanClick: () -> Unit,
    onDeleteCommentClick: () -> Unit
): PopupMenu {
    return PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.a, menu)
        // findItem gives null when the inflated menu lacks id l, so the let skips the recoloring.
        val deleteItem = menu.findItem(R.id.l)
        deleteItem?.let {
            val newTitle = SpannableString(deleteItem.title)
            val color = getColor(ResourcesR.color.a0)
            // The color span covers the whole title, from 0 to its length, so the entire delete
            // label is drawn in color a0.
            newTitle.setSpan(ForegroundColorSpan(color), 0, newTitle.length, 0)
            deleteItem.title = newTitle
        }

        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.k -> onCopyClick()

                R.id.i -> onComplainClick()

                R.id.a -> onAddLikesToCommentClick()

                R.id.v -> onSubtractLikesFromCommentClick()

                R.id.w -> onTemporaryBanClick()

                R.id.r -> onPermanentBanClick()

                // An id not listed here matches no branch, so no callback runs, yet the listener
                // still returns true.
                R.id.l -> onDeleteCommentClick()
            }
            true
        }
        show()
    }
}

fun Context.createPostMenu(
    anchorView: View,
    onComplainClick: () -> Unit,
    onDeletePostClick: () -> Unit,
    onAddLikesToCommentClick: () -> Unit,
    onSubtractLikesFromCommentClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentBanClick: () -> Unit
): PopupMenu {
    return PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.b, menu)
        val deleteItem = menu.findItem(R.id.l)
        deleteItem?.let {
            val newTitle = SpannableString(deleteItem.title)
            val color = getColor(ResourcesR.color.a0)
            newTitle.setSpan(ForegroundColorSpan(color), 0, newTitle.length, 0)
            deleteItem.title = newTitle
        }

        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.i -> onComplainClick()

                R.id.a -> onAddLikesToCommentClick()

                R.id.v -> onSubtractLikesFromCommentClick()

                R.id.w -> onTemporaryBanClick()

                R.id.r -> onPermanentBanClick()

                R.id.l -> onDeletePostClick()
            }
            true
        }
        show()
    }
}

fun Context.createOwnCommentMenu(
    anchorView: View,
    isOwn: Boolean,
    createdTimeMillis: Long,
    reportClickListener: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
): PopupMenu {
    return PopupMenu(this, anchorView).apply {
        if (isOwn) {
            menuInflater.inflate(R.menu.e, menu)
            // The edit item n is removed once more than 15 * 60 * 1000 = 900,000 ms have passed
            // since creation. For example, a comment made 10 minutes ago keeps it, and one made 20
            // minutes ago loses it. A creation time in the future gives a negative difference, so
            // the item is kept.
            if (System.currentTimeMillis() - createdTimeMillis > 15 * 60 * 1000) {
                menu.removeItem(R.id.n)
            }
            val deleteItem = menu.findItem(R.id.l)
            deleteItem?.let {
                val newTitle = SpannableString(deleteItem.title)
                val color = getColor(ResourcesR.color.a0)
                newTitle.setSpan(ForegroundColorSpan(color), 0, newTitle.length, 0)
                deleteItem.title = newTitle
            }
        } else {
            // Someone else's comment gets the same menu resource as createReportMenu. Only the ids
            // it contains can reach the shared click handler below.
            menuInflater.inflate(R.menu.d, menu)
        }
        // Forces the popup to draw item icons, which it would otherwise hide.
        setForceShowIcon(true)
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.p -> reportClickListener()

                R.id.l -> onDeleteClick()

                R.id.n -> onEditClick()
            }
            true
        }
        show()
    }
}

fun Context.createPostOwnerMenu(
    anchorView: View,
    reportClickListener: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
): PopupMenu {
    return PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.f, menu)
        setForceShowIcon(true)
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.p -> reportClickListener()

                R.id.l -> onDeleteClick()

                R.id.n -> onEditClick()
            }
            true
        }
        show()
    }
}

fun Context.createStringReportMenu(anchorView: View, reportClickListener: (String) -> Unit): PopupMenu {
    return PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.c, menu)
        setForceShowIcon(true)
        setOnMenuItemClickListener { item ->
            reportClickListener(item.title.toString())
            true
        }
        show()
    }
}

fun Context.showDeleteConfirmDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(StringsR.string.V0)
        .setCancelable(true)
        .setPositiveButton(StringsR.string.y1) { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .setNegativeButton(StringsR.string.g0) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * Works like showDeleteConfirmDialog, with the same buttons, but uses title D1.
 */
fun Context.showConfirmDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(StringsR.string.D1)
        .setCancelable(true)
        .setPositiveButton(StringsR.string.y1) { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .setNegativeButton(StringsR.string.g0) { dialog, _ -> dialog.dismiss() }
        .show()
}
