/*
 * Shows the current season name in a bordered box that opens a dropdown of state.items when
 * tapped. Whether the menu is open lives in local remembered state; the chosen season does not.
 * The shown name always comes from state.seasonName, and a pick only reports the index through
 * onItemSelected.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.ui_model.squad.SeasonSelectorUIModel
import compose.ColorRoles
import compose.ValvorixTypography

/** The shown season; a tap opens the list of seasons, and picking one reports its index. */
@Composable
fun DropDownSelector(
    modifier: Modifier = Modifier,
    state: SeasonSelectorUIModel,
    onItemSelected: (Int) -> Unit,
) {
    // expanded is remembered without a key, so it survives recompositions with a new state and
    // resets only when the selector leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, color(ColorRoles.border), RoundedCornerShape(8.dp))
            .clickable { expanded = true }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(text = state.seasonName, style = ValvorixTypography.regular14, color = color(ColorRoles.textPrimary))
        // A tap outside the menu or a back press calls onDismissRequest, which closes the menu
        // without reporting a choice.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items are reported by their list position, so the index refers to the items list
            // passed in. The menu closes before the callback runs.
            state.items.forEachIndexed { index, item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemSelected(index)
                }) {
                    Text(text = item.name, style = ValvorixTypography.regular14, color = color(ColorRoles.textPrimary))
                }
            }
        }
    }
}
