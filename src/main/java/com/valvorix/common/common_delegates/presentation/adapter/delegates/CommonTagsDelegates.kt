package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.FilterSection
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonItem

object CommonTagsDelegates {

    /**
     * A row of tag buttons, the selected one marked, with the share button where the section
     * has one.
     */
    fun tags(buttonsSwitcherListener: (TagButtonModel) -> Unit, shareClickListener: () -> Unit) =
        adapterDelegate<FilterSection, Any>(R.layout.item_tags_c2) {
            bind {
                val row = itemView as LinearLayout
                row.removeAllViews()
                item.items.forEach { button ->
                    when (button) {
                        is TagButtonModel -> row.addView(
                            TextView(context).apply {
                                text = button.title.ifEmpty { button.category.name }
                                isSelected = button.selected
                                setOnClickListener { buttonsSwitcherListener(button) }
                            },
                        )
                        is ShareButtonItem -> row.addView(
                            TextView(context).apply {
                                setText(R.string.tags_share_c2)
                                setOnClickListener { shareClickListener() }
                            },
                        )
                    }
                }
            }
        }
}
