/*
 * Header for a tournament tag. Its view model loads the tag, and render writes the title into the
 * first text view. The second text view becomes a table link in onViewCreated. That link sends a
 * payload built from the fragment arguments with action "open_table", so the page can tell a tab
 * request from a plain tag link, whose action defaults to the tag id. Unlike the other headers,
 * its factory also takes the event mediator and an analytics interactor.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.databinding.TagsHeaderExtraBinding
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.TagsHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tagsHeaderArguments
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory
import com.valvorix.common.common_strings.R as StringsR

/**
 * The header above a tournament's page: its name, and a link that opens the page's table.
 */
class TagsTournamentHeaderFragment : TagsHeaderFragment<TagsTournamentHeaderState>(R.layout.tags_header_extra) {

    /**
     * The factory is built on first access, after onAttach has set dependencies. Each lambda makes
     * its object only when invoked.
     */
    override val viewModel: TagsTournamentHeaderViewModel by viewModels {
        TagsTournamentHeaderViewModelFactory(
            getTagTournamentHeaderInteractor = { dependencies.tagHeaderInteractor() },
            appNavigator = { dependencies.getNavigation() },
            eventMediator = { dependencies.getEventMediator() },
            analyticsInteractor = { TagsHeaderAnalyticsInteractorImpl(dependencies.getAnalytics()) },
        )
    }

    /**
     * Sets up the table link once per view; render never touches it, so state changes keep it as
     * it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TagsHeaderExtraBinding.bind(view)
        val args = requireArguments()
        binding.secondTextView.setText(StringsR.string.table)
        // The payload is built at tap time from the stored arguments, and absent values become
        // empty strings.
        binding.secondTextView.setOnClickListener {
            // The category is always FOOTBALL_TOURNAMENT, whatever category the arguments hold.
            viewModel.openTag(
                TagHeaderPayload(
                    tagId = args.getString("arg_tag_id").orEmpty(),
                    category = TagCategory.FOOTBALL_TOURNAMENT,
                    objectName = args.getString("arg_tag_object_name").orEmpty(),
                    objectLogo = args.getString("arg_tag_object_logo").orEmpty(),
                    objectId = args.getString("arg_tag_object_id").orEmpty(),
                    action = "open_table",
                )
            )
        }
    }

    override fun render(state: TagsTournamentHeaderState) {
        // Only the title changes with state; the loading and error fields are not drawn here.
        TagsHeaderExtraBinding.bind(requireView()).firstTextView.text = state.title
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = TagsTournamentHeaderFragment().apply {
            // The table link reads the tag id, object name, object logo and object id back from
            // these arguments.
            arguments = tagsHeaderArguments(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
        }
    }
}
