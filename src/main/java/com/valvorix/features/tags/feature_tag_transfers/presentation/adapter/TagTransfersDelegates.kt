package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommonErrorBinding
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.EmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.PlaceholderUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeader

/**
 * The rows of a transfers screen, each a line of text.
 */
internal object TagTransfersDelegates {

    private inline fun <reified T : Any> textRow(
        crossinline text: (T) -> CharSequence,
        crossinline onClick: (T) -> Unit = {},
    ): AdapterDelegate<List<Any>> = adapterDelegate<T, Any>(R.layout.item_tag_transfers_text) {
        itemView.setOnClickListener { onClick(item) }
        bind { (itemView as TextView).text = text(item) }
    }

    /**
     * The chosen window and sort; a click switches to the next sort the header offers.
     */
    fun header(onSortClick: (OffsetItemUiModel) -> Unit) = textRow<TransfersHeader>(
        text = { "${it.currentSeasonLabel} · ${it.currentSortTypeLabel}" },
        onClick = { header ->
            val options = header.sortTypeValues
            val current = options.indexOfFirst { it.label == header.currentSortTypeLabel }
            options.getOrNull((current + 1) % options.size.coerceAtLeast(1))?.let(onSortClick)
        },
    )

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

    fun news(onNewsClick: (NewsFeed) -> Unit) = textRow<NewsFeed>(text = { it.title }, onClick = onNewsClick)

    fun empty() = adapterDelegate<EmptyItem, Any>(R.layout.item_tag_transfers_text) {
        bind { (itemView as TextView).setText(R.string.tag_transfers_empty) }
    }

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
        binding.btnRetry.setOnClickListener { onRetryClick(item.globalId) }
    }

    fun loading() = adapterDelegate<LoadingRenderItem, Any>(R.layout.common_loading) {}
}
