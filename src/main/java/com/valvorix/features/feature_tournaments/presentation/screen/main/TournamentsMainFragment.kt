/*
 * Looks up TournamentsDependencies from the application on attach, hands them to
 * TournamentsMainComponentHolder and has the holder's component inject the navigator; onDestroy
 * calls release on that holder. When the view is first created, it sets the title, sends title
 * clicks and back presses to navigator.back(), and places a football TournamentsPageFragment in
 * fragmentContainer. Both onViewCreated and onBackPressed read the lateinit navigator, so the
 * injection in onAttach must come first.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.TournamentsWithFragmentBinding
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.di.TournamentsMainComponentHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider

/**
 * The tournaments screen: a header with the title over the tournaments page.
 */
class TournamentsMainFragment : Fragment(R.layout.tournamentsWithFragment), BackPressListener {

    @Inject
    lateinit var navigator: AppNavigator

    private val viewBinding by viewBinding(TournamentsWithFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this")
        // A failed safe cast or no entry for the key gives null and ends in IllegalStateException.
        // The casts to ComponentDependencies and then TournamentsDependencies throw
        // ClassCastException if the provider returns another type.
        val dependencies = ((activity.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(TournamentsDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${TournamentsDependencies::class.java} $activity")
        TournamentsMainComponentHolder.init(dependencies as TournamentsDependencies)
        TournamentsMainComponentHolder.getComponent().injectMain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TournamentsMainComponentHolder.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.title.setText(R.string.tournaments_title)
        viewBinding.title.setOnClickListener { navigator.back() }
        // Only on first creation: after recreation the child FragmentManager restores the page
        // fragment itself, and replacing it again would drop that restored instance and its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, TournamentsPageFragment.newInstance(TournamentsPageType.FOOTBALL))
                .commit()
        }
    }

    /**
     * Always reports the press as handled, whatever navigator.back() does.
     */
    override fun onBackPressed(): Boolean {
        navigator.back()
        return true
    }

    companion object {
        fun newInstance(): TournamentsMainFragment = TournamentsMainFragment()
    }
}
