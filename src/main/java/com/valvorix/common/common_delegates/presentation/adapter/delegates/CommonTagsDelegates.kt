/*
 * Builds delegates for tag and filter rows. The two button rows rebuild their buttons in code on
 * every bind from the model's list, mark the selected button through the view's selected state,
 * and hand a click back to the screen. The tags row can also hold a share button, and a third
 * delegate shows one tag's title.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.FilterButtonsModel
import com.valvorix.common.common_models.domain.FilterSection
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonItem

object CommonTagsDelegates {

    /**
     * A row of filter buttons; the selected one is marked, a click hands on its category.
     */
    fun buttonSwitchDelegate(onButtonSwitchClick: (ButtonCategory) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<FilterButtonsModel, Any>(R.layout.button_switch_c1) {
            // The root is cast once per holder, so the layout's root must be a LinearLayout.
            val row = itemView as LinearLayout
            bind {
                // The old buttons are removed first because the row is recycled; without this,
                // buttons from the previous item would stay.
                row.removeAllViews()
                item.buttons.forEach { button ->
                    row.addView(TextView(context).apply {
                        text = button.title
                        isSelected = button.selected
                        // The color state list is resolved against the view's state, so setting
                        // isSelected above is what lets the selected button take a different
                        // color.
                        setTextColor(context.getColorStateList(R.color.selectable_text))
                        setPadding(24, 12, 24, 12)
                        setOnClickListener { onButtonSwitchClick(button.category) }
                    })
                }
            }
        }

    /**
     * A row of tag buttons, the selected one marked, with the share button where the section
     * has one.
     */
    fun tags(buttonsSwitcherListener: (TagButtonModel) -> Unit, shareClickListener: () -> Unit) =
        adapterDelegate<FilterSection, Any>(R.layout.item_tags_c2) {
            bind {
                val row = itemView as LinearLayout
                row.removeAllViews()
                // Entries that are neither a TagButtonModel nor a ShareButtonItem are skipped,
                // since the when has no else branch.
                item.items.forEach { button ->
                    when (button) {
                        is TagButtonModel -> row.addView(
                            TextView(context).apply {
                                // An empty title falls back to the category's name.
                                text = button.title.ifEmpty { button.category.name }
                                isSelected = button.selected
                                setTextColor(context.getColorStateList(R.color.selectable_text))
                                setPadding(24, 12, 24, 12)
                                setOnClickListener { buttonsSwitcherListener(button) }
                            },
                        )
                        is ShareButtonItem -> row.addView(
                            TextView(context).apply {
                                // The share button's label comes from resources, not from the
                                // model.
                                setText(R.string.tags_share_c2)
                                setPadding(24, 12, 24, 12)
                                setOnClickListener { shareClickListener() }
                            },
                        )
                    }
                }
            }
        }

    /**
     * A tag's row: its title.
     */
    fun tagDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<MatchTags, Any>(R.layout.item_tagsfeed_widget_row) {
            // The layout's root is the TextView itself.
            bind { (itemView as TextView).text = item.title }
        }
}
