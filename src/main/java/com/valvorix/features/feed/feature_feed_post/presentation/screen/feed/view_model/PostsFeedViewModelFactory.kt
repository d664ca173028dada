/*
 * Builds the posts feed view model from navigation arguments and injected dependencies. create
 * takes the default-args bundle from the creation extras and reads each argument by key. It then
 * resolves every Provider and passes the arguments and dependencies by position to the view model
 * constructor. The private getEnum extension decodes an enum that is stored as an ordinal together
 * with a class-name entry.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import javax.inject.Provider

/**
 * The factory holds Providers instead of instances, so no dependency is resolved until create
 * runs.
 */
internal class PostsFeedViewModelFactory(
    private val postFeedInteractor: Provider<PostsFeedInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val stateReducer: Provider<PostsScreenStateReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException here, which is why the
        // unchecked cast at the end holds.
        require(modelClass == PostsFeedViewModel::class.java)
        // The bundle may be absent. In that case every string and enum argument below is null and
        // the toolbar flag falls back to false.
        val bundle = extras[DEFAULT_ARGS_KEY]
        val sportCode = bundle?.getString("arg_sport_type")
        // The result is also null when the bundle is present but "arg_tag_object_posts_type_type"
        // does not name PostsFeedType. If the name matches and no ordinal is stored, the value is
        // UNKNOWN.
        val postsFeedType = bundle?.getEnum("arg_tag_object_posts_type", PostsFeedType.UNKNOWN)
        val posts_tag = bundle?.getString("arg_posts_tag")
        // Decoding works the same way here, with CUSTOM as the fallback. A matching class name
        // with no ordinal gives CUSTOM, and a mismatched or missing name gives null.
        val tagCategory = bundle?.getEnum("arg_news_tag_category", TagCategory.CUSTOM)
        val tagObjectName = bundle?.getString("arg_tag_object_name")
        val tagObjectLogo = bundle?.getString("arg_tag_object_logo")
        val tagObjectId = bundle?.getString("arg_tag_object_id")
        // getBoolean already returns false for a missing key, so the elvis only covers a missing
        // bundle.
        val withSportsSelectorInToolbar =
            bundle?.getBoolean("arg_with_sports_selector_in_toolbar") ?: false
        // The arguments are positional, so their order must match the constructor's parameter
        // order exactly. Each Provider.get() is called again on every create.
        return PostsFeedViewModel(
            sportCode,
            postsFeedType,
            posts_tag,
            tagCategory,
            tagObjectName,
            tagObjectLogo,
            tagObjectId,
            withSportsSelectorInToolbar,
            postFeedInteractor.get(),
            userDataLocalSource.get(),
            commentAddedNotificationInteractor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            complaintsInteractor.get(),
            dispatcherProvider.get(),
            appNavigator.get(),
            eventMediator.get(),
            voteInteractor.get(),
            addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor.get(),
        ) as T
    }
}

// Reads an enum stored as its ordinal under [key], with its class name stored under "<key>_type".
// Returns null when the stored class name doesn't match, [default] when no ordinal is stored.
private inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T): T? {
    // A missing class-name entry compares null against the name and also returns null, even when
    // an ordinal is stored.
    if (getString("${key}_type") != T::class.qualifiedName) return null
    // A stored -1 looks the same as no entry and returns default. A stored ordinal of 2 passes on
    // to the lookup.
    val ordinal = getInt(key, -1).takeIf { it >= 0 } ?: return default
    // The ordinal must be lower than the number of constants, otherwise indexing throws.
    return enumValues<T>()[ordinal]
}
