/*
 * Compose pieces for a chat list: text and deleted message rows, a native ad banner, paging retry
 * and loading rows, a welcome card and an unread separator. A text message row places a 32dp
 * avatar, a bubble that takes the leftover width and a 40dp controls column, while a deleted row
 * keeps a 40dp spacer in that slot so both kinds of bubble line up. The controls keep a local
 * expanded flag that opens MessageDropDownMenu, whose items depend on the selfMessage and
 * moderator flags. Report picks open reportReasonMenu, which hands the chosen reason back with the
 * message id. Every action leaves through caller callbacks keyed by message id or paging position,
 * and no state is shared beyond per-call remember values.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.reportReasonMenu
import androidx.compose.foundation.clickable
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuotedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Full-width ad row framed by two 1dp divider lines; the whole column and the inner button both
 * call model.onClick, so a tap anywhere on the banner runs the same action.
 */
@Composable
fun ChatAdNativeBanner(modifier: Modifier = Modifier, model: ChatAdNativeBannerUIModel) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .clickable { model.onClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Spacer(
            modifier = Modifier
                .background(color(AppColors.divider()))
                .height(1.dp)
                .fillMaxWidth()
        )
        Row {
            // The icon is requested at Size.ORIGINAL and then cropped into a 32dp circle; unlike
            // ChatAvatar it has no placeholder, so the slot is blank until loading finishes.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(model.icon)
                    .size(Size.ORIGINAL)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row {
                    // weight(1f) gives the title only the width left after the ad label is
                    // measured, so a long title is cut to one ellipsized line rather than pushing
                    // the label off the row.
                    Text(
                        text = model.title,
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyBold(),
                        color = color(AppColors.primaryText()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = stringResource(id = StringsR.string.chat_ad_label),
                        style = AppTypography.caption(),
                        color = color(AppColors.secondaryText())
                    )
                }
                Row {
                    // Same weighting as the title, so the body text shares the row with the
                    // button; with no maxLines it wraps onto more lines instead of truncating.
                    Text(
                        text = model.text,
                        modifier = Modifier.weight(1f),
                        style = AppTypography.body(),
                        color = color(AppColors.descriptionText()),
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    val buttonShape = RoundedCornerShape(8.dp)
                    // The shaped background is drawn first, then clip is applied before clickable,
                    // so the press ripple stays inside the 8dp rounded corners.
                    Box(
                        modifier = Modifier
                            .background(
                                color = color(AppColors.buttonBackground()),
                                shape = buttonShape
                            )
                            .clip(buttonShape)
                            .clickable { model.onClick() }
                    ) {
                        // The 100dp minimum width keeps short button labels from producing a tiny
                        // button; longer labels still grow past it.
                        Text(
                            text = model.buttonText,
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .defaultMinSize(minWidth = 100.dp),
                            color = color(AppColors.buttonText()),
                            textAlign = TextAlign.Center,
                            style = AppTypography.caption()
                        )
                    }
                }
            }
        }
        Spacer(
            modifier = Modifier
                .background(color(AppColors.divider()))
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Circular 32dp author picture; the placeholder drawable shows while the URL loads, and an empty
 * or failing URL may leave it in place.
 */
@Composable
fun ChatAvatar(url: String) {
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(url)
            .size(Size.ORIGINAL)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

/**
 * Retry button for a failed page load; the position it was built with is passed back on click, so
 * the caller can tell which end of the list to reload.
 */
@Composable
fun ChatPagingError(
    position: ChatPageErrorUIModel.Position,
    onClick: (ChatPageErrorUIModel.Position) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // clip comes before clickable, so the ripple is round and the 56dp circle is the whole
        // touch area.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(
                    color(AppColors.cardBackground()),
                    CircleShape
                )
                .clickable { onClick(position) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_reload),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

/**
 * The row is fixed at 56dp, the same height as the error button, so switching between loading and
 * error does not shift the list; 12dp padding on each side leaves 32dp for the spinner.
 */
@Composable
fun ChatPagingLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = color(AppColors.accent()),
            strokeWidth = 3.dp
        )
    }
}

/**
 * The caller must pass a modifier, which sets the placement and width of this card.
 */
@Composable
fun ChatWelcomeMessage(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(
                color = color(AppColors.cardBackground()),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
    ) {
        Text(
            text = stringResource(id = StringsR.string.chat_welcome_message),
            color = color(AppColors.primaryText()),
            style = AppTypography.body()
        )
    }
}

/**
 * Same row layout as TextChatMessage, but with no controls, so deleted messages offer no menu or
 * reply.
 */
@Composable
fun DeletedChatMessage(message: DeletedChatMessageUIModel, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        ChatAvatar(message.author.icon)
        DeletedChatMessageBubble(
            Modifier.weight(1f),
            message.text,
            message.selfMessage
        )
        // Fills the slot of the 40dp controls column, so a deleted bubble is exactly as wide as a
        // normal one in the same list.
        Spacer(modifier = Modifier.width(40.dp))
    }
}

