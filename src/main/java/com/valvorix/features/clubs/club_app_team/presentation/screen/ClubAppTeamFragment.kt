/*
 * Hosts the club's team tabs: a horizontal list of titles on top and one child page below. Each
 * state from the view model is rendered by resubmitting the titles with the selected tab and
 * showing that tab's page; a title click goes to tabSelected, and the new state brings the page.
 * Pages are child fragments tagged by the tab's enum name, created on first selection and
 * afterwards only hidden and shown, so each keeps its own state. The factory has to be in place
 * before onViewCreated reads the view model, and onAttach runs the injection.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.clubs.club_app_team.R
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamComponentHolder
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModel
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * The club app's Team tab: the line-up, transfers and statistics tabs, switched by a click or by
 * the main screen's "select_club_app_team_tab" event.
 */
class ClubAppTeamFragment : Fragment(R.layout.clubAppTeamFragmentLayout) {

    /**
     * Set through ClubAppTeamScreenInjector.injectViewModelFactory; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ClubAppTeamViewModelFactory

    private val viewModel: ClubAppTeamViewModel by viewModels { viewModelFactory }

    /**
     * Kept by the fragment, so a recreated view reuses the same adapter with its last pages until
     * the next render.
     */
    private val tabsAdapter = ClubAppTeamTabsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ClubAppTeamDependencies::class.java} $this")
        // A missing link in the chain gives the IllegalStateException, while an object of another
        // type from the provider fails the cast with ClassCastException instead.
        val dependencies = ((activity.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(ClubAppTeamDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${ClubAppTeamDependencies::class.java} $activity")
        ClubAppTeamComponentHolder.builder()
            .setDependencies(dependencies as ClubAppTeamDependencies)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.clubAppTeamList)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabsAdapter
        }
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    private fun render(state: ClubAppTeamScreenState) {
        // The pages are rebuilt on every state, and submit rebinds every title.
        tabsAdapter.submit(pages(), state.selectedTab)
        showPage(state.selectedTab)
    }

    /** Shows the tab's page in the container, kept once made, and hides the other pages. */
    private fun showPage(tab: ClubAppTeamTabType) {
        // commitNow applies the change before render returns, and like any commit it fails once
        // the fragment manager has saved its state.
        val transaction = childFragmentManager.beginTransaction()
        // Hiding every child first, the target included, leaves only the page shown below visible.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        // E.g. TRANSFERS selected first is added under the tag "TRANSFERS"; choosing LINE_UP then
        // hides it, and coming back shows that same instance.
        val page = childFragmentManager.findFragmentByTag(tab.name)
        if (page != null) {
            transaction.show(page)
        } else {
            transaction.add(R.id.clubAppTeamContainer, pageFragment(tab), tab.name)
        }
        transaction.commitNow()
    }

    private fun pageFragment(tab: ClubAppTeamTabType): Fragment {
        // Missing keys read as empty strings; with no arguments at all requireArguments throws
        // IllegalStateException.
        val tagId = requireArguments().getString("arg_tag_id").orEmpty()
        val tagObjectId = requireArguments().getString("arg_tag_object_id").orEmpty()
        return when (tab) {
            ClubAppTeamTabType.LINE_UP -> SquadFragment.newInstance(tagId, tagObjectId, TagCategory.FOOTBALL_TEAM)
            ClubAppTeamTabType.TRANSFERS -> TagTeamTransfersFragment.create(tagId, tagObjectId)
            // Line-up and statistics both use SquadFragment, as separate instances under their own
            // tags, this one with startButton set to STATISTICS.
            ClubAppTeamTabType.STATISTICS -> SquadFragment.newInstance(tagId, tagObjectId, TagCategory.FOOTBALL_TEAM, startButton = SquadButtonType.STATISTICS)
        }
    }

    /**
     * One page per enum constant in declaration order; the page's fragment property holds the
     * click action that asks the view model to select it.
     */
    private fun pages() = ClubAppTeamTabType.entries.map { type ->
        ScreenPageUIModel(
            title = getString(
                when (type) {
                    ClubAppTeamTabType.LINE_UP -> R.string.club_app_team_line_up
                    ClubAppTeamTabType.TRANSFERS -> R.string.club_app_team_transfers
                    ClubAppTeamTabType.STATISTICS -> R.string.club_app_team_statistics
                }
            ),
            type = type,
            fragment = { viewModel.tabSelected(type) },
        )
    }

    companion object {
        /** The club's tag, which the pages show. */
        fun newInstance(tagId: String, tagObjectId: String): ClubAppTeamFragment = ClubAppTeamFragment().apply {
            // These keys are the ones pageFragment reads; changing only one side gives the pages
            // empty ids.
            arguments = bundleOf(
                "arg_tag_id" to tagId,
                "arg_tag_object_id" to tagObjectId,
            )
        }
    }
}
