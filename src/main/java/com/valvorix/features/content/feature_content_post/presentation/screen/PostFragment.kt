/*
 * Builds a post page on top of ContentPageFragment. It assembles the view model together with its
 * interactor, repository and helpers from ContentPostDependencies, supplies the navigator, and
 * gives the shared page the post-specific row delegates. The post id arrives in the arguments set
 * by newInstance. It is read both when loading and when opening comments.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valvorix.features.content.feature_content_core.data.repository.ContentRepositoryImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapperImpl
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentPageFragment
import com.valvorix.features.content.feature_content_post.data.repository.PostRepositoryImpl
import com.valvorix.features.content.feature_content_post.di.ContentPostDependencies
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractorImpl
import com.valvorix.features.content.feature_content_post.presentation.adapter.delegates.PostDelegates

/**
 * Post screen of one post.
 */
class PostFragment : ContentPageFragment() {

    /**
     * The factory runs only when no view model exists yet for this fragment's owner, so the
     * interactor and repository are built once per view model.
     */
    override val viewModel: PostContentViewModel by viewModels {
        viewModelFactory {
            initializer {
                val dependencies = dependencies<ContentPostDependencies>()
                // A missing post id becomes an empty string through orEmpty instead of failing
                // here.
                PostContentViewModel(
                    requireArguments().getString(ARG_POST_ID).orEmpty(),
                    PostInteractorImpl(
                        InstagramInteractorImpl(ContentRepositoryImpl(), dependencies.dispatcherProvider()),
                        PostRepositoryImpl(dependencies.contentDetailNetworkSource(), dependencies.mainSettingsDataSource()),
                        dependencies.userDataLocalSource(),
                        dependencies.adsRepository(),
                        MatchWidgetMapperImpl(),
                        dependencies.dispatcherProvider(),
                        dependencies.getCurrentUserInfoInteractor(),
                    ),
                )
            }
        }
    }

    /**
     * The navigator is looked up from the dependencies on each call rather than kept.
     */
    override fun navigator() = dependencies<ContentPostDependencies>().appNavigator()

    /**
     * Both the info row and the footer comment taps route here, with the id from the arguments.
     */
    override fun openComments() = navigator().openPostBody(requireArguments().getString(ARG_POST_ID).orEmpty()) // the post's comments

    /**
     * Each delegate handles one model type among the page's rows: header, info, author and footer.
     */
    override fun pageDelegates() = listOf(
        PostDelegates.createHeaderDelegate(),
        PostDelegates.createInfoDelegate { openComments() },
        PostDelegates.createAuthorDelegate(),
        PostDelegates.createFooterDelegate { openComments() },
    )

    companion object {
        private const val ARG_POST_ID = "arg_post_id"
        private const val ARG_MEDIA_URL = "arg_media_url"

        // mediaUrl may be null; it is stored under its own key next to the post id.
        fun newInstance(postId: String, mediaUrl: String?): PostFragment =
            PostFragment().apply { arguments = bundleOf(ARG_POST_ID to postId, ARG_MEDIA_URL to mediaUrl) }
    }
}
