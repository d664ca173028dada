/*
 * A single-line Material text field that keeps its own copy of the text and reports every change
 * through onSearch, including the empty string sent when the field is cleared.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.color
import compose.ColorRoles
import compose.ValvorixTypography

/** A one-line search input: each edit goes to onSearch; the clear action shows while hasText. */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    hasText: Boolean,
    onSearch: (String) -> Unit,
) {
    // The field is seeded from text only on its first composition, because remember has no key.
    // After that the local state is what the user sees, and new values of text are not shown.
    var value by remember { mutableStateOf(text) }
    // The clear button depends on hasText from the caller, not on value. Passing null for
    // trailingIcon removes the icon slot entirely.
    TextField(
        value = value,
        onValueChange = {
            value = it
            onSearch(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        singleLine = true,
        textStyle = ValvorixTypography.regular14,
        placeholder = { Text(text = hint, color = color(ColorRoles.textSecondary)) },
        trailingIcon = if (hasText) {
            {
                // Clearing resets the local value and reports an empty query, the same path as a
                // typed edit.
                IconButton(onClick = {
                    value = ""
                    onSearch("")
                }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        } else null,
    )
}
