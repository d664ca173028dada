package com.valvorix.features.content.feature_content_news.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.content.feature_content_core.data.repository.ContentRepositoryImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapperImpl
import com.valvorix.features.content.feature_content_core.presentation.adapter.ContentPageAdapter
import com.valvorix.features.content.feature_content_news.data.repository.NewsRepositoryImpl
import com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractorImpl

/**
 * News screen of one news item.
 */
class NewsFragment : Fragment() {

    private val viewModel: NewsContentViewModel by viewModels {
        viewModelFactory {
            initializer {
                val dependencies = (requireActivity().applicationContext as AppDependenciesProvider)
                    .dependencies.getValue(ContentNewsDependencies::class.java).get() as ContentNewsDependencies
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ContentPageAdapter(viewLifecycleOwner.lifecycle) { viewModel.load() }
        (view as RecyclerView).adapter = adapter
        viewModel.observeWithDistinctState(viewLifecycleOwner, state = { rows -> adapter.setRows(rows) })
    }

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_MEDIA_URL = "arg_media_url"

        fun newInstance(newsId: String, mediaUrl: String?): NewsFragment =
            NewsFragment().apply { arguments = bundleOf(ARG_NEWS_ID to newsId, ARG_MEDIA_URL to mediaUrl) }
    }
}
