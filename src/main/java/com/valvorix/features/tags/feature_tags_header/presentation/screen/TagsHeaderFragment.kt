package com.valvorix.features.tags.feature_tags_header.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A tag page's header: its view model's state drawn by render.
 */
abstract class TagsHeaderFragment<S : Any>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    protected lateinit var dependencies: TagsHeaderDependencies

    internal abstract val viewModel: ContainerHost<S, Nothing>

    protected abstract fun render(state: S)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dependencies = tagsHeaderDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
    }
}
