/*
 * Builds TagTeamTransfersViewModel from lifecycle CreationExtras: the screen's identifiers and
 * banner flag are read from the default arguments bundle, and each dependency is taken from its
 * Provider only when a view model is created, so every create call gets whatever instance the
 * Provider hands out at that moment. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNews
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFilterReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import javax.inject.Provider

internal class TagTeamTransfersViewModelFactory(
    private val getTransferNewsInteractor: Provider<GetTransferNews>,
    private val getTeamTransfersInteractor: Provider<TeamTransfersInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<TeamTransfersReducer>,
    private val filterStateReducer: Provider<TeamTransfersFilterReducer>,
    private val transfersUtil: Provider<TransfersUtil>,
    private val analyticsTracker: Provider<AnalyticsTracker>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked but consistent, since that branch is taken only when modelClass
     * equals TagTeamTransfersViewModel's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Class objects are compared for exact equality, so subclasses or supertypes of the view
        // model fall to the else branch.
        return when (modelClass) {
            TagTeamTransfersViewModel::class.java -> {
                // Both ids are required: a missing args bundle or a missing key throws
                // IllegalArgumentException, so the caller must pass "stat_object_id" and "tag_id"
                // as strings.
                val statObjectId = extras[DEFAULT_ARGS_KEY]?.getString("stat_object_id")
                    ?: throw IllegalArgumentException("provide statObjectId")
                // The "tag_id" value is held in teamId here but passed on as tagId.
                val teamId = extras[DEFAULT_ARGS_KEY]?.getString("tag_id")
                    ?: throw IllegalArgumentException("provide tagId")
                // Bundle.getBoolean already returns false for a missing key; the elvis only covers
                // a missing bundle.
                val showHeaderBanner = extras[DEFAULT_ARGS_KEY]
                    ?.getBoolean("arg_show_header_banner")
                    ?: false
                TagTeamTransfersViewModel(
                    tagId = teamId,
                    statObjectId = statObjectId,
                    showHeaderBanner = showHeaderBanner,
                    commonStateReducer = stateReducer.get(),
                    filterStateReducer = filterStateReducer.get(),
                    getTeamTransfersInteractor = getTeamTransfersInteractor.get(),
                    getTransferNewsInteractor = getTransferNewsInteractor.get(),
                    getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
                    transfersUtil = transfersUtil.get(),
                    analyticsTracker = analyticsTracker.get(),
                    eventMediator = eventMediator.get(),
                    navigator = appNavigator.get()
                ) as T
            }

            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
}
