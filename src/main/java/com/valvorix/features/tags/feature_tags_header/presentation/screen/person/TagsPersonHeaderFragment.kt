/*
 * Header for a person tag. Its view model, built from lambdas over the shared dependencies, loads
 * the tag, and render writes the title into the layout's first text view. A tap on that text asks
 * the view model to open the person's tag, built by shownTag from the arguments that newInstance
 * stored.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person

import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.databinding.TagsHeaderBinding
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderStateReducer
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModelFactory
import com.valvorix.features.tags.feature_tags_header.presentation.screen.TagsHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tagsHeaderArguments
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tagHeaderInteractor

/**
 * The header above a person's page: the person's name, loaded by the tag id; a tap on it opens the
 * person's page.
 */
class TagsPersonHeaderFragment : TagsHeaderFragment<TagsPersonHeaderState>(R.layout.tags_header) {

    /**
     * The factory is built when viewModel is first read, after onAttach has set dependencies. Each
     * argument is a lambda, so the interactor, navigator and reducer are made only when they are
     * invoked.
     */
    override val viewModel: TagsPersonHeaderViewModel by viewModels {
        TagsPersonHeaderViewModelFactory(
            getTagPersonHeaderInteractor = { dependencies.tagHeaderInteractor() },
            appNavigator = { dependencies.getNavigation() },
            stateReducer = { TagsPersonHeaderStateReducer() },
        )
    }

    override fun render(state: TagsPersonHeaderState) {
        // Binds the view again on each state instead of keeping a binding.
        TagsHeaderBinding.bind(requireView()).firstTextView.apply {
            text = state.title
            // The listener is replaced on every state, so a tap always sends the latest title and
            // logo; the category is fixed at FOOTBALL_PERSON whatever was stored in the arguments.
            setOnClickListener { viewModel.navigateToTag(shownTag(TagCategory.FOOTBALL_PERSON, state.title, state.logo)) }
        }
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = TagsPersonHeaderFragment().apply {
            // shownTag reads the tag id and object id from these arguments.
            arguments = tagsHeaderArguments(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
        }
    }
}