/**
 * Own messages use the self bubble and text colors, and others use the card and primary text
 * colors.
 */
@Composable
private fun DeletedChatMessageBubble(modifier: Modifier, text: String, selfMessage: Boolean) {
    val color =
        if (selfMessage) color(AppColors.selfBubble()) else color(
            AppColors.cardBackground()
        )
    Box(
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
    ) {
        Text(
            text = text,
            color = if (selfMessage) color(AppColors.selfText()) else color(
                AppColors.primaryText()
            ),
            style = AppTypography.body()
        )
    }
}

/**
 * Menu item whose click goes straight to the given callback; the caller closes the menu first.
 */
@Composable
private fun DropDownMenuDelete(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) {
        Text(text = stringResource(id = StringsR.string.chat_delete_message))
    }
}

@Composable
private fun DropDownMenuReport(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) {
        Text(text = stringResource(id = StringsR.string.chat_report_message))
    }
}

/**
 * The 40dp column holds a more button, which only opens the menu, and a reply button, which calls
 * onReplyClick at once with the message id.
 */
@Composable
private fun MessageControls(
    selfMessage: Boolean,
    currentUserIsModerator: Boolean,
    messageId: String,
    modifier: Modifier,
    onDeleteClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onReplyClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .width(40.dp)
            .padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Plain remember rather than rememberSaveable, so an open menu closes after the activity
        // is recreated; the MutableState itself is passed down so the menu can close itself.
        val showMenu = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    showMenu.value = true
                }
                .size(32.dp), contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { onReplyClick(messageId) }
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_reply),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // Composed inside this column so the dropdown anchors to the controls rather than to the
        // bubble.
        MessageDropDownMenu(
            showMenu,
            selfMessage,
            currentUserIsModerator,
            messageId,
            onDeleteClick,
            onReportClick
        )
    }
}

/**
 * Builds the menu items from two flags, and owns a second state for the report-reason picker that
 * opens once the first menu is dismissed.
 */
@Composable
fun MessageDropDownMenu(
    expanded: MutableState<Boolean>,
    selfMessage: Boolean,
    currentUserIsModerator: Boolean,
    messageId: String,
    onDeleteClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
) {
    // Kept apart from expanded, so the action menu can collapse while the reason picker is still
    // showing.
    val showComplainsDropDownMenu = remember { mutableStateOf(false) }
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
        },
        modifier = Modifier.background(color(AppColors.menuBackground())),
        offset = DpOffset((0).dp, (-50).dp)
    ) {
        // On your own message the only item is delete, and report is never offered.
        if (selfMessage) {
            DropDownMenuDelete(onClick = {
                expanded.value = false
                onDeleteClick(messageId)
            })
        } else if (currentUserIsModerator && !selfMessage) {
            DropDownMenuDelete(onClick = {
                expanded.value = false
                onDeleteClick(messageId)
            })
            DropDownMenuReport(onClick = {
                expanded.value = false
                showComplainsDropDownMenu.value = true
            })
        } else {
            DropDownMenuReport(onClick = {
                expanded.value = false
                showComplainsDropDownMenu.value = true
            })
        }
    }
    // Composed outside DropdownMenu, so it stays on screen after that menu collapses; the chosen
    // reason is forwarded together with messageId.
    reportReasonMenu(showComplainsDropDownMenu) { reason ->
        onReportClick(messageId, reason)
    }
}

/**
 * Row for a normal message; the callbacks receive the message's entityId, and reporting also
 * receives the chosen reason.
 */
