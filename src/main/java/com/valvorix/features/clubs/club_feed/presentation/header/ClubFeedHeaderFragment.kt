/*
 * Shows the club's match teaser as a snapping carousel above the feed. The view model's states
 * reach render, which hides the whole teaser while there are no render items and shows the page
 * indicator only with two or more cards. render also replaces the adapter's list when it changes.
 * The binding lives from onCreateView to onDestroyView, and injection in onAttach is paired with
 * ClubFeedComponentHolder.reset in onDestroy.
 */
package com.valvorix.features.clubs.club_feed.presentation.header

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserContainerBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchTeaserNoAdsAdapter
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.initClubFeedComponent
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderScreenState
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModel
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory
import javax.inject.Inject

/**
 * The club's match teaser above the feed.
 */
class ClubFeedHeaderFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ClubFeedHeaderViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * The factory is read on first access, so viewModel must not be touched before onAttach has
     * injected it.
     */
    private val viewModel: ClubFeedHeaderViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Null outside the view's lifetime; onViewCreated and render return early then.
     */
    private var binding: MatchShortTeaserContainerBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initClubFeedComponent().injectHeader(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ClubFeedComponentHolder.reset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MatchShortTeaserContainerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The teaser's parts joined as CommonMatchTeaserDelegates.matchShortTeaserContainer joins them;
        // nothing here gives a show-all action, so the button stays hidden as it does there without one.
        val matchesAdapter = MatchTeaserNoAdsAdapter(navigator::openMatch)
        val snapHelper = PagerSnapHelper()
        binding.recyclerView.adapter = matchesAdapter
        // The snap helper moves one card per swipe, and the indicator follows the same helper so
        // its page matches the card snapped into view.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.showAllButton.setViewVisibility(false, saveSpace = false)
        binding.ciTeaser.attachToRecyclerView(binding.recyclerView, snapHelper)
        // Through this observer the indicator follows the adapter's item count.
        matchesAdapter.registerAdapterDataObserver(binding.ciTeaser.adapterDataObserver)
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding stops it holding the old view
        // hierarchy.
        binding = null
    }

    private fun render(state: ClubFeedHeaderScreenState) {
        val binding = binding ?: return
        binding.root.visibility = if (state.renderItems == null) View.GONE else View.VISIBLE
        val cards = state.renderItems?.teaserMatchesCards.orEmpty()
        // A single card shows no indicator; null render items count as no cards.
        binding.ciTeaser.setViewVisibility(cards.size > 1)
        val matchesAdapter = binding.recyclerView.adapter as? MatchTeaserNoAdsAdapter ?: return
        // An equal list leaves the adapter and scroll position alone, so a state that changes only
        // elsewhere keeps the user's card; a different list resets carousel and indicator to the
        // first card.
        if (matchesAdapter.items != cards) {
            matchesAdapter.items = cards
            binding.recyclerView.scrollToPosition(0)
            binding.ciTeaser.animatePageSelected(0)
        }
    }

    companion object {
        fun newInstance(tagId: String): ClubFeedHeaderFragment = ClubFeedHeaderFragment().apply {
            // Same argument key as the container's ARG_TAG_ID, spelled out here.
            arguments = Bundle().apply { putString("arg_tag_id", tagId) }
        }
    }
}
