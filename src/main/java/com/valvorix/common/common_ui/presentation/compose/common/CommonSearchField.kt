/*
 * Renders an outlined search input that keeps its own text state and reports the text only when it
 * is submitted, never on each keystroke, so callers receive a value only through onDoneClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import compose.ColorRoles
import compose.ValvorixTypography

/**
 * A one-line search field starting from value; the typed text is reported on the keyboard's
 * search action, or on the trailing action when showImeActionButton.
 */
@Composable
fun CommonSearchField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    showImeActionButton: Boolean,
    onDoneClick: (String) -> Unit,
) {
    // Keying remember on value resets the typed text whenever the caller passes a different value.
    // Recompositions with the same value keep what the user has typed.
    var text by remember(value) { mutableStateOf(value) }
    // singleLine with ImeAction.Search puts a search key on the keyboard, and KeyboardActions
    // sends the current text when that key is pressed.
    OutlinedTextField(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
        value = text,
        onValueChange = { text = it },
        singleLine = true,
        textStyle = ValvorixTypography.regular14,
        placeholder = { Text(text = placeholder, style = ValvorixTypography.regular14, color = color(ColorRoles.textSecondary)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onDoneClick(text) }),
        trailingIcon = if (showImeActionButton) {
            {
                // The chevron submits the same current text as the keyboard key, and a tap on it
                // shows no ripple.
                Icon(
                    modifier = Modifier.noRippleClickable { onDoneClick(text) },
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = color(ColorRoles.textPrimary),
                )
            }
        } else {
            // A null trailingIcon leaves the field with no trailing slot.
            null
        },
    )
}