@Composable
fun TextChatMessage(
    modifier: Modifier,
    message: TextChatMessageUIModel,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the controls can center
    // against the bubble.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        ChatAvatar(message.author.icon)
        // The bubble takes whatever width is left; for example, on a 360dp screen: 360 - 16
        // padding - 32 avatar - 40 controls - 2×8 gaps = 256dp.
        TextMessageBubble(message, Modifier.weight(1f))
        MessageControls(
            message.selfMessage,
            message.currentUserIsModerator,
            message.entityId,
            Modifier.align(Alignment.CenterVertically),
            onDeleteClick,
            onReportClick,
            onReplyClick
        )
    }
}

/**
 * Bubble with a header line for author and date, an optional quote, and then the message text, all
 * on at least 64dp of height.
 */
@Composable
private fun TextMessageBubble(message: TextChatMessageUIModel, modifier: Modifier) {
    val backgroundColor =
        if (message.selfMessage) color(AppColors.selfBubble()) else color(
            AppColors.cardBackground()
        )
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 64.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
    ) {
        val textColor =
            if (message.selfMessage) color(AppColors.selfText()) else color(
                AppColors.primaryText()
            )
        Row(modifier = Modifier.fillMaxWidth()) {
            // The author name takes the leftover width and the date wraps to its own size, so the
            // date is never squeezed.
            Text(
                text = message.author.name,
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyBold(),
                color = textColor
            )
            Text(
                text = message.date,
                modifier = Modifier.wrapContentWidth(),
                style = AppTypography.caption(),
                color = if (message.selfMessage) color(AppColors.selfText()) else color(
                    AppColors.secondaryText()
                )
            )
        }
        // The quote and its 8dp gap appear only when a quoted message exists.
        if (message.chatQuotedMessage != null) {
            Spacer(modifier = Modifier.height(8.dp))
            TextQuote(message.chatQuotedMessage, message.selfMessage)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message.text,
            color = textColor,
            style = AppTypography.body()
        )
    }
}

/**
 * Quote block with a 2dp side bar; tapping it toggles between one ellipsized line and the full
 * text.
 */
@Composable
private fun TextQuote(quotedMessage: ChatQuotedMessageUIModel, selfMessage: Boolean) {
    val quoteColor =
        if (selfMessage) color(AppColors.selfText()) else color(
            AppColors.quoteBackground()
        )
    // IntrinsicSize.Min gives the row a fixed height, so the fillMaxHeight bar matches the height
    // of the quote text column.
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp)
                .background(
                    color = quoteColor,
                    shape = RoundedCornerShape(2.dp)
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // rememberSaveable keeps the expanded choice across recreation, unlike the menu state in
        // MessageControls.
        var expanded by rememberSaveable { mutableStateOf(false) }
        // derivedStateOf maps the flag to a line limit: 1 when collapsed, Int.MAX_VALUE when
        // expanded.
        val maxLines by remember { derivedStateOf { if (expanded) Int.MAX_VALUE else 1 } }
        // clip comes before the optional clickable, so the ripple gets 5dp rounded corners.
        var modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
        // Deleted quotes cannot be expanded
        if (!quotedMessage.deleted) {
            modifier = modifier.clickable { expanded = !expanded }
        }
        Column(modifier = modifier) {
            val textColor =
                if (selfMessage) color(AppColors.selfText()) else color(
                    AppColors.primaryText()
                )
            val authorColor =
                if (selfMessage) color(AppColors.selfText()) else color(
                    AppColors.secondaryText()
                )
            Text(
                text = quotedMessage.authorName,
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.caption(),
                color = authorColor
            )
            // animateContentSize animates the height change when maxLines switches between 1 and
            // unlimited.
            Text(
                text = quotedMessage.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                style = AppTypography.body(),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        }
    }
}

/**
 * The label is measured first at its own width, and the 1dp line after it fills the rest of the
 * row width.
 */
@Composable
fun UnreadMessageSeparator() {
    Row(
        modifier = Modifier
            .padding(start = 8.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = StringsR.string.chat_unread_messages),
            modifier = Modifier.wrapContentWidth(),
            style = AppTypography.body(),
            color = color(AppColors.highlight()),
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.width(8.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color(AppColors.highlight()))
        )
    }
}
