/*
 * Builds a widget row that holds its own horizontal RecyclerView of transfers. The inner adapter
 * and scroll listener are made once per holder. Each bind swaps the transfers in and restores the
 * scroll position the model carries. The listener sends out a fresh position whenever scrolling
 * stops, so the screen can keep it in the model while rows are recycled.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersWidgetModel

/**
 * The latest transfers block: a row per transfer, a tap on one opens its player; the button opens
 * all transfers. The list's scroll state is handed on as it changes and restored on bind.
 */
object TransfersWidgetDelegate {

    fun createTransfersWidgetDelegate(
        onAllTransfersClick: () -> Unit,
        onTransferClick: (String) -> Unit,
        onStateChanged: (Parcelable) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegate<TransfersWidgetModel, Any>(R.layout.item_tagsfeed_widget) {
            val list = findViewById<RecyclerView>(R.id.widgetList)
            // Each holder has its own inner adapter with a single delegate, so the inner list
            // shows only TagTransferModel rows.
            val transfersAdapter = ListDelegationAdapter<List<Any>>(transferRow(onTransferClick))
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = transfersAdapter
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The state is saved only when scrolling comes to rest, not during the scroll.
                    // A null state from the layout manager is not sent.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.layoutManager?.onSaveInstanceState()?.let(onStateChanged)
                    }
                }
            })
            findViewById<TextView>(R.id.widgetTitle).setText(R.string.tagsfeed_latest_transfers)
            findViewById<TextView>(R.id.widgetAction).apply {
                setText(R.string.tagsfeed_all_transfers)
                setOnClickListener { onAllTransfersClick() }
            }
            bind {
                transfersAdapter.items = item.transfers
                // The whole inner list is redrawn, since its items are replaced wholesale.
                transfersAdapter.notifyDataSetChanged()
                // The restore comes after the new items are in, so the saved position applies to
                // them. With no saved state, the list keeps whatever position the recycled holder
                // had.
                item.state?.let { list.layoutManager?.onRestoreInstanceState(it) }
            }
        }

    private fun transferRow(onTransferClick: (String) -> Unit) =
        adapterDelegate<TagTransferModel, Any>(R.layout.item_tagsfeed_widget_row) {
            val text = itemView as TextView
            itemView.setOnClickListener { onTransferClick(item.player.tagId) }
            bind {
                // Null parts are dropped before joining: name A, no teamOut and teamIn B give "A ·
                // B".
                text.text = listOfNotNull(item.player.name, item.teamOut?.title, item.teamIn.title).joinToString(" · ")
            }
        }
}
