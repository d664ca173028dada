/*
 * Defines one adapter delegate per transfers row type for TagTransfersAdapter: the header with its
 * window, sort and filter controls, a transfer row, and the empty, show-more, retry and loading
 * rows. The text rows share one layout whose root view is cast to TextView, so that layout must
 * have a TextView as its root.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommonErrorBinding
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.EmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.PlaceholderUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SeasonFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeader

/**
 * The rows of a transfers screen: the header's buttons, and the other rows each a line of text.
 */
internal object TagTransfersDelegates {

    /**
     * Builds a delegate for rows of type T that fills the TextView with text(item) and calls
     * onClick with the row's item when the row is tapped; by default a tap does nothing.
     */
    private inline fun <reified T : Any> textRow(
        crossinline text: (T) -> CharSequence,
        crossinline onClick: (T) -> Unit = {},
    ): AdapterDelegate<List<Any>> = adapterDelegate<T, Any>(R.layout.item_tag_transfers_text) {
        // The listener is set once per view holder and reads item only when clicked, so it acts on
        // whichever row the holder shows at that moment.
        itemView.setOnClickListener { onClick(item) }
        bind { (itemView as TextView).text = text(item) }
    }

    /**
     * The chosen window and sort. The window picks another of the header's windows where the screen
     * takes one, the sort switches to the next sort the header offers, and the filter button shows
     * where the screen has filters.
     */
    fun header(
        onSortClick: (OffsetItemUiModel) -> Unit,
        onWindowClick: ((SeasonFilterUiModel) -> Unit)?,
        onFilterClick: (() -> Unit)?,
    ) = adapterDelegate<TransfersHeader, Any>(R.layout.item_tag_transfers_header) {
        // The three views are looked up once per holder; the listeners below read item at click
        // time, so they act on the header that is currently bound.
        val window = findViewById<TextView>(R.id.transfersWindow)
        val sort = findViewById<TextView>(R.id.transfersSort)
        val filter = findViewById<TextView>(R.id.transfersFilter)
        window.setOnClickListener {
            val windows = item.seasonFilters
            // The dialog lists the windows' labels in the same order as windows, so which indexes
            // that list; without onWindowClick, picking a window does nothing.
            AlertDialog.Builder(context)
                .setItems(windows.map { it.label }.toTypedArray()) { _, which -> onWindowClick?.invoke(windows[which]) }
                .show()
        }
        sort.setOnClickListener {
            val options = item.sortTypeValues
            // An unmatched label gives -1, so the next step lands on the first option.
            val current = options.indexOfFirst { it.label == item.currentSortTypeLabel }
            // Moves to the option after the current one: with three options and the third current,
            // (2 + 1) % 3 picks the first. coerceAtLeast(1) keeps the modulus from being zero when
            // there are no options, and getOrNull then returns null, so no click is sent.
            options.getOrNull((current + 1) % options.size.coerceAtLeast(1))?.let(onSortClick)
        }
        // Visibility depends only on whether a callback was given, so it is set once per holder
        // rather than on each bind.
        filter.isVisible = onFilterClick != null
        filter.setOnClickListener { onFilterClick?.invoke() }
        bind {
            window.text = item.currentSeasonLabel
            // The window can be tapped only when the screen handles window clicks and the header
            // has windows to pick from.
            window.isEnabled = onWindowClick != null && item.seasonFilters.isNotEmpty()
            sort.text = item.currentSortTypeLabel
        }
    }

    /**
     * Builds up to four lines: name, subtitle, the clubs line, and a details line of price, type
     * and date joined by a middle dot. Empty parts and an empty details line are dropped, but the
     * clubs line always stays because it holds at least the arrow. For example, with price and
     * date empty, the details line is just the transfer type.
     */
    fun transfer(onPlayerClick: (String) -> Unit) = textRow<TransferItem>(
        text = { item ->
            listOf(
                item.playerName,
                item.playerSubtitle,
                "${item.clubFrom} → ${item.clubTo}",
                listOf(item.price, item.transferType, item.date).filter { it.isNotEmpty() }.joinToString(" · "),
            ).filter { it.isNotEmpty() }.joinToString("\n")
        },
        onClick = { onPlayerClick(it.playerId) },
    )

    fun empty() = adapterDelegate<EmptyItem, Any>(R.layout.item_tag_transfers_text) {
        bind { (itemView as TextView).setText(R.string.tag_transfers_empty) }
    }

    /**
     * Any PlaceholderUiModel item becomes this row, and a tap anywhere on the row calls onClick.
     */
    fun showMore(onClick: () -> Unit) = adapterDelegate<PlaceholderUiModel, Any>(R.layout.item_tag_transfers_text) {
        itemView.setOnClickListener { onClick() }
        bind { (itemView as TextView).setText(R.string.tag_transfers_show_more) }
    }

    /**
     * A list's retry row; the click hands on the row's id, which names the list that failed.
     */
    fun retry(onRetryClick: (String) -> Unit) = adapterDelegateViewBinding<RetryItem, Any, CommonErrorBinding>(
        { inflater, root -> CommonErrorBinding.inflate(inflater, root, false) }
    ) {
        // The click reads item.globalId at click time; nothing else of this row is bound here.
        binding.btnRetry.setOnClickListener { onRetryClick(item.globalId) }
    }

    /**
     * Only inflates the common loading layout and binds nothing.
     */
    fun loading() = adapterDelegate<LoadingRenderItem, Any>(R.layout.common_loading) {}
}
