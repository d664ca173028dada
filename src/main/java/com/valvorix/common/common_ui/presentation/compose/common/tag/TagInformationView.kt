/*
 * Renders a TagBlock as a padded column: the block title, then every item of every section in
 * order. The when picks a Text or a Divider for each kind of item. Clicks are not handled here but
 * passed out through two callbacks, one taking a tag id and the other the item's type.
 */
package com.valvorix.common.common_ui.presentation.compose.common.tag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagBlock
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDivider
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTextItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem

/**
 * A tag's information block: its title, then each section's titles, texts and dividers. A text
 * that names a tag opens it by its id; a text that names one of the tag's tabs hands on its type.
 */
@Composable
fun TagInformationView(
    block: TagBlock,
    onTagClick: (String) -> Unit,
    onItemClick: (Any) -> Unit,
) {
    // The 16dp padding wraps the whole block. Sections add no spacing of their own, so all spacing
    // comes from the items' paddings.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = block.title)
        block.sections.forEach { section ->
            section.items.forEach { item ->
                when (item) {
                    is TagTitleItem -> Text(text = item.text, modifier = Modifier.padding(top = 8.dp))
                    is TagTextItem -> Text(
                        text = item.text,
                        modifier = when {
                            // seasonId is checked first, so an item carrying both a seasonId and a
                            // type opens the tag and never reports the type. An item with neither
                            // is plain text that cannot be clicked.
                            item.seasonId != null -> Modifier.clickable { onTagClick(item.seasonId) }
                            item.type != null -> Modifier.clickable { onItemClick(item.type) }
                            else -> Modifier
                        },
                    )
                    // TagDivider is matched by equality rather than by type. Its 8dp vertical
                    // padding spaces it from the texts above and below.
                    TagDivider -> Divider(modifier = Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }
}
