/*
 * Builds the tournament header view model from the fragment arguments carried in CreationExtras.
 * create checks the requested class, reads the arguments bundle and turns it into a
 * TagHeaderConfig. Only then does it resolve each injected Provider, once per created view model,
 * along with a new state reducer.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderStateReducer
import javax.inject.Provider

internal class TagsTournamentHeaderViewModelFactory(
    private val getTagTournamentHeaderInteractor: Provider<GetTagHeaderInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val analyticsInteractor: Provider<TagsHeaderAnalyticsInteractor>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only TagsTournamentHeaderViewModel is served; any other class throws
        // IllegalArgumentException, and that check is what lets the unchecked cast on return hold.
        require(modelClass == TagsTournamentHeaderViewModel::class.java)
        // A screen created without an arguments bundle fails here with IllegalArgumentException.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // The category arrives as an ordinal. An absent key gives -1, and an out-of-range value
        // such as 99 also falls back to TagCategory.ALL through getOrElse. A missing tag id
        // throws, while missing object fields become empty strings.
        val config = TagHeaderConfig(
            tagId = requireNotNull(args.getString("arg_tag_id")) { "tagId is not provided" },
            category = TagCategory.entries.getOrElse(args.getInt("arg_tag_category", -1)) { TagCategory.ALL },
            objectName = args.getString("arg_tag_object_name") ?: "",
            objectLogo = args.getString("arg_tag_object_logo") ?: "",
            objectId = args.getString("arg_tag_object_id") ?: "",
        )
        return TagsTournamentHeaderViewModel(
            config = config,
            getTagTournamentHeaderInteractor = getTagTournamentHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = TagsTournamentHeaderStateReducer(),
            eventMediator = eventMediator.get(),
            tagsHeaderAnalyticsInteractor = analyticsInteractor.get(),
        ) as T
    }
}
