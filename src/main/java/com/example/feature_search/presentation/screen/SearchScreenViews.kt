/*
 * Draws the search screen: an app bar, a search field and a content area whose view is picked from
 * a SearchScreenState. SearchScreen is the only public entry point; it takes the state and
 * callbacks from its caller and hands pieces of them down, so every click is reported back up
 * rather than handled here. Content decides between error, loading, empty and list views, and
 * TagsList renders section titles and tag rows from one mixed list. Each tag row loads its logo
 * over the network and falls back to a placeholder icon chosen from the tag's category.
 */
package com.example.feature_search.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.RequestCanceledException
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import compose.ValvorixColorRoles
import compose.ValvorixTypography

/**
 * Top bar 56dp tall, built as a Box with three layers: an optional back arrow pinned to the start,
 * a title centered over the whole width, and a full-width Row that pushes the notification and
 * profile icons to the end. The icons are clickable images only, so the Row itself takes no
 * clicks.
 */
@Composable
private fun AppBar(
    openProfile: () -> Unit,
    openProfileNotifications: () -> Unit,
    unreadDiscussions: Boolean,
    onBackClick: () -> Unit,
    showBack: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The back arrow is left out of composition entirely when showBack is false; nothing
        // reserves its space, which is why the title is centered on the Box rather than placed
        // after the arrow.
        if (showBack) {
            Image(
                painter = painterResource(id = com.valvorix.common.common_resources.R.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(
                        onClick = onBackClick
                    )
                    .padding(16.dp),
                alignment = Alignment.CenterStart
            )
        }
        Text(
            text = stringResource(id = com.valvorix.common.common_strings.R.string.search),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(
                id = ThemeColors.colorRes(
                    ValvorixColorRoles.colorPairI2()
                )
            ),
            style = ValvorixTypography.labelLarge
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The notification icon swaps drawables on unreadDiscussions, so a true flag shows the
            // unread variant; ContentScale.Inside keeps the drawable at its own size within the
            // 48dp touch target.
            Image(
                painter = painterResource(
                    id = if (unreadDiscussions)
                        com.valvorix.common.common_resources.R.drawable.ic_notifications_unread
                    else
                        com.valvorix.common.common_resources.R.drawable.ic_notifications
                ),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(
                        onClick = openProfileNotifications
                    )
                    .size(48.dp),
                contentScale = ContentScale.Inside
            )
            Image(
                painter = painterResource(id = com.valvorix.common.common_resources.R.drawable.ic_profile),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(
                        onClick = openProfile
                    )
                    .size(48.dp),
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * Chooses which body to show, and the order of the when branches matters. A real error wins first,
 * but EmptyServerDataException and RequestCanceledException are excluded from it. Loading is
 * checked next, so an empty-data error with loading still true shows LoadingView. A canceled
 * request never shows a view of its own: with loading false it drops to the tag list.
 */
@Composable
private fun Content(
    state: SearchScreenState = SearchScreenState(),
    listState: LazyListState = LazyListState(),
    onRetryClick: () -> Unit,
    onTagClick: (TagSearchUIModel) -> Unit
) {
    when {
        // The `is` check binds tighter than `==`, so each part reads as (error is X) == false.
        state.error != null && state.error is EmptyServerDataException == false && state.error is RequestCanceledException == false -> ErrorView(
            onRetryClick = onRetryClick
        )

        state.loading -> LoadingView()
        // Reached only when loading is false; an empty result becomes a message rather than an
        // error with a retry button.
        state.error is EmptyServerDataException -> EmptyData()
        else -> TagsList(listState = listState, state = state, onTagClick = onTagClick)
    }
}

@Composable
private fun EmptyData() {
    // The message sits at the top of the area, centered horizontally only, with 8dp outer and 16dp
    // extra top padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = com.valvorix.common.common_strings.R.string.search_empty_result),
            modifier = Modifier.padding(top = 16.dp),
            color = colorResource(
                id = ThemeColors.colorRes(ValvorixColorRoles.colorPairI2())
            ),
            style = ValvorixTypography.buttonLarge
        )
    }
}

/**
 * Public screen composable; every parameter has a default, so it can be called with none. The list
 * scroll position lives in listState, which is remembered here by default so it survives
 * recomposition; a caller can pass its own to keep or control the position.
 */
@Composable
fun SearchScreen(
    text: String = "",
    showBack: Boolean = false,
    state: SearchScreenState = SearchScreenState(),
    listState: LazyListState = rememberLazyListState(),
    onSearch: (String) -> Unit = {},
    onTagClick: (TagSearchUIModel) -> Unit = {},
    onRetryClick: () -> Unit = {},
    onProfileCLick: () -> Unit = {},
    onNotificationsClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        AppBar(
            openProfile = onProfileCLick,
            openProfileNotifications = onNotificationsClick,
            unreadDiscussions = state.unreadDiscussions,
            onBackClick = onBackClick,
            showBack = showBack
        )
        // hasText comes from state.searchValue, not from the text parameter, so the field's text
        // and that flag follow two separate sources that the caller feeds in.
        SearchField(
            text = text,
            hint = stringResource(id = com.valvorix.common.common_strings.R.string.search),
            hasText = state.searchValue.isNotEmpty(),
            onSearch = { pattern -> onSearch(pattern) }
        )
        Content(
            state = state,
            listState = listState,
            onRetryClick = onRetryClick,
            onTagClick = onTagClick
        )
    }
}

/**
 * A 1dp line in the D2 color role with 8dp space above it, used to close off a group of tags.
 */
@Composable
private fun TagDivider() {
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = colorResource(id = ThemeColors.colorRes(ValvorixColorRoles.colorPairD2())),
        thickness = 1.dp
    )
}

