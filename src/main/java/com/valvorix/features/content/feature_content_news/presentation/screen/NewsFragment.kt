/*
 * Builds a news page on top of ContentPageFragment. It assembles the view model together with its
 * interactor, repository and helpers from ContentNewsDependencies, supplies the navigator, and
 * gives the shared page the news-specific row delegates. The news id arrives in the arguments set
 * by newInstance. It is read both when loading and when opening comments.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valvorix.features.content.feature_content_core.data.repository.ContentRepositoryImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapperImpl
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentPageFragment
import com.valvorix.features.content.feature_content_news.data.repository.NewsRepositoryImpl
import com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractorImpl
import com.valvorix.features.content.feature_content_news.presentation.adapter.delegates.NewsDelegates

/**
 * News screen of one news item.
 */
class NewsFragment : ContentPageFragment() {

    /**
     * The factory runs only when no view model exists yet for this fragment's owner. Later
     * accesses reuse that view model, so the interactor and repository are built once per view
     * model.
     */
    override val viewModel: NewsContentViewModel by viewModels {
        viewModelFactory {
            initializer {
                val dependencies = dependencies<ContentNewsDependencies>()
                // A missing news id becomes an empty string through orEmpty instead of failing
                // here.
                NewsContentViewModel(
                    requireArguments().getString(ARG_NEWS_ID).orEmpty(),
                    NewsInteractorImpl(
                        InstagramInteractorImpl(ContentRepositoryImpl(), dependencies.dispatcherProvider()),
                        NewsRepositoryImpl(dependencies.contentDetailNetworkSource(), dependencies.mainSettingsDataSource()),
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
    override fun navigator() = dependencies<ContentNewsDependencies>().appNavigator()

    /**
     * Both the header and the footer comment taps route here, opening comments for the id in the
     * arguments rather than the id in the tapped row.
     */
    override fun openComments() = navigator().openNewsComments(requireArguments().getString(ARG_NEWS_ID).orEmpty())

    /**
     * Each delegate handles one model type among the page's rows. Title, header, source, footer
     * and body dividers are all drawn by these news delegates.
     */
    override fun pageDelegates() = listOf(
        NewsDelegates.createTitleDelegate(),
        NewsDelegates.createHeaderDelegate { openComments() },
        NewsDelegates.createSourceDelegate {},
        NewsDelegates.createFooterDelegate({ openComments() }, { _, _, _ -> }),
        NewsDelegates.createDividerDelegate(),
    )

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_MEDIA_URL = "arg_media_url"

        // mediaUrl may be null; it is stored under its own key next to the news id.
        fun newInstance(newsId: String, mediaUrl: String?): NewsFragment =
            NewsFragment().apply { arguments = bundleOf(ARG_NEWS_ID to newsId, ARG_MEDIA_URL to mediaUrl) }
    }
}
