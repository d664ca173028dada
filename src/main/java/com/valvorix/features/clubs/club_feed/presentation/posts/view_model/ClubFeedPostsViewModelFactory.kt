/*
 * Builds ClubFeedPostsViewModel for the lifecycle library from ten injected providers and the tag
 * id found in the creation extras. The tag id comes from the fragment arguments that the lifecycle
 * library places under DEFAULT_ARGS_KEY, which ClubFeedPostsFragment.newInstance fills with
 * arg_tag_id.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import javax.inject.Provider

internal class ClubFeedPostsViewModelFactory(
    private val reducer: Provider<ClubFeedPostsState>,
    private val getPostsInteractor: Provider<GetPostsInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val adsRepository: Provider<AdsRepository>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast is backed by the require below, which rejects every class but
     * ClubFeedPostsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A request for any other view model class throws IllegalArgumentException.
        require(modelClass == ClubFeedPostsViewModel::class.java)
        // Example: a fragment made with newInstance("42") gives tagId "42", while one made without
        // arguments gives an empty tagId and the view model still starts. Each Provider is read
        // once per view model built, at the moment create runs.
        return ClubFeedPostsViewModel(
            tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: "",
            reducer = reducer.get(),
            getPostsInteractor = getPostsInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            adsRepository = adsRepository.get(),
            complaintsInteractor = complaintsInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
        ) as T
    }
}
