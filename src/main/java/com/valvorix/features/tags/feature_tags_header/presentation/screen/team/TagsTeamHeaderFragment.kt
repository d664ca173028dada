/*
 * Header for a team tag. Its view model, built from lambdas over the shared dependencies, loads
 * the tag, and render writes the title into the tagHeaderTitle view. A tap on that text asks the
 * view model to open the team's tag, built by shownTag from the stored arguments.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.presentation.screen.TagsHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tagsHeaderArguments
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderStateReducer
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory

/**
 * The header above a team's page: the team's name, loaded by its tag id; a tap on it opens the
 * team's page.
 */
class TagsTeamHeaderFragment : TagsHeaderFragment<TagsTeamHeaderState>(R.layout.tags_team_header) {

    /**
     * The factory is built on first access, after onAttach has set dependencies. Its lambdas make
     * the interactor, navigator and reducer only when invoked.
     */
    override val viewModel: TagsTeamHeaderViewModel by viewModels {
        TagsTeamHeaderViewModelFactory(
            getTagTeamHeaderInteractor = { dependencies.tagHeaderInteractor() },
            appNavigator = { dependencies.getNavigation() },
            stateReducer = { TagsTeamHeaderStateReducer() },
        )
    }

    override fun render(state: TagsTeamHeaderState) {
        // requireViewById throws IllegalArgumentException if the layout has no tagHeaderTitle
        // view.
        ViewCompat.requireViewById<TextView>(requireView(), R.id.tagHeaderTitle).apply {
            text = state.title
            // The listener is replaced on every state, so a tap sends the current title and logo,
            // always with the FOOTBALL_TEAM category.
            setOnClickListener { viewModel.navigateToTag(shownTag(TagCategory.FOOTBALL_TEAM, state.title, state.logo)) }
        }
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = TagsTeamHeaderFragment().apply {
            // shownTag reads the tag id and object id from these arguments.
            arguments = tagsHeaderArguments(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
        }
    }
}
