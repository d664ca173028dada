/*
 * Renders a user's comment list from a CommentsState, choosing between a full-screen loading view,
 * an error view, an empty placeholder and a lazy list. The list mixes four item kinds: header,
 * comment card, pagination error and pagination loading. Each kind is drawn by its own private
 * composable. Comment cards can show the object the comment belongs to, the comment it replies to,
 * and a rating badge. Every user action goes up through callbacks, and the screen holds no state
 * of its own beyond scroll and pull-refresh state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.EmptyContent
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.HeaderItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationErrorItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationLoadingItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentObject
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.CommentsState

import compose.AppColorRoles
import compose.AppTypography

/**
 * Draws one comment card. A click anywhere on the card reports the comment's parentObject, so
 * tapping the body and tapping the parent title both hand the caller the same object.
 */
@Composable
private fun UserComment(
    comment: UserComment,
    onParentContentTitleClick: (ParentObject) -> Unit,
    onCommentClick: (ParentObject) -> Unit
) {
    // Modifier order matters here. The 4dp vertical padding sits outside the clip and background,
    // so it acts as spacing between cards and leaves an 8dp gap between two neighbours. The clip
    // comes before noRippleClickable and mainBackground, so the click area and background follow
    // the 12dp rounded shape. The final 8dp padding is inner spacing.
    Column(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .noRippleClickable { onCommentClick(comment.parentObject) }
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp)
    ) {
        // The parent line is drawn only when hasParentObject is true, but the card's click still
        // passes comment.parentObject either way.
        if (comment.hasParentObject) {
            UserCommentParentObject(
                parentObject = comment.parentObject,
                onParentContentTitleClick = onParentContentTitleClick
            )
        }
        // The 16dp top padding applies even when no parent line is drawn above it.
        Row(modifier = Modifier.padding(top = 16.dp)) {
            // The avatar is a fixed 32dp circle, and R.drawable.u0 is shown while the image loads.
            // Crop scaling fills the circle without distortion.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(comment.avatarUrl)
                    .scale(Scale.FILL)
                    .placeholder(R.drawable.u0)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

            // weight(1f) lets the name column take the space left after the avatar, so long names
            // ellipsize on one line instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                Text(
                    text = comment.name,
                    color = AppColorRoles.primary().color(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.subtitle(),
                )
                Text(
                    text = comment.username,
                    color = AppColorRoles.secondary().color(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.caption(),
                )
            }
        }

        // The reply context appears only when parentComment is non-null, and it sits between the
        // author row and the comment text.
        comment.parentComment?.let { ParentComment(comment = it) }

        // A start padding of 40dp equals the 32dp avatar plus the 8dp gap before the name column,
        // so the text lines up under the name. When isDeleted is true, the StringsR.string.W0
        // resource replaces the text.
        Text(
            text = if (comment.isDeleted) stringResource(id = StringsR.string.W0) else comment.textOrEmpty,
            modifier = Modifier.padding(start = 40.dp, top = 8.dp),
            color = AppColorRoles.primary().color(),
            style = AppTypography.body(),
        )

        // This row uses the same 40dp indent. It is always drawn, so the card keeps its bottom
        // spacing even without a rating.
        Row(
            modifier = Modifier.padding(start = 40.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Pushes the rating to the end of the row
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // Without a rating the row holds only the spacer and stays empty.
            if (comment.hasRating) {
                UserCommentRating(comment = comment)
            }
        }
    }
}

/**
 * Builds the clickable line naming the content the comment belongs to. It shows the type word in
 * the primary colour, followed by the quoted title in the highlight colour.
 */
@Composable
private fun UserCommentParentObject(
    parentObject: ParentObject,
    onParentContentTitleClick: (ParentObject) -> Unit
) {
    // This `when` is used as an expression without an else branch, so it must cover every enum
    // constant. Adding a constant to UserCommentParentObjectContentType makes this fail to compile
    // until a branch is added.
    val type = when (parentObject.type) {
        // The trailing space separates the type word from the opening quote of the title.
        UserCommentParentObjectContentType.NEWS -> stringResource(id = StringsR.string.Y0) + " "
        UserCommentParentObjectContentType.POST -> stringResource(id = StringsR.string.Z0) + " "
    }

    // The 4dp clip rounds the touch bounds of the label, and clicking it reports the parentObject.
    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = AppColorRoles.primary().color())) {
                append(type)
            }
            withStyle(style = SpanStyle(color = AppColorRoles.highlight().color())) {
                append("\"${parentObject.title}\"")
            }
        },
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .noRippleClickable { onParentContentTitleClick(parentObject) },
        style = AppTypography.label()
    )
}

/**
 * Draws a hairline-bordered badge with an optional icon and the rating text.
 */
@Composable
private fun UserCommentRating(comment: UserComment) {
    Row(
        modifier = Modifier
            .border(Dp.Hairline, AppColorRoles.border().color(), RoundedCornerShape(8.dp))
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isPositive and isNegative are checked separately. If both are true, both icons are
        // drawn; if neither is, only the number shows.
        if (comment.isPositive) {
            Icon(
                painter = painterResource(id = R.drawable.v0),
                contentDescription = "",
                tint = AppColorRoles.accent().color()
            )
        }

        if (comment.isNegative) {
            Icon(
                painter = painterResource(id = R.drawable.j0),
                contentDescription = "",
                tint = AppColorRoles.accent().color()
            )
        }

        // The rating is shown exactly as the string it arrives as, with no formatting done here.
        Text(
            text = comment.rating,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppColorRoles.primary().color(),
            style = AppTypography.footnote()
        )
    }
}

