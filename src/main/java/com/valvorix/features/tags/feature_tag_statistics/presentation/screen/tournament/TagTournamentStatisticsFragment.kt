/*
 * Hosts a Compose-based tournament statistics screen inside a Fragment. onAttach finds the
 * feature's dependencies through the application object, initializes StatisticsComponentHolder and
 * injects the view model factory. onCreateView then renders TournamentStatisticsScreen from the
 * view model's collected state and passes every screen callback to a view model method. The
 * component holder is shared static state that is reset in onDestroy, so onAttach must run before
 * viewModel is first touched.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.extensions.nonNull
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose.TournamentStatisticsScreen
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagTournamentStatisticsFragment : Fragment() {

    @Inject
    lateinit var tournamentViewModelFactory: TournamentStatisticsViewModelFactory

    @Inject
    lateinit var componentProvider: Lazy<AppDependenciesProvider>

    // Created once and kept in the fragment so the list position survives view recreation
    private var lazyListState: LazyListState? = null

    /**
     * The factory lambda is evaluated only on first access of viewModel, which happens during
     * composition after onAttach has injected tournamentViewModelFactory; any earlier access would
     * throw because the lateinit field is still unset.
     */
    private val viewModel by viewModels<TournamentStatisticsViewModel>(
        factoryProducer = { tournamentViewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeView {
        if (lazyListState == null) {
            lazyListState = rememberLazyListState()
        }
        // collectAsState subscribes to the view model's Orbit state, and reading value here
        // recomposes the screen each time a new state is emitted.
        val state = viewModel.collectAsState().value

        TournamentStatisticsScreen(
            state = state,
            listState = lazyListState.nonNull(),
            onPersonClick = viewModel::openTag,
            onSeasonSelected = viewModel::onSeasonSelected,
            onShowFullPlayerStatsClicked = viewModel::onShowFullPlayerStatsClicked,
            onShowFullTeamStatsClicked = viewModel::onShowFullTeamStatsClicked,
            onFilterSelected = viewModel::onButtonSelected,
            onStatSelectorClick = viewModel::onBottomSheetDialogStatSelect,
            onStatSearch = viewModel::onRankStatsSearch,
            onBottomDialogDismiss = viewModel::onBottomSheetDialogDismiss,
            onRetryClick = { viewModel.reloadData() },
            onRefresh = { viewModel.reloadData() }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dependency lookup needs the host activity's application context, so with no activity
        // attached it fails at once.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${TagStatisticsDependencies::class.java} $this"
        )
        // The application must implement AppDependenciesProvider; its dependencies are looked up
        // by the TagStatisticsDependencies class and must be a Provider whose get() yields the
        // ComponentDependencies. If the application is another type, the entry is missing or the
        // value is not a Provider, the result is null.
        val dependencies =
            when (val applicationContext = activity.applicationContext) {
                is AppDependenciesProvider -> {
                    (
                        applicationContext
                            .dependencies.get(TagStatisticsDependencies::class.java) as? javax.inject.Provider<*>
                        )
                        ?.get() as ComponentDependencies?
                }

                else -> null
            }

        // A null result throws IllegalStateException, naming the activity in the message.
        checkNotNull(dependencies) {
            "Can not find component dependencies for " +
                "${TagStatisticsDependencies::class.java} $activity"
        }

        // The cast throws ClassCastException if the provider returned some other
        // ComponentDependencies. init has to run before getComponent, and inject fills both
        // lateinit fields.
        StatisticsComponentHolder.init(dependencies as TagStatisticsDependencies)
        StatisticsComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears the shared component so that the next attach builds it again from fresh
        // dependencies.
        StatisticsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Forwards each resume to the view model after super, when the fragment is already
        // resumed.
        viewModel.onResume()
    }

    companion object {
        fun newInstance(tagId: String, tagObjectId: String) =
            TagTournamentStatisticsFragment().apply {
                // The keys "arg_tag_id" and "arg_tag_object_id" must match whatever reads these
                // arguments; the Bundle keeps them across fragment recreation.
                arguments = Bundle().apply {
                    putString("arg_tag_id", tagId)
                    putString("arg_tag_object_id", tagObjectId)
                }
            }
    }
}
