/*
 * Shows the squad screen of a tag in Compose and wires it to a Dagger-injected view model.
 * newInstance packs the screen's inputs into the fragment's arguments. onAttach looks up the
 * feature's dependencies from the application and injects the view-model factory, which must
 * happen before anything reads viewModel. The composed UI renders the view model's state and
 * forwards each user event to a view-model method. onResume reports the screen as shown, and
 * onDestroy releases the component holder.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentHolder
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadScreen
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class SquadFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SquadViewModelFactory

    /**
     * The delegate is lazy, so the factory is read only on first access; the first access comes
     * after onAttach has injected it.
     */
    private val viewModel: SquadViewModel by viewModels { viewModelFactory }

    companion object {

        /**
         * Without the optional values, the header banner is hidden and the line-up button is
         * selected first.
         */
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory,
            showHeaderBanner: Boolean = false,
            startButton: SquadButtonType = SquadButtonType.LINE_UP,
        ): SquadFragment {
            val fragment = SquadFragment()
            val bundle = Bundle()
            bundle.putString("arg_tag_id", tagId)
            bundle.putString("arg_tag_object_id", tagObjectId)
            bundle.putBoolean("arg_show_header_banner", showHeaderBanner)
            // The button is stored by its enum name.
            bundle.putString("arg_start_button", startButton.name)
            // The category is stored as its ordinal plus the enum class name
            bundle.putInt("arg_tag_category", tagCategory.ordinal)
            // The ordinal alone identifies the category only while the enum keeps its constant
            // order.
            bundle.putString("arg_tag_category_type", tagCategory::class.qualifiedName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return composeView {
            // The view model's state becomes Compose state here, so each new state recomposes the
            // screen.
            val state by viewModel.collectAsState()
            // Both error buttons call loadData, so either retry reloads the data.
            SquadScreen(
                state = state,
                onPersonClick = viewModel::onPersonClick,
                onYearSelect = viewModel::onYearSelect,
                onSeasonSelect = viewModel::onSeasonSelect,
                onTournamentSelect = viewModel::onTournamentSelect,
                onBottomSheetOpen = viewModel::onBottomSheetDialogOpen,
                onShowBestPlayersClick = viewModel::onWidgetShowBestPlayersClick,
                onButtonSelect = viewModel::onButtonSelect,
                onBottomSheetStatSelect = viewModel::onBottomSheetDialogStatSelect,
                onStatSearchSelect = viewModel::onStatSearch,
                onOutfieldersHeaderClick = viewModel::onOutfieldersHeaderItemClick,
                onGoalkeepersHeaderClick = viewModel::onGoalkeepersHeaderItemClick,
                onBottomSheetDismiss = viewModel::onBottomSheetDialogDismiss,
                onBestPlayersErrorButtonClick = viewModel::loadData,
                onErrorButtonClick = viewModel::loadData,
                onScrollState = viewModel::saveScrollState,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = SquadComponentHolder
        // Dependencies are provided by the application through the host activity
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${SquadComponentDependencies::class.java} $this"
            )
        // Each step of this chain can fail: the application may not be an AppDependenciesProvider,
        // may have no entry for this key, or the entry may not be a Provider. Any of these yields
        // null and the IllegalStateException. A provided object of the wrong type instead fails
        // its cast with a ClassCastException.
        val dependencies = ((hostActivity.applicationContext as? AppDependenciesProvider)
            ?.dependencies
            ?.get(SquadComponentDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SquadComponentDependencies::class.java} $hostActivity"
            )
        // The dependencies must be set before component() is called, because the component is
        // built from them.
        componentHolder.setDependencies(dependencies as SquadComponentDependencies)
        componentHolder
            .component()
            .inject(this)
    }

    override fun onDestroy() {
        // This releases the component set up in onAttach, so the next attach builds it again from
        // fresh dependencies.
        SquadComponentHolder.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, not only the first
        // display.
        viewModel.screenShown()
    }
}