/**
 * Shows what the comment replies to: an info line, then the replied-to text in a rounded surface
 * box.
 */
@Composable
private fun ParentComment(comment: ParentComment) {
    // Four spans are joined with no separator added here, so any spacing between them must come
    // from the string resources or from comment.date. The colours alternate between secondary and
    // primary.
    val commentInfo = buildAnnotatedString {
        withStyle(style = SpanStyle(color = AppColorRoles.secondary().color())) {
            append(stringResource(StringsR.string.Y5))
        }
        withStyle(style = SpanStyle(color = AppColorRoles.primary().color())) {
            append(stringResource(StringsR.string.U0))
        }
        withStyle(style = SpanStyle(color = AppColorRoles.secondary().color())) {
            append(stringResource(StringsR.string.f8))
        }
        withStyle(style = SpanStyle(color = AppColorRoles.primary().color())) {
            append(comment.date)
        }
    }

    // The 40dp start indent matches the comment text in UserComment, so the reply block aligns
    // under the author name.
    Column(
        modifier = Modifier
            .padding(start = 40.dp, top = 8.dp)
    ) {
        Text(text = commentInfo, style = AppTypography.body())

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    color = AppColorRoles.surface().color(),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Deleted parent comments use the same W0 resource as deleted user comments.
            Text(
                text = if (comment.isDeleted) stringResource(StringsR.string.W0) else comment.text,
                color = AppColorRoles.primary().color(),
                style = AppTypography.body(),
            )
        }
    }
}

/**
 * The 16dp bottom padding separates the header from the first comment card.
 */
@Composable
private fun ProfileCommentsHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(bottom = 16.dp),
        color = AppColorRoles.primary().color(),
        style = AppTypography.title(),
    )
}

/**
 * The outer box spans the list width and centres the 56dp retry button inside it. Tapping the
 * circle calls onRetryLoadMore.
 */
@Composable
private fun ProfileCommentsPaginationError(onRetryLoadMore: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AppColorRoles.highlight().color(), CircleShape)
                .noRippleClickable { onRetryLoadMore() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.F),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = AppColorRoles.accent().color()
            )
        }
    }
}

/**
 * The 12dp padding inside a 56dp-high box leaves 32dp of height for the spinner.
 */
@Composable
private fun ProfileCommentsPaginationLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = AppColorRoles.progress().color(),
            strokeWidth = 3.dp
        )
    }
}

/**
 * Entry composable. The caller supplies state and callbacks. Passing in a listState hoisted above
 * this function keeps the scroll position when this composable leaves and re-enters composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileCommentsScreen(
    state: CommentsState,
    listState: LazyListState = rememberLazyListState(),
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onParentContentTitleClick: (ParentObject) -> Unit,
    onCommentClick: (ParentObject) -> Unit,
    onRetryLoadMore: () -> Unit,
    onScrollEnd: () -> Unit
) {
    // Pull-to-refresh only calls onRefresh, and the content shown afterwards depends on the next
    // state passed in.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh
    )
    // The pullRefresh modifier wraps every branch below, so the pull gesture also works on the
    // loading, error and empty views.
    Box(
        modifier = Modifier
            .background(AppColorRoles.background().color())
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // The branches are checked in order, so loading takes priority over error, and error over
        // empty. For example, isLoading true with a non-null error shows LoadingView, and a
        // non-null error with an empty list shows ErrorView.
        when (true) {
            state.isLoading -> LoadingView(Modifier.fillMaxSize())
            (state.error != null) -> ErrorView(
                modifier = Modifier.fillMaxSize(),
                onRetryClick = onRetryClick
            )

            // The empty placeholder is shown only when nothing is loading and there is no error.
            state.items.isEmpty() -> EmptyContent(
                icon = R.drawable.Y,
                title = StringsR.string.o2
            )

            else -> {
                // The 8dp horizontal content padding adds to each card's own padding, and the 16dp
                // vertical padding adds space above the first item and below the last.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
                ) {
                    // Each itemId must be unique within state.items, because LazyColumn rejects
                    // duplicate keys. Returning null for contentType puts every item kind in one
                    // reuse pool.
                    items(
                        items = state.items,
                        key = { item -> item.itemId },
                        contentType = { null }) { item ->
                        when (item) {
                            is UserComment -> {
                                // Both callbacks are passed through unchanged.
                                UserComment(
                                    comment = item,
                                    onParentContentTitleClick = onParentContentTitleClick,
                                    onCommentClick = onCommentClick
                                )
                            }

                            is HeaderItem -> {
                                // Headers are not clickable.
                                ProfileCommentsHeader(
                                    title = item.title
                                )
                            }

                            is PaginationErrorItem -> {
                                // The retry button is drawn inside the list, in place of the
                                // loading row.
                                ProfileCommentsPaginationError(onRetryLoadMore = onRetryLoadMore)
                            }

                            is PaginationLoadingItem -> {
                                // onScrollEnd runs each time this item is composed. A
                                // recomposition of this item can therefore call it again before
                                // state changes.
                                ProfileCommentsPaginationLoading()
                                // Showing the loading item means the end of the list was reached
                                onScrollEnd()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        // The indicator is declared after the content, so it draws on top of it, centred at the
        // top of the Box.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppColorRoles.progress().color(),
        )
    }
}
