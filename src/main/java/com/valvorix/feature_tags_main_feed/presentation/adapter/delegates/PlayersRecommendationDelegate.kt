/*
 * Builds two list delegates with the adapterdelegates4 DSL; each setup block runs once per created
 * view holder and makes the views, the inner adapter and the listeners, while bind only swaps in
 * the current item's data. Scroll position makes a round trip: it leaves through onStateChanged
 * when the inner list stops, and comes back through the model's state on a later bind, so the
 * owner has to keep it and put it into the model.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.feature_tags_main_feed.R
import com.valvorix.feature_tags_main_feed.presentation.adapter.PlayersRecommendationAdapter
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerTagModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayersRecommendationModel

/**
 * A person's teammates: the block with its list, whose scroll state is handed on as it changes and
 * restored on bind, and the row of one player, a tap on which opens the player.
 */
object PlayersRecommendationDelegate {

    fun playersRecommendationContainerDelegate(
        onPlayerClick: (PlayerTagModel) -> Unit,
        onStateChanged: (Parcelable) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegate<PlayersRecommendationModel, Any>(R.layout.item_tagsfeed_widget) {
            val list = findViewById<RecyclerView>(R.id.widgetList)
            // The cast expects the inner adapter to report PlayerTagModel items only; anything
            // else throws ClassCastException.
            val playersAdapter = PlayersRecommendationAdapter(onPlayerClick = { onPlayerClick(it as PlayerTagModel) })
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = playersAdapter
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Saving only when scrolling stops sends one state per gesture rather than one
                    // per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.layoutManager?.onSaveInstanceState()?.let(onStateChanged)
                    }
                }
            })
            findViewById<TextView>(R.id.widgetTitle).setText(R.string.tagsfeed_teammates)
            bind {
                playersAdapter.items = item.players
                // Restoring after the items are set applies the position to the new list; a null
                // state leaves the current position alone.
                item.state?.let { list.layoutManager?.onRestoreInstanceState(it) }
            }
        }

    fun playerRecommendationDelegate(onPlayerClick: (PlayerTagModel) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<PlayerTagModel, Any>(R.layout.item_tagsfeed_widget_row) {
            // The row layout's root has to be a TextView, or creating the holder fails.
            val text = itemView as TextView
            itemView.setOnClickListener { onPlayerClick(item) }
            bind {
                // Empty parts are dropped before joining: name "X" with subtitle "Y" reads "X ·
                // Y", and with an empty subtitle just "X".
                text.text = listOf(item.name, item.subtitle).filter { it.isNotEmpty() }.joinToString(" · ")
            }
        }
}
