/*
 * Shows the language list and turns a tap into a fragment result. The adapter callback looks up
 * the tapped code in the view model's current state, posts that language under LANGUAGE_SELECTED,
 * updates the selection and navigates back. Rows are redrawn from the view model's state through
 * observe. The profile component is injected in onAttach and reset in onDestroy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageState
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Language selection screen: the app's languages, the current one marked.
 */
class SelectLanguageFragment : Fragment(R.layout.fragment_select_language) {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languageManager: LanguageManager

    private val viewModel: SelectLanguageViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel or languageManager is touched, since both depend on
        // injected lateinit fields.
        initProfileComponent().injectSelectLanguage(this)
    }

    /**
     * A pick is this screen's result: the main activity applies it, and the screen goes back.
     */
    private val adapter = LanguageAdapter { code ->
        viewModel.container.stateFlow.value.languages.firstOrNull { it.languageCode == code }?.let { language ->
            parentFragmentManager.setFragmentResult(LANGUAGE_SELECTED, bundleOf(LANGUAGE_SELECTED to language.name))
            // This is reached only when the tapped code matches a language in the current state;
            // an unknown code posts nothing and stays on the screen.
            viewModel.onLanguageSelected(language)
            // Back comes last, so the result and the new selection are both in place when this
            // screen leaves.
            viewModel.back()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: RecyclerView = view.requireViewById(R.id.languagesList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observing with viewLifecycleOwner stops rendering when the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun render(state: SelectLanguageState) {
        // Rows are flagged by equality with state.selected. The last flag is true for every row
        // but the final one, so three languages give true, true, false.
        adapter.items = state.languages.mapIndexed { index, language ->
            AppLanguageUIModel(language, language == state.selected, false, index < state.languages.lastIndex)
        }
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        const val LANGUAGE_SELECTED = "language_selected"

        fun newInstance(): SelectLanguageFragment =
            SelectLanguageFragment()
    }
}
