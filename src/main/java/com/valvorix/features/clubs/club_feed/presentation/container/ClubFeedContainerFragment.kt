/*
 * On first creation, places the match teaser header in one child container and the main page in
 * another. It then swaps the page whenever a ClubFeedTabs value arrives on the
 * "select_club_feed_screen_mode" topic. Injection in onAttach and ClubFeedComponentHolder.reset in
 * onDestroy bracket this fragment's use of the shared component, as its child fragments do for
 * theirs.
 */
package com.valvorix.features.clubs.club_feed.presentation.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.initClubFeedComponent
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The club app's feed tab: the match teaser over one page, main, news or posts, switched by the
 * "select_club_feed_screen_mode" event.
 */
class ClubFeedContainerFragment : Fragment(R.layout.club_feed_container_c1) {

    @Inject
    lateinit var eventMediator: EventMediator

    /**
     * A missing argument gives an empty tag id, which is passed on unchanged to the header, main
     * and posts pages.
     */
    private val tagId: String get() = arguments?.getString(ARG_TAG_ID).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initClubFeedComponent().injectContainer(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ClubFeedComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the header and page itself, so
        // adding them again is skipped.
        if (savedInstanceState == null) {
            // commitNow runs the header transaction before showTab's, so both are in place when
            // onViewCreated returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.clubFeedHeaderContainer, ClubFeedHeaderFragment.newInstance(tagId))
                .commitNow()
            showTab(ClubFeedTabs.MAIN)
        }
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // restarts with the next view; events without ClubFeedTabs data are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            eventMediator.sendEventsByTopics("select_club_feed_screen_mode").collect { event ->
                (event.data as? ClubFeedTabs)?.let(::showTab)
            }
        }
    }

    private fun showTab(tab: ClubFeedTabs) {
        // Every switch builds a new page, even for the tab already shown, and the tab's name
        // becomes the page's fragment tag.
        val page = when (tab) {
            ClubFeedTabs.MAIN -> ClubFeedMainFragment.newInstance(tagId)
            ClubFeedTabs.NEWS -> ClubFeedNewsFragment.newInstance()
            ClubFeedTabs.POSTS -> ClubFeedPostsFragment.newInstance(tagId)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.clubFeedContentContainer, page, tab.name)
            .commitNow()
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"

        fun newInstance(tagId: String): ClubFeedContainerFragment = ClubFeedContainerFragment().apply {
            arguments = Bundle().apply { putString(ARG_TAG_ID, tagId) }
        }
    }
}
