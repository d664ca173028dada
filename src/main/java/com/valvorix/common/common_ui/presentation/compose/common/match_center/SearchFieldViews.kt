/*
 * Builds the match center's search entry in two forms: a tappable bar that only reports clicks,
 * and an editable field that takes focus as soon as it appears and reports text edits. Both public
 * views wrap their content in the same frame: an 8dp horizontal margin, the top-rounded main
 * background, then an 8dp inset. This lets the bar and the field occupy matching space. The
 * private field keeps its own TextFieldValue state, seeded from searchText, so that cursor and
 * selection survive recomposition. It forwards only changes to the text itself to the caller.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R.drawable as ResourceIds
import com.valvorix.common.common_strings.StringResources
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.compose.themeColorRes
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColors
import compose.AppTypography

/**
 * Draws a read-only search bar with a label and an icon. When onClick is null the bar is still
 * clickable but the tap does nothing.
 */
@Composable
fun SearchButtonMatchCenterView(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The modifier order sets the layers from outside in: margin, main background, inset, the 10dp
    // rounded surface, the click area clipped to that same shape, and finally the content padding.
    // Because of this, the click feedback covers only the surface and not the outer frame.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .mainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp)
            .background(
                themeColor(AppColors.surface()),
                RoundedCornerShape(10.dp),
            )
            .clickableWithShape(
                shape = RoundedCornerShape(10.dp),
                onClick = { onClick?.invoke() },
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take all the width left over, which pins the icon to the
        // trailing edge.
        Text(
            text = stringResource(StringResources.search),
            modifier = Modifier.weight(1f),
            color = themeColor(AppColors.textSecondary()),
            style = AppTypography.label(),
        )

        Image(
            painter = painterResource(ResourceIds.ic_search),
            contentDescription = "",
        )
    }
}

/**
 * The opt-in is required because the Material decoration box and BorderBox used below are marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SearchField(
    modifier: Modifier = Modifier,
    searchText: String,
    placeholder: String,
    onSearchTextChanged: (String) -> Unit,
) {
    // The remember has no key, so searchText only sets the initial value. If the caller later
    // passes a different searchText, the field does not pick it up and keeps showing its own
    // state.
    var text by remember {
        mutableStateOf(TextFieldValue(searchText))
    }
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, this effect runs once when the field enters composition and not on later
    // recompositions. It runs after the focusRequester modifier has been attached, so requestFocus
    // finds its target.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }

    // One colors object feeds the text style, the background, the cursor and the decoration box,
    // so all parts of the field resolve from the same theme resources.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = colorResource(themeColorRes(AppColors.textPrimary())),
        backgroundColor = colorResource(themeColorRes(AppColors.surface())),
        cursorColor = colorResource(themeColorRes(AppColors.accent())),
        focusedIndicatorColor = colorResource(themeColorRes(AppColors.outline())),
        unfocusedIndicatorColor = colorResource(themeColorRes(AppColors.surface())),
        leadingIconColor = colorResource(themeColorRes(AppColors.accent())),
        trailingIconColor = colorResource(themeColorRes(AppColors.accent())),
        placeholderColor = colorResource(themeColorRes(AppColors.textSecondary())),
    )

    // The field is drawn from the local state text. For example, typing "a" into an empty field
    // changes the text, so the callback receives "a". Moving the cursor inside "ab" leaves the
    // text as "ab", so only local state updates and the callback is not called. The cursor
    // gradient lists the same color twice, which draws a solid cursor.
    BasicTextField(
        value = text,
        onValueChange = {
            // Notify only when the text itself changed, not on selection moves
            if (it.text != text.text) onSearchTextChanged(it.text)
            text = it
        },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .focusRequester(focusRequester)
            .background(colors.backgroundColor(enabled = true).value, RoundedCornerShape(8.dp)),
        enabled = true,
        textStyle = AppTypography.body().copy(color = colors.textColor(enabled = true).value),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = Brush.verticalGradient(
            listOf(
                colors.cursorColor(isError = false).value,
                colors.cursorColor(isError = false).value,
            ),
        ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = text.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    MaterialText(
                        text = placeholder,
                        color = colors.placeholderColor(enabled = true).value,
                        style = AppTypography.body(),
                    )
                },
                trailingIcon = {
                    Image(
                        painter = painterResource(ResourceIds.ic_search),
                        contentDescription = null,
                    )
                },
                colors = colors,
                contentPadding = PaddingValues(start = 16.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = RoundedCornerShape(8.dp),
                    )
                },
            )
        },
    )
}

/**
 * This is the editable counterpart of the search bar. The modifier passed in is applied to the
 * inner field, not to the outer frame.
 */
@Composable
fun SearchMatchCenterFieldView(
    modifier: Modifier = Modifier,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
) {
    // The frame starts from a fresh Modifier, so the caller's modifier cannot change this outer
    // padding or background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .mainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
    ) {
        // The placeholder reuses the search label shown by the bar, so the text stays the same
        // when one view replaces the other.
        SearchField(
            modifier = modifier,
            searchText = searchText,
            placeholder = stringResource(StringResources.search),
            onSearchTextChanged = onSearchTextChanged,
        )
    }
}
