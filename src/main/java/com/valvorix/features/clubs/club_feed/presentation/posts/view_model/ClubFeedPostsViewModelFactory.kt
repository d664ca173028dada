package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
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
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass == ClubFeedPostsViewModel::class.java)
        return ClubFeedPostsViewModel(
            tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: "",
            reducer = reducer.get(),
            getPostsInteractor = getPostsInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            adsRepository = adsRepository.get(),
        ) as T
    }
}
