/*
 * Builds ClubFeedMainViewModel for the lifecycle library. It takes the tag id from the fragment
 * arguments carried in the creation extras and pulls every other dependency from its Provider at
 * creation time. Only this one view model class can be built; any other class fails the require.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import javax.inject.Provider

internal class ClubFeedMainViewModelFactory(
    private val reducer: Provider<ClubFeedMainState>,
    private val appNavigator: Provider<AppNavigator>,
    private val mainFeedInteractor: Provider<MainFeedInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
) : ViewModelProvider.Factory {
    /**
     * The cast to T holds because the require below rejects every other class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for another class throws IllegalArgumentException instead of returning a wrong
        // type.
        require(modelClass == ClubFeedMainViewModel::class.java)
        // A missing arguments bundle or a missing arg_tag_id entry yields an empty tag id rather
        // than an error, so the feed is then requested with an empty tag. Each Provider is read
        // once here, for each view model created.
        return ClubFeedMainViewModel(
            tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: "",
            reducer = reducer.get(),
            router = appNavigator.get(),
            mainFeedInteractor = mainFeedInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
        ) as T
    }
}
