/*
 * Shows a match lineup list in a swipe-to-refresh recycler, driven by SquadViewModel through
 * Orbit's observe. Each state re-renders the adapter items and turns pull-to-refresh on or off,
 * while side effects open a dialog or a snackbar. Adapter callbacks cast their untyped payloads
 * and forward them to the view model or to ShareHelper. Dependencies are injected in onAttach
 * before the lazy viewModels delegate first resolves its factory. The dialog, snackbar and scroll
 * mediator belong to the current view and are released in onDestroyView.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.squad

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.checkNotificationsAvailableInSystem
import com.valvorix.common.common_ui.presentation.extensions.createRepeatDialog
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.presentation.adapter.MatchLineUpDelegationAdapter
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import com.valvorix.features.matches.feature_match.presentation.screen.squad.state.SquadScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.squad.view_model.SquadViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class SquadFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Each is held so that a new one can replace the old one and onDestroyView can dismiss
     * whatever is still showing; at most one snackbar and one dialog are kept at a time.
     */
    private var snackbar: Snackbar? = null
    private var currentDialog: Dialog? = null
    private var scrollChangeMediator: ScrollChangeMediator? = null

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var analyticsTracker: Lazy<AdsPresenter>

    /**
     * The factory is read lazily on first access to viewModel, so the injection in onAttach has to
     * run before then.
     */
    private val viewModel by viewModels<SquadViewModel> { viewModelFactory.get() }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the lateinit fields before any later lifecycle
        // callback can read them.
        FeatureMatchComponentHolder.getComponent().injectSquad(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Dismissing here keeps a dialog or snackbar bound to the destroyed view from outliving
        // it.
        currentDialog?.dismiss()
        currentDialog = null
        snackbar?.dismiss()
        snackbar = null
        scrollChangeMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mediator is tied to the view lifecycle scope, so it is recreated for each new view
        // and cleared in onDestroyView.
        scrollChangeMediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope)
        initRecycler()
        // Using viewLifecycleOwner means render and sideEffect run only while a view exists,
        // matching the view-scoped fields they touch.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            // Each listener casts its argument, so a payload of any other type throws
            // ClassCastException instead of reaching the view model.
            adapter = MatchLineUpDelegationAdapter(
                teamPreviewClickListener = { team -> viewModel.openTeam(team as TeamTagModel) },
                teamLineUpSwitcherListener = { side -> viewModel.teamLineUpSwitcherChanged(side as TeamSide) },
                tabSelectedListener = { tab -> viewModel.teamLineUpTabSwitcherChanged(tab as MatchTab) },
                retryClickListener = { viewModel.reloadData() },
                playerClickListener = { player -> viewModel.openPlayerTag(player as MatchPlayerModel) },
                openTournamentClickListener = { tag -> viewModel.openTag(tag as MatchTags) },
                changeSubscriptionStatusListener = { matchId, oldStatus ->
                    viewModel.changeSubscriptionStatusListener(matchId as String, oldStatus as Boolean)
                },
                shareClickListener = { link ->
                    ShareHelper.share(requireContext(), link as String)
                },
            )
            // With no item animator, the list updates in place without change animations.
            itemAnimator = null
        }
    }

    private fun render(state: SquadScreenState) {
        // The mediator is reset on every render, before the adapter items change.
        scrollChangeMediator?.reset()
        // Refresh is enabled only when both conditions clear: for example, loading=true or a
        // non-null error disables it, and loading=false with error=null enables it.
        setRefreshEnabled(isNeedRefreshLayoutEnable = !state.loading && state.error == null)
        (binding.recyclerView.adapter as? MatchLineUpDelegationAdapter)?.updateItems(state.renderItems)
    }

    private fun sideEffect(sideEffect: CommonMatchSideEffect) {
        // Any other side effect is ignored here.
        when (sideEffect) {
            CommonMatchSideEffect.Back -> {
                showMatchSubscriptionDescription()
            }

            CommonMatchSideEffect.Close -> {
                showSnackbar()
            }

            CommonMatchSideEffect.Retry -> {
                showNotificationsDisabledDialog()
            }

            else -> Unit
        }
    }

    private fun showSnackbar() {
        // The previous snackbar is dismissed first so that repeated Close effects do not stack
        // snackbars.
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, R.string.squad_snackbar_text, Snackbar.LENGTH_SHORT)
        snackbar?.show()
    }

    // The notifications-disabled dialog takes priority over the description dialog.
    private fun showMatchSubscriptionDescription() {
        showNotificationsDisabledDialog() ?: run {
            currentDialog?.dismiss()
            // The view model's setter is passed as the dialog's repeatNextTimes callback.
            currentDialog = requireContext().createRepeatDialog(
                title = getString(R.string.match_notifications_description_title),
                text = getString(R.string.match_notifications_description_text),
                repeatNextTimes = viewModel::setShowMatchNotificationsDescription,
            )
            currentDialog?.show()
        }
    }

    /**
     * Returns Unit when the system check produced a dialog and showed it, or null otherwise. The
     * caller relies on that null to fall through to its own dialog.
     */
    private fun showNotificationsDisabledDialog(): Unit? {
        return with(requireContext()) {
            checkNotificationsAvailableInSystem()?.let {
                currentDialog?.dismiss()
                currentDialog = it
                currentDialog?.show()
            }
        }
    }

    companion object {
        fun newInstance(matchId: String) = SquadFragment().apply {
            // The match id travels only in the arguments bundle, so it survives fragment
            // recreation.
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
