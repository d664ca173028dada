/*
 * Base for the tag page headers. It fetches the header dependencies on attach and observes the
 * view model's state once the view exists, passing each state to render. shownTag builds the link
 * to the shown tag from the fragment arguments. Subclasses build their view model from
 * dependencies, so it must not be touched before onAttach.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderPayload
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A tag page's header: its view model's state drawn by render.
 */
abstract class TagsHeaderFragment<S : Any>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var dependencies: TagsHeaderDependencies

    /**
     * Nothing as the side-effect type means the container posts no side effects.
     */
    internal abstract val viewModel: ContainerHost<S, Nothing>

    protected abstract fun render(state: S)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dependencies = tagsHeaderDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner ties the collection to the view, so render runs
        // only while there is a view for requireView.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
    }

    /**
     * The tag the header shows, as a link to its page.
     */
    protected fun shownTag(category: TagCategory, name: String, logo: String): TagHeaderPayload {
        val args = requireArguments()
        // Arguments that are missing give empty ids rather than an exception.
        return TagHeaderPayload(
            tagId = args.getString("arg_tag_id").orEmpty(),
            category = category,
            objectName = name,
            objectLogo = logo,
            objectId = args.getString("arg_tag_object_id").orEmpty(),
        )
    }
}
