/*
 * Runs TournamentsMainFragment under Robolectric, with TournamentsTestApp handing its component
 * FakeTournaments. Its network sources answer from memory, and its other services are proxies that
 * return null, or en for getLanguage. The test reads group titles straight from the list adapter's
 * items, polling while it idles the main looper. It first expects the two countries, then, after
 * typing in the search field, a single match.
 */
package com.valvorix.features.feature_tournaments

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.tournament.Tournament
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TournamentsTestApp : Application(), AppDependenciesProvider {
    /**
     * Built once, and FakeTournaments is an object, so every request gets the same instance.
     */
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TournamentsDependencies::class.java to Provider<ComponentDependencies> { FakeTournaments })
}

/** The application's side of the tournaments screens, with the network sources answering from memory. */
object FakeTournaments : TournamentsDependencies {
    /**
     * Every method of the proxy returns null except getLanguage, so tracking and navigation calls
     * do nothing.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "getLanguage") "en" else null
        } as T

    override fun getAnalytics(): AnalyticsTracker = nothing()
    override fun getCountryNetworkSource() = object : CountryNetworkSource {
        // These countries, Italy then Spain, are what the first check expects in this order.
        override suspend fun getCountries() = listOf(Country("it", "Italy", "it.png"), Country("es", "Spain", "es.png"))
    }
    override fun getMainSettings(): MainSettingsDataSource = nothing()
    override fun getNavigator(): AppNavigator = nothing()
    override fun getResourceManager() = object : ResourceManager {
        override fun getString(resId: Int): String = "text"
        override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
    }
    override fun getResultHandler() = ResultHandlerImpl(object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    })
    override fun getTournamentsNetworkSource() = object : TournamentsNetworkSource {
        override suspend fun getRecommendedTournaments(languageCode: String) = RecommendedTournaments(emptyList(), emptyList(), emptyList())
        // Throws if called, and this test never opens a country's group.
        override suspend fun getShortTournamentListByCountryId(id: String, languageCode: String): List<Tournament> = error("not used")
        override suspend fun getTournamentParticipants(tournamentId: String, languageCode: String) = error("not used")
        override suspend fun getTournamentSeasons(tournamentId: String, languageCode: String) = error("not used")
    }
    override fun getUserSettings(): UserDataLocalSource = nothing()
}

/** The tournaments screen, built by its component, shows the page's country groups and filters them by the search field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TournamentsTestApp::class)
class TournamentsMainFragmentTest {

    /**
     * Reads the adapter's items rather than drawn views, so items not laid out still count, and
     * the cast requires an AsyncListDifferDelegationAdapter.
     */
    private fun countryGroups(list: RecyclerView): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var titles: List<String>
        do {
            // The sleep gives diff results from AsyncListDiffer's background thread time to be
            // posted, and idle then runs them on the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            val items = (list.adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Any>).items
            titles = items.filterIsInstance<TournamentGroupItem>().map { it.title }
        } while (titles.isEmpty() && System.currentTimeMillis() < deadline)
        return titles
    }

    @Test
    fun pageShowsTheCountriesAndTheSearchNarrowsThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TournamentsMainFragment.newInstance())
            .commitNow()
        // Idling once lets the fragment's posted start-up work run before the list view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

        assertEquals(listOf("Italy", "Spain"), countryGroups(list))

        // The filtered list can arrive after the text change, so the loop below keeps reading.
        activity.findViewById<EditText>(R.id.searchInput)!!.setText("spa")
        var titles: List<String>
        val deadline = System.currentTimeMillis() + 30_000
        // countryGroups returns at once while titles are non-empty, so the unfiltered list is read
        // again here until it is exactly Spain or time runs out.
        do titles = countryGroups(list) while (titles != listOf("Spain") && System.currentTimeMillis() < deadline)
        assertEquals(listOf("Spain"), titles)
    }
}