/**
 * One clickable tag row with a round logo, the tag name on one line, and a subtitle of up to two
 * lines. The whole row, padding included, reports the tag through onTagClick because the click
 * modifier comes before the padding.
 */
@Composable
private fun TagItem(
    tag: TagSearchUIModel,
    onTagClick: (TagSearchUIModel) -> Unit
) {
    // Subtitle joins team and sport: teamName "Arsenal" with sport "Football" gives "Arsenal |
    // Football", while an empty teamName gives just "Football" with no separator.
    val annotated = buildAnnotatedString {
        if (tag.teamName.isNotEmpty()) {
            append(tag.teamName)
            append(" | ")
        }
        append(tag.sport)
    }
    Row(
        modifier = Modifier
            .clickableWithLightRipple(onClick = {
                onTagClick(tag)
            })
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loads tag.logo through Coil; if the request fails, the error drawable from
        // categoryIconRes is shown instead. The clip comes before the padding, so the 32dp circle
        // is cut first and the picture is drawn 4dp inside it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(tag.logo)
                .scale(Scale.FIT)
                .error(categoryIconRes(tag.tagCategory))
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .padding(4.dp),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = tag.name,
                color = colorResource(
                    id = ThemeColors.colorRes(
                        ValvorixColorRoles.colorPairI2()
                    )
                ),
                style = ValvorixTypography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = annotated,
                color = colorResource(
                    id = ThemeColors.colorRes(
                        ValvorixColorRoles.colorPairJ2()
                    )
                ),
                style = ValvorixTypography.captionLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Section header in the list; long titles are cut to one line with an ellipsis, and the 16dp top
 * padding spaces it from the group above.
 */
@Composable
private fun TagType(model: TagTypeTitleUIModel) {
    Text(
        text = model.title,
        modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
        color = colorResource(
            id = ThemeColors.colorRes(
                ValvorixColorRoles.colorPairI2()
            )
        ),
        style = ValvorixTypography.titleMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Renders state.data, where titles and tags are mixed in the order given. The list builds no
 * groups of its own, so whoever fills state.data decides the sections.
 */
@Composable
private fun TagsList(
    listState: LazyListState,
    state: SearchScreenState,
    onTagClick: (TagSearchUIModel) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Titles and tags share one list, so item.globalId must be unique across both kinds;
        // LazyColumn throws on a duplicate key.
        items(
            items = state.data,
            key = { item -> item.globalId }) { item ->
            when (item) {
                is TagTypeTitleUIModel -> {
                    // Items that are neither a TagTypeTitleUIModel nor a TagSearchUIModel match no
                    // branch and render nothing, though they still take a slot and a key.
                    TagType(item)
                }

                is TagSearchUIModel -> {
                    TagItem(tag = item, onTagClick = onTagClick)
                    // A divider is drawn only under tags flagged isLastItem, which marks the end
                    // of a group before the next title.
                    if (item.isLastItem) {
                        TagDivider()
                    }
                }
            }
        }
    }
}

// Fallback icon shown when a tag's logo cannot be loaded
private fun categoryIconRes(category: TagCategory) = when (category) {
    // An expression when with no else branch, so it must name every TagCategory value to compile.
    // Football and non-football variants of the same kind share one placeholder, and CUSTOM and
    // ALL fall back to the generic tag icon.
    TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> com.valvorix.common.common_resources.R.drawable.ic_team_placeholder
    TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> com.valvorix.common.common_resources.R.drawable.ic_person_placeholder
    TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> com.valvorix.common.common_resources.R.drawable.ic_tournament_placeholder
    TagCategory.CUSTOM, TagCategory.ALL -> com.valvorix.common.common_resources.R.drawable.ic_tag_placeholder
}
